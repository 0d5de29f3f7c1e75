// Stand-in for AutoLayout's AutoUtils: fits views made for the design width to the screen.
package com.zhy.autolayout.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class AutoUtils {

    private static int designWidth;
    // views already scaled, with their children, so nothing is scaled twice
    private static final Set<View> done = Collections.newSetFromMap(new WeakHashMap<View, Boolean>());

    /** Scales sizes, margins, padding and text size in px by screen width / design width, then the children. */
    public static void autoSize(View view) {
        if (!done.add(view)) {
            return;
        }
        float s = (float) view.getResources().getDisplayMetrics().widthPixels / designWidth(view.getContext());
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            lp.width = px(lp.width, s);
            lp.height = px(lp.height, s);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
                m.setMargins(px(m.leftMargin, s), px(m.topMargin, s), px(m.rightMargin, s), px(m.bottomMargin, s));
            }
        }
        view.setPadding(px(view.getPaddingLeft(), s), px(view.getPaddingTop(), s),
                px(view.getPaddingRight(), s), px(view.getPaddingBottom(), s));
        if (view instanceof TextView) {
            TextView t = (TextView) view;
            t.setTextSize(TypedValue.COMPLEX_UNIT_PX, t.getTextSize() * s);
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                autoSize(g.getChildAt(i));
            }
        }
        view.requestLayout();
    }

    // match_parent, wrap_content and 0 stay as they are
    private static int px(int v, float s) {
        return v <= 0 ? v : Math.max(1, Math.round(v * s));
    }

    private static int designWidth(Context context) {
        if (designWidth == 0) {
            try {
                designWidth = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                        PackageManager.GET_META_DATA).metaData.getInt("design_width_in_px");
            } catch (PackageManager.NameNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return designWidth;
    }
}
