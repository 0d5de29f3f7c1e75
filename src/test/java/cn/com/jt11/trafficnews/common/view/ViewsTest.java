/*
 * Tests three custom views with Robolectric's native graphics, so drawing produces real pixels.
 * The views are a scroll view that reports its scroll offset, a pager whose touch handling can be
 * switched off, and an image view with rounded corners. ev builds a MotionEvent at y 100. layout
 * measures a view exactly and places it at the origin, because the views are never attached to a
 * shown window.
 */
package cn.com.jt11.trafficnews.common.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import cn.com.jt11.trafficnews.common.widget.NoScrollViewPager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewsTest {

    /**
     * The activity serves only as the context for the views.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    private static MotionEvent ev(int action, float x, long t) {
        // The arguments are down time 0, event time t, action, x, y 100 and meta state 0.
        return MotionEvent.obtain(0, t, action, x, 100, 0);
    }

    private static void layout(View v, int w, int h) {
        // EXACTLY specs force the given size whatever the view would ask for.
        v.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, w, h);
    }

    @Test
    public void scrollViewReportsScrollY() {
        final List<Integer> ys = new ArrayList<>();
        FrameLayout parent = new FrameLayout(activity);
        MyScrollView scroll = new MyScrollView(activity);
        View tall = new View(activity);
        // The child is taller than the 100-pixel viewport, so scrolling to 50 stays within range.
        tall.setMinimumHeight(1000);
        scroll.addView(tall);
        parent.addView(scroll);
        layout(parent, 100, 100);
        scroll.setOnScrollListener(new MyScrollView.OnScrollListener() {
            public void onScroll(int scrollY) { ys.add(scrollY); }
        });
        scroll.scrollTo(0, 50);
        // A draw pass runs before the values are read, and only the last reported value is
        // compared, since more than one may arrive.
        parent.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        assertEquals(50, (int) ys.get(ys.size() - 1));
    }

    @Test
    public void pagingSwitch() {
        NoScrollViewPager pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public boolean isViewFromObject(View v, Object o) { return v == o; }
            // Each page view is added to the container and returned as its own key, which matches
            // the identity check in isViewFromObject.
            public Object instantiateItem(ViewGroup c, int p) { View v = new View(activity); c.addView(v); return v; }
            public void destroyItem(ViewGroup c, int p, Object o) { c.removeView((View) o); }
        });
        layout(pager, 100, 100);
        // With paging enabled, the pager consumes the down event.
        assertTrue(pager.onTouchEvent(ev(MotionEvent.ACTION_DOWN, 50, 0)));
        // After paging is disabled, the same event is no longer consumed.
        pager.setPagerEnabled(false);
        assertFalse(pager.onTouchEvent(ev(MotionEvent.ACTION_DOWN, 50, 0)));
    }

    @Test
    public void filletImageRoundsCorners() {
        filletImageView image = new filletImageView(activity);
        // FIT_XY stretches the colour over all 100x100 pixels, so every uncut pixel is red.
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        image.setImageDrawable(new ColorDrawable(Color.RED));
        layout(image, 100, 100);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(bitmap));
        // The corner pixel is fully transparent, while the centre and the middle of the top edge
        // stay red, so only the corners are cut away.
        assertEquals(0, bitmap.getPixel(0, 0));
        assertEquals(Color.RED, bitmap.getPixel(50, 50));
        assertEquals(Color.RED, bitmap.getPixel(50, 0));
    }
}
