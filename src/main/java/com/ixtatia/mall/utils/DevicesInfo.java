/*
 * Gathers a snapshot of device, SIM, network, storage and system properties into an EquipmentBean
 * on a background thread and hands it to an OnLocationListener on the main thread. One shared
 * instance from with() holds a Context and a lazily created TelephonyManager. getDeviceInfos sets
 * that Context from the application instance before its task starts, and the getters that read
 * mContext rely on that having happened. Each telephony getter creates the manager on first use
 * and turns any exception from the query into an empty string. The remaining getters read Build
 * fields, system properties through reflection, files or other system services.
 */
package com.ixtatia.mall.utils;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.ixtatia.mall.app.AppApplication;
import com.ixtatia.mall.callback.OnLocationListener;
import com.ixtatia.mall.ui.main.bean.EquipmentBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Locale;
import java.util.TimeZone;

public class DevicesInfo {

    private OnLocationListener mListener;

    /**
     * Single shared instance handed out by with(), kept for the life of the process once created.
     */
    private static DevicesInfo mDevicesInfo;

    /**
     * Creates the instance only when the field is still null and otherwise returns the existing
     * one, so every caller shares the same mContext and mTelephonyManager.
     */
    public static DevicesInfo with() {
        if (mDevicesInfo == null) {
            synchronized (DevicesInfo.class) {
                mDevicesInfo = new DevicesInfo();
            }
        }
        return mDevicesInfo;
    }

    /**
     * doInBackground fills the bean off the main thread, and onPostExecute delivers it on the main
     * thread. The listener gets onFailed only when the result is null and onSuccess with the bean
     * otherwise.
     */
    public void getDeviceInfos(final OnLocationListener listener) {
        // Must be set before any getter runs: the telephony lookup, the RAM query, Android ID,
        // MAC, DNS and location all read mContext.
        mContext = AppApplication.getInstance();
        new AsyncTask<Void, Void, EquipmentBean>() {
            @Override
            protected EquipmentBean doInBackground(Void... voids) {
                EquipmentBean info = new EquipmentBean();
                info.setBaseStationInfo(getBaseStationInfo());
                info.setSumRomStorage(SDCardUtils.getSDTotalSize());
                // getFreeSpace is only called on API 18 and above; on older versions the available
                // ROM field keeps whatever default the bean has.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    info.setAvailableRomStorage(SDCardUtils.getFreeSpace());
                }
                info.setPhoneNum(getPhoneNumber());
                // The Wi-Fi IP is filled only while Wi-Fi is on, whereas realIp below is taken
                // from the same call unconditionally.
                if (NetWorkUtils.getWifiEnabled()) {
                    info.setWifiIp(NetWorkUtils.getIPAddress(true));
                }
                info.setImei(getIMEI());
                info.setBasebandEdition(getBasebandEdition());
                info.setLanguage(getLanguage());
                info.setTimeZone(getTimeZone());
                info.setSdkEdition(getSDKVersion());
                info.setNetworkProviderCode(getnNetworkProviderCode());
                info.setIsoCountryCode(getIsoCountryCode());
                info.setSimSerialNum(getSimSerialNum());
                info.setCpuHardware(getCpuHardware());
                info.setRoot(isDeviceRooted());
                info.setAvailableRamStorage(getAvailableRamStorage());
                info.setEquipmentSerialNum(getEquipmentSerialNum());
                info.setDeviceId(getDeviceId());
                info.setBrand(getBrand());
                info.setCarrier(getCarrier());
                info.setMcc(getMCC());
                info.setMnc(getMNC());
                info.setHardware(getHardware());
                info.setModel(getModel());
                // Model and phone model get the same whitespace-stripped value.
                info.setPhoneModel(getModel());
                info.setRealIp(NetWorkUtils.getIPAddress(true));
                info.setMoveNetworkCode(getMoveNetworkCode());
                // The move country code receives the SIM's ISO country code, the same value as
                // isoCountryCode, not the network country from getMoveNetworkCode.
                info.setMoveCountryCode(getIsoCountryCode());
                info.setScreenWide(DeviceUtils.getScreenWidth());
                info.setScreenLong(DeviceUtils.getScreenHeight());
                return info;
            }

            @Override
            protected void onPostExecute(EquipmentBean equipmentBean) {
                if (equipmentBean == null) {
                    listener.onFailed();
                } else {
                    listener.onSuccess(equipmentBean);
                }
            }
        }.execute();
    }

    /**
     * Created on the first telephony getter and then shared by all of them.
     */
    private TelephonyManager mTelephonyManager;
    private Context mContext;

    /**
     * Looks the service up through mContext, so getDeviceInfos must have set it first.
     */
    private void getTelephonyManager() {
        mTelephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);
    }

    //  移动国家代码(中国的为460)
    public String getMCC() {
        if (mTelephonyManager == null)
            getTelephonyManager();
        try {
            // The network operator string is the MCC followed by the MNC, so the first three
            // characters are the MCC, e.g. "46001" gives "460". A null or shorter string throws
            // and yields "".
            return mTelephonyManager.getNetworkOperator().substring(0, 3);
        } catch (Exception e) {
            return "";
        }
    }

    //      移动网络码（中国移动为00，中国联通为01）
    public String getMNC() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            // Everything after the three MCC digits is the MNC, e.g. "46001" gives "01"; a
            // six-digit operator string gives a three-digit MNC.
            return mTelephonyManager.getNetworkOperator().substring(3);
        } catch (Exception e) {
            return "";
        }
    }

    //    邻近基站信息
    @SuppressLint("MissingPermission")
    public String getBaseStationInfo() {
        if (mTelephonyManager == null) {
            getTelephonyManager();
        }
        try {
            // Returns the list's toString, so the text format is whatever the list and its cell
            // entries print.
            return mTelephonyManager.getNeighboringCellInfo().toString();
        } catch (Exception e) {
            return "";
        }
    }

    //    获取sim序列号
    @SuppressLint("MissingPermission")
    public String getSimSerialNum() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            return mTelephonyManager.getSimSerialNumber();
        } catch (Exception e) {
            return "";
        }
    }

    //      运营商名称
    @SuppressLint("MissingPermission")
    public String getCarrier() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            return mTelephonyManager.getSimOperatorName();
        } catch (Exception e) {
            return "";
        }
    }

    //      国际移动设备身份码
    @SuppressLint("MissingPermission")
    public String getIMEI() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            // A SecurityException, thrown when the phone-state permission is not granted, is
            // caught here like any other exception and gives "".
            return mTelephonyManager.getDeviceId();
        } catch (Exception e) {
            return "";
        }
    }

    //      国际移动用户识别码
    @SuppressLint("MissingPermission")
    public String getnNetworkProviderCode() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            return mTelephonyManager.getSubscriberId();
        } catch (Exception e) {
            return "";
        }
    }

    //    sim卡提供商国家代码
    @SuppressLint("MissingPermission")
    public String getIsoCountryCode() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            return mTelephonyManager.getSimCountryIso();
        } catch (Exception e) {
            return "";
        }
    }

    //    移动网络国家代码
    @SuppressLint("MissingPermission")
    public String getMoveNetworkCode() {
        if (mTelephonyManager == null) getTelephonyManager();
        try {
            return mTelephonyManager.getNetworkCountryIso();
        } catch (Exception e) {
            return "";
        }
    }

    //    手机号码
    @SuppressLint("MissingPermission")
    public String getPhoneNumber() {
        if (mTelephonyManager == null) {
            getTelephonyManager();
        }
        try {
            return mTelephonyManager.getLine1Number();
        } catch (Exception e) {
            return "";
        }
    }

    //      SDK版本
    public String getSDKVersion() {
        // Concatenating with "" turns the int API level into its decimal text, e.g. 28 becomes
        // "28".
        return "" + Build.VERSION.SDK_INT;
    }

    //设备生产商
    public String getManufacturer() {
        return Build.MANUFACTURER;
    }

    //品牌
    public String getBrand() {
        return Build.BRAND;
    }

    //手机型号
    public String getModel() {
        String model = Build.MODEL;
        if (model != null) {
            // The pattern removes every whitespace run, so "Pixel 3 XL" becomes "Pixel3XL"; a null
            // model becomes "".
            model = model.trim().replaceAll("\\s*", "");
        } else {
            model = "";
        }
        return model;
    }

    //ROOT权限
    public boolean isDeviceRooted() {
        // Treats the device as rooted if an "su" file exists in any of these directories; the
        // first match returns true, and only existence is tested.
        String[] paths = {
                "/system/bin/",
                "/system/xbin/",
                "/sbin/",
                "/system/sd/xbin/",
                "/system/bin/failsafe/",
                "/data/local/xbin/",
                "/data/local/bin/",
                "/data/local/"
        };
        for (String path : paths) {
            // Each path ends with a slash, so this yields names such as "/system/xbin/su".
            File file = new File(path + "su");
            if (file.exists()) {
                return true;
            }
        }
        return false;
    }

    //设备标识(udid)
    @SuppressLint("MissingPermission")
    public String getDeviceId() {
        return AndroidUtil.getUdid();
    }

    //mac地址
    @SuppressLint("MissingPermission")
    public String getLocalMac() {
        String mac = "";
        // The MAC comes from the current Wi-Fi connection info as the platform reports it.
        WifiManager wifiMan = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiMan.getConnectionInfo();
        mac = wifiInfo.getMacAddress();
        return mac;
    }

    //    蓝牙mac地址
    public String getBluetoothMac() {
        return "";
    }

    //安卓id
    @SuppressLint("HardwareIds")
    public String getAndroidId() {
        // Reads the ANDROID_ID value from secure settings through mContext's content resolver.
        return Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    //cpu主板名称
    public String getCpuHardware() {
        return Build.BOARD;
    }

    //cpu硬件名称
    public String getHardware() {
        return Build.HARDWARE;
    }

    //cpu描述
    public String getCpuModel() {
        BufferedReader br = null;
        try {
            // Only the first line of /proc/cpuinfo is read. It is split at the first colon
            // followed by whitespace into at most two parts, and the second part is returned, e.g.
            // "Processor\t: ARMv7 rev 1" gives "ARMv7 rev 1". IO errors fall through to null.
            FileReader fr = new FileReader("/proc/cpuinfo");
            br = new BufferedReader(fr);
            String text = br.readLine();
            String[] array = text.split(":\\s+", 2);
            for (int i = 0; i < array.length; i++) {
            }
            return array[1];
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    //    设备序列号
    public String getEquipmentSerialNum() {
        String serial = null;
        try {
            // SystemProperties is a hidden platform class, so its static get(String) is reached by
            // reflection; any failure leaves serial null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return serial;
    }

    //    可用运行内存
    public String getAvailableRamStorage() {
        ActivityManager activityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);

        // availMem is in bytes and is formatted into a short readable size string for the
        // context's locale.
        return Formatter.formatFileSize(mContext, memoryInfo.availMem);
    }

    // 获取手机所在时区
    public String getTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        // Builds a labelled string holding the short non-daylight zone name followed by the zone
        // ID, e.g. "Europe/Berlin" as the ID.
        return "TimeZone   " + tz.getDisplayName(false, TimeZone.SHORT) + " Timezon id :: " + tz.getID();
    }

    // 系统语言
    public String getLanguage() {
        Locale locale = Locale.getDefault();
        // Returns only the language code, e.g. "zh" for a Chinese locale, without the country.
        return locale.getLanguage();
    }

    //    基带信息
    public String getBasebandEdition() {
        String mBasebandVersion = null;
        try {
            Class<?> cl = Class.forName("android.os.SystemProperties");
            Object invoker = null;
            // The two-argument get takes a default, so an unset property returns "no message",
            // while a reflection failure leaves the result null.
            Method m = cl.getMethod("get", new Class[]{String.class, String.class});
            Object result = m.invoke(invoker, new Object[]{"gsm.version.baseband", "no message"});
            mBasebandVersion = result.toString();
        } catch (Exception e) {
        }
        return mBasebandVersion;
    }

    //dns地址
    public String getDNSAddress() {
        WifiManager wifiMan = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        // dns1 is an int, so this returns its decimal text, not a dotted address.
        int d = wifiMan.getDhcpInfo().dns1;
        return d + "";
    }

    //地理位置信息，没有定位不适用
    @SuppressLint("MissingPermission")
    public String getLocation() {
        String locationMessage = "";
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Either fine or coarse permission is enough; with neither, the empty string is returned.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return locationMessage;
        }
        // Uses only the last cached fix from the network provider and requests no new one; the
        // result is "longitude,latitude", or "" when no fix is cached.
        Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            locationMessage = location.getLongitude() + "," + location.getLatitude();
        }
        return locationMessage;
    }
}
