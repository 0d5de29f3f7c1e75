// Stand-in for SpringView (com.liaoinstan.springview.widget.SpringView): pull down to refresh, pull up to load more.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.BaseFooter;
import com.liaoinstan.springview.container.BaseHeader;

public class SpringView extends FrameLayout {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    /** What the header and footer do: build the view, follow the drag, show the run and its end. */
    public abstract static class DragHandler {
        public abstract View getView(LayoutInflater inflater, ViewGroup viewGroup);

        /** The drag starts. */
        public abstract void onPreDrag(View rootView);

        /** The drag moved to distance px. */
        public abstract void onDropAnim(View rootView, int distance);

        /** The drag crossed the view's height; true when the crossing moves up. */
        public abstract void onLimitDes(View rootView, boolean up);

        /** Released past the height: the refresh or load runs. */
        public abstract void onStartAnim();

        /** The run ended. */
        public abstract void onFinishAnim();
    }

    private static final int DOWN = 1, UP = -1;

    private final int touchSlop;
    private OnFreshListener listener;
    private DragHandler header, footer;
    private View headerView, footerView, headerBox, footerBox;
    private View content;

    private float downX, downY;
    private int dragging;   // DOWN: header pulled down, UP: footer pulled up, 0: none
    private boolean past;   // the drag is past the handler's height
    private int running;    // DOWN: refreshing, UP: loading, 0: none

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        content = getChildAt(0);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setHeader(BaseHeader header) {
        this.header = header;
        headerBox = box(Gravity.TOP);
        headerView = header.getView(LayoutInflater.from(getContext()), (ViewGroup) headerBox);
    }

    public void setFooter(BaseFooter footer) {
        this.footer = footer;
        footerBox = box(Gravity.BOTTOM);
        footerView = footer.getView(LayoutInflater.from(getContext()), (ViewGroup) footerBox);
    }

    // a hidden holder behind the list, at its top or bottom
    private View box(int gravity) {
        FrameLayout box = new FrameLayout(getContext());
        box.setVisibility(INVISIBLE);
        addView(box, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, gravity));
        return box;
    }

    /** Ends the refresh or load that runs, hiding its header or footer. */
    public void onFinishFreshAndLoad() {
        if (running == DOWN) {
            header.onFinishAnim();
        } else if (running == UP) {
            footer.onFinishAnim();
        }
        if (running != 0) {
            running = 0;
            reset();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return track(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        track(ev);
        return true;
    }

    // returns true while a drag of the header or footer is on
    private boolean track(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dragging == 0) {
                    start(dy, ev.getX() - downX);
                }
                if (dragging != 0) {
                    move(dy);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging != 0) {
                    release();
                    return true;
                }
                break;
        }
        return dragging != 0;
    }

    // a vertical drag that the list can't follow any further starts the header's or footer's drag
    private void start(float dy, float dx) {
        if (running != 0 || content == null || Math.abs(dy) < touchSlop || Math.abs(dy) < Math.abs(dx)) {
            return;
        }
        if (dy > 0 && header != null && !content.canScrollVertically(-1)) {
            dragging = DOWN;
            headerBox.setVisibility(VISIBLE);
            header.onPreDrag(headerView);
        } else if (dy < 0 && footer != null && !content.canScrollVertically(1)) {
            dragging = UP;
            footerBox.setVisibility(VISIBLE);
            footer.onPreDrag(footerView);
        } else {
            return;
        }
        past = false;
        // the list gives up this gesture
        getParent().requestDisallowInterceptTouchEvent(true);
    }

    private void move(float dy) {
        DragHandler h = dragging == DOWN ? header : footer;
        View v = dragging == DOWN ? headerView : footerView;
        // half the finger's way, only in the drag's own direction
        int distance = (int) Math.max(0, dy * dragging / 2);
        content.setTranslationY(distance * dragging);
        h.onDropAnim(v, distance);
        boolean nowPast = distance >= box().getHeight();
        if (nowPast != past) {
            past = nowPast;
            // pulling the header past its height moves down, pulling the footer past moves up
            h.onLimitDes(v, (dragging == DOWN) != nowPast);
        }
    }

    private void release() {
        int d = dragging;
        dragging = 0;
        if (!past) {
            reset();
            return;
        }
        past = false;
        running = d;
        content.setTranslationY(box().getHeight() * d);
        if (d == DOWN) {
            header.onStartAnim();
            if (listener != null) {
                listener.onRefresh();
            }
        } else {
            footer.onStartAnim();
            if (listener != null) {
                listener.onLoadmore();
            }
        }
    }

    private View box() {
        return (dragging != 0 ? dragging : running) == DOWN ? headerBox : footerBox;
    }

    private void reset() {
        content.setTranslationY(0);
        if (headerBox != null) {
            headerBox.setVisibility(INVISIBLE);
        }
        if (footerBox != null) {
            footerBox.setVisibility(INVISIBLE);
        }
    }
}
