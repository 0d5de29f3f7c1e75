/*
 * Pull-up footer for SpringView. getView inflates my_refresh_footer and caches its title text and
 * its QMUI loading view, and the later callbacks only change that text and the loading view's
 * visibility. onLimitDes switches between the release and pull texts, onStartAnim shows the
 * loading indicator, and onFinishAnim returns to the idle pull-up state.
 */
package cn.com.jt11.trafficnews.search.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.R;

import com.liaoinstan.springview.container.BaseFooter;
import com.qmuiteam.qmui.widget.QMUIEmptyView;

/**
 * 上拉加载的页面
 */

public class RefreshFooter extends BaseFooter {

    // 使用QMUI
    private QMUIEmptyView loadingView;

    /**
     * Both views stay null until the inflating getView(...) runs, and every other override dereferences
     * them, so inflation must come first.
     */
    private TextView titleView;
    private Context context;

    private int progressRes;

    /**
     * 默认使用小的进度条
     */
    public RefreshFooter(Context context) {
        this(context, R.drawable.progress_small);
    }

    public RefreshFooter(Context context, int progressRes) {
        this.context = context;
        this.progressRes = progressRes;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        // With attachToRoot true, inflate adds the layout to viewGroup and returns viewGroup
        // itself. So the lookups below search the whole container, and getView returns that
        // container.
        View view = inflater.inflate(R.layout.my_refresh_footer, viewGroup, true);
        titleView = view.findViewById(R.id.default_footer_title);
        loadingView = view.findViewById(R.id.default_footer_loading);
        return view;
    }

    @Override
    public void onLimitDes(View rootView, boolean isUpProgress) {
        // When isUpProgress is true the text reads "release to load"; when it is false it reads
        // "pull up to load".
        if (isUpProgress) {
            titleView.setText("松开加载");
        } else {
            titleView.setText("上拉加载");
        }
    }

    @Override
    public void onStartAnim() {
        titleView.setText("正在努力加载");
        // Visibility is set before the loading state because onFinishAnim leaves the view GONE.
        loadingView.setVisibility(View.VISIBLE);
        loadingView.setLoadingShowing(true);
    }

    /**
     * Restores the pull-up text and hides loadingView; only onStartAnim() makes it visible
     * again.
     */
    @Override
    public void onFinishAnim() {
        titleView.setText("上拉加载");
        titleView.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onPreDrag(View rootView) {
    }

    @Override
    public void onDropAnim(View rootView, int extendProgress) {
    }
}
