/*
 * Shows a short toast through the application context from ToolUtils.
 */
package cn.com.jt11.trafficnews.common.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(ToolUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
