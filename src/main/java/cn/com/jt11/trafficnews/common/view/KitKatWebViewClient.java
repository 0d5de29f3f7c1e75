/*
 * Extends WebViewClient without changes and offers a static check for API level 19 (KitKat) or
 * newer.
 */
package cn.com.jt11.trafficnews.common.view;

import android.os.Build;
import android.webkit.WebViewClient;

public class KitKatWebViewClient extends WebViewClient {

    public static boolean isKitKatOrAbove() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }
}
