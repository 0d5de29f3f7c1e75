// Stand-in for RePlugin, the host framework that loads plug-ins; here the plug-in runs standalone.
package com.qihoo360.replugin;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.jt11.trafficnews.common.base.BaseApplication;

public class RePlugin {

    /** The plug-in's context: the running application. */
    public static Context getPluginContext() {
        return BaseApplication.getInstance();
    }

    /** Starts the plug-in's activity by component; false when nothing answers it. */
    public static boolean startActivity(Context context, Intent intent, String plugin, String activity) {
        intent.setComponent(new ComponentName(plugin, activity));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
