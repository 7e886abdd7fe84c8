/*
 * Queries the connectivity and Wi-Fi system services and walks the network interfaces. Each method
 * answers false or "" instead of throwing when a service or interface is missing.
 */
package com.ixtatia.mall.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.ixtatia.mall.app.AppApplication;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state and the device's IP address.
 */
public class NetWorkUtils {

    public static boolean isNetConnected() {
        ConnectivityManager manager = (ConnectivityManager) AppApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as not connected.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean getWifiEnabled() {
        // isWifiEnabled reports whether the Wi-Fi radio is switched on, not whether a Wi-Fi
        // network is connected.
        WifiManager manager = (WifiManager) AppApplication.getInstance().getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return manager != null && manager.isWifiEnabled();
    }

    /**
     * The first non-loopback address of the device, IPv4 or IPv6 as asked; "" when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                // Interfaces that are down or loopback are skipped before their addresses are
                // read.
                if (!ni.isUp() || ni.isLoopback()) continue;
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address.isLoopbackAddress()) continue;
                    boolean isIPv4 = address instanceof Inet4Address;
                    // The first address of the asked family wins, in the order the interfaces are
                    // listed.
                    if (useIPv4 == isIPv4) {
                        String host = address.getHostAddress();
                        int scope = host.indexOf('%');
                        // Drops an IPv6 zone suffix, e.g. "fe80::1%wlan0" becomes "fe80::1".
                        return scope < 0 ? host : host.substring(0, scope);
                    }
                }
            }
        } catch (Exception e) {
            // 无网络接口
        }
        // Reached when no address matches or listing the interfaces throws.
        return "";
    }
}
