/*
 * ScrollView that passes its current vertical scroll offset to one optional listener each time the
 * framework computes scrolling.
 */
package cn.com.jt11.trafficnews.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class MyScrollView extends ScrollView {

    private OnScrollListener scrollListener;
    public interface OnScrollListener{
        void onScroll(int scrollY);// y方向上滑动距离
    }
    public void setOnScrollListener(OnScrollListener listener) {
        this.scrollListener = listener;
    }

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * This runs on every scroll computation, including frames where nothing moved, so the listener
     * can get the same offset more than once; a null listener is skipped.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scrollListener != null){
            scrollListener.onScroll(getScrollY());
        }
    }

}
