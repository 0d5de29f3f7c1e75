/*
 * Static readers for device details: a network hardware address, the model and OS release strings
 * from Build, and the app's version code from the package manager.
 */
package cn.com.jt11.trafficnews.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class DeviceInfo {

    /**
     * The first interface's hardware address as AA:BB:..., or null when none has one.
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = ni.getHardwareAddress();
                // Interfaces that report no hardware address are skipped, and the loop moves on to
                // the next one.
                if (mac == null || mac.length == 0) {
                    continue;
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    // %02X on a byte prints two unsigned hex digits, so bytes 0x02 and 0xAB give
                    // 02:AB.
                    sb.append(sb.length() > 0 ? ":" : "").append(String.format("%02X", b));
                }
                return sb.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getMobileModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name gives 0 instead of an exception.
            return 0;
        }
    }
}
