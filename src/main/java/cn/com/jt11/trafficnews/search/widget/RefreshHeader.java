/*
 * Pull-down header for SpringView whose image is a frame animation. getView inflates
 * my_refresh_header, caches the text and image views, sets the animated drawable and keeps it for
 * the other callbacks. onStartAnim plays the frames while refreshing, and onFinishAnim rewinds
 * them to the first frame and stops, so each refresh starts from frame zero.
 */
package cn.com.jt11.trafficnews.search.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.R;

import com.liaoinstan.springview.container.BaseHeader;

/**
 * 我的下拉刷新
 */

public class RefreshHeader extends BaseHeader {

    /**
     * These and animation stay null until the inflating getView(...) runs, and the later overrides
     * dereference them.
     */
    private TextView titleView;
    private ImageView imageView;

    private int progressRes;
    private int headerImageRes;
    private Context mContext;

    // 帧动画
    private AnimationDrawable animation;

    public RefreshHeader(Context context) {
        this(context, R.drawable.progress_small, R.drawable.refresh_header_img_1);
    }

    public RefreshHeader(Context context, int progressRes, int headerImageRes) {
        this.mContext = context;
        this.progressRes = progressRes;
        this.headerImageRes = headerImageRes;
    }

    @Override
    public View getView(LayoutInflater inflater, ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.my_refresh_header, viewGroup, true);
        titleView = view.findViewById(R.id.my_refresh_header_text);
        imageView = view.findViewById(R.id.my_refresh_header_img);

        // 设置图片，这儿是一个帧动画
        imageView.setImageResource(R.drawable.my_refresh_header_img_bg);
        // The cast holds only while my_refresh_header_img_bg is a frame-animation drawable, and
        // any other drawable type throws ClassCastException here.
        animation = (AnimationDrawable) imageView.getDrawable();
        return view;
    }

    @Override
    public void onLimitDes(View rootView, boolean isPullDown) {
        // The flag reads the other way round from the footer's. isPullDown false gives "release to
        // refresh", and true gives "pull down to refresh".
        if (!isPullDown) {
            titleView.setText("松开刷新");
        } else {
            titleView.setText("下拉刷新");
        }
    }

    @Override
    public void onStartAnim() {
        titleView.setText("正在刷新");
        animation.start();
    }

    @Override
    public void onFinishAnim() {
        titleView.setText("下拉刷新");
        // Selecting frame 0 before stop leaves the first frame on screen instead of the frame
        // where playback halted.
        animation.selectDrawable(0);
        animation.stop();
    }

    @Override
    public void onPreDrag(View rootView) {}

    @Override
    public void onDropAnim(View rootView, int extendProgress) {}
}
