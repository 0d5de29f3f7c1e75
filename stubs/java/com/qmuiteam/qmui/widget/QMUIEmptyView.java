// Stand-in for QMUI's QMUIEmptyView: a view with a loading indicator.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class QMUIEmptyView extends FrameLayout {

    private final ProgressBar loading;

    public QMUIEmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loading = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        loading.setIndeterminate(true);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    /** true shows the spinning indicator, false stops and hides it. */
    public void setLoadingShowing(boolean show) {
        loading.setVisibility(show ? VISIBLE : GONE);
    }
}
