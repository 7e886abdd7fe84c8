package com.ixtatia.mall.base;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.ui.usercenter.presenter.CompleteInfoPresenter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Fragment that asks for the location permissions and fills AppApplication's province, city,
 * district and coordinate from the device location.
 */
public abstract class LocationFragment extends BaseFragment<CompleteInfoPresenter> {

    private static final int PERMISSION_REQUEST_CODE = 0x100;

    protected String[] needPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    /**
     * @return true when every permission is granted; otherwise the missing ones are requested
     */
    protected boolean checkPermissions(String[] permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        if (denied.isEmpty()) {
            return true;
        }
        requestPermissions(denied.toArray(new String[0]), PERMISSION_REQUEST_CODE);
        return false;
    }

    /**
     * Uses the last known location, or asks the first enabled provider for one update; not the
     * passive provider, which gives no location of its own.
     */
    protected void getLocation() {
        if (getContext() == null) return;
        LocationManager manager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) return;
        try {
            List<String> providers = manager.getProviders(true);
            for (String provider : providers) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocation(last);
                    return;
                }
            }
            providers.remove(LocationManager.PASSIVE_PROVIDER);
            if (providers.isEmpty()) return;
            manager.requestSingleUpdate(providers.get(0), new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(location);
                }

                @Override
                public void onStatusChanged(String p, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String p) {
                }

                @Override
                public void onProviderDisabled(String p) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // 没有定位权限
        }
    }

    private void onLocation(Location location) {
        AppApplication.mapCoordinate = location.getLongitude() + "," + location.getLatitude();
        Context context = getContext();
        if (context == null || !Geocoder.isPresent()) return;
        new Thread(() -> { // 逆地理编码会访问网络，不在主线程做
            try {
                List<Address> addresses = new Geocoder(context, Locale.CHINA)
                        .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    AppApplication.provinceName = address.getAdminArea();
                    AppApplication.cityName = address.getLocality();
                    AppApplication.cityAreaName = address.getSubLocality();
                }
            } catch (Exception e) {
                // 逆地理编码失败时只保留坐标
            }
        }).start();
    }
}
