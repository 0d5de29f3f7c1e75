/*
 * Gives the Application saved in BaseApplication.onCreate; null before that runs.
 */
package cn.com.jt11.trafficnews.common.utils;

import android.content.Context;

import cn.com.jt11.trafficnews.common.base.BaseApplication;

public class ToolUtils {

    public static Context getContext() {
        return BaseApplication.getInstance();
    }
}
