// Stand-in for RePlugin's internal entry (com.qihoo360.replugin.a_2): the plug-in's context.
package com.qihoo360.replugin;

import android.content.Context;

public class a_2 {

    public static Context g() {
        return RePlugin.g();
    }
}
