/*
 * Closes an activity when the user flings right from its left edge. attachToActivity moves the
 * decor's content into this layout and puts the layout in its place, so touches reach the
 * GestureDetector. onFling then finishes the stored activity, which must be attached first.
 */
package cn.com.jt11.trafficnews.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingLayout extends FrameLayout {

    private GestureDetector gestureDetector;
    private Activity activity;
    /**
     * X position of the latest ACTION_DOWN, recorded in both touch paths because the down event
     * can arrive through either one.
     */
    private int touchStartX;

    public SlidingLayout(Context context) {
        super(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                float endX = e2.getX();
                float startX = e1.getX();
                // Edge rule: with a width of 1080 the touch must start below x = 108, and
                // horizontal speed must exceed vertical speed.
                if (touchStartX < getWidth()/10 && Math.abs(velocityX) > Math.abs(velocityY)){
                    if (velocityX > 0){
                        // fling right
                        activity.finish();
                    }
                    // Any horizontal fling from the edge is reported as handled, even a leftward
                    // one that leaves the activity open.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            touchStartX = (int)event.getX();
        }
        gestureDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN){
            touchStartX = (int)event.getX();
        }
        return gestureDetector.onTouchEvent(event);
    }


    public void attachToActivity(Activity activity){
        this.activity = activity;
        TypedArray typedArray = activity.getTheme()
                .obtainStyledAttributes(new int[]{android.R.attr.windowBackground});
        int background = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        ViewGroup decorChild = (ViewGroup) decor.getChildAt(0);
        decorChild.setBackgroundResource(background);
        // The child must leave the decor before addView, because a view can have only one parent.
        decor.removeView(decorChild);
        addView(decorChild);
        decor.addView(this);
    }

}
