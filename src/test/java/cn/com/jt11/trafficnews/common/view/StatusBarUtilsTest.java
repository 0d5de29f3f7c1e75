/*
 * Tests StatusBarUtils on a Robolectric activity whose content is a bare FrameLayout. flag reads
 * the window's attribute flags. The first two tests run at the emulated SDK level and check the
 * status bar colour, the window flags and fitsSystemWindows. The third test forces SDK_INT to
 * KITKAT to reach the path where a coloured view is added to the decor view and the content is
 * pushed down by a top margin.
 */
package cn.com.jt11.trafficnews.common.view;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import static android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS;
import static android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StatusBarUtilsTest {

    private Activity activity;
    private View content;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so it has a window and a
        // decor view.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        content = new FrameLayout(activity);
        activity.setContentView(content);
    }

    private boolean flag(int f) {
        // True when any bit of f is set in the window flags.
        return (activity.getWindow().getAttributes().flags & f) != 0;
    }

    @Test
    public void colourAndColourWithAlpha() {
        Window w = activity.getWindow();
        StatusBarUtils.setStatusBarColor(activity, 0xFF112233);
        assertEquals(0xFF112233, w.getStatusBarColor());
        assertTrue(flag(FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS));
        assertFalse(flag(FLAG_TRANSLUCENT_STATUS));
        // The content fits system windows, so it is laid out below the coloured bar.
        assertTrue(content.getFitsSystemWindows());
        // 200 darkened by 0x70 gives 112
        StatusBarUtils.setStatusBarColorWithAlpha(activity, 0xFFC8C8C8, StatusBarUtils.DEFAULT_ALPHA);
        // The alpha stays 0xFF and all three channels get the same value.
        assertEquals(0xFF707070, w.getStatusBarColor());
    }

    @Test
    public void translucentAndTransparent() {
        StatusBarUtils.setStatusBarTranslucent(activity, true);
        // Translucent here leaves the colour at 0 and FLAG_TRANSLUCENT_STATUS unset, and the
        // content stops fitting system windows, so it can draw under the bar.
        assertEquals(0, activity.getWindow().getStatusBarColor());
        assertFalse(flag(FLAG_TRANSLUCENT_STATUS));
        assertFalse(content.getFitsSystemWindows());
        StatusBarUtils.setTransparentStatusBar(activity);
        // The transparent call ends with opaque black and the translucent flag set.
        assertEquals(0xFF000000, activity.getWindow().getStatusBarColor());
        assertTrue(flag(FLAG_TRANSLUCENT_STATUS));
    }

    @Test
    public void onKitKatABarViewAsTallAsTheStatusBarComesAndGoes() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor's child count is recorded so that the added bar view can be counted.
        int children = decor.getChildCount();
        int sdk = Build.VERSION.SDK_INT;
        // ReflectionHelpers overwrites the static final SDK_INT so the code under test takes its
        // KitKat branch.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", Build.VERSION_CODES.KITKAT);
        try {
            StatusBarUtils.setStatusBarColor(activity, 0xFF112233);
            // The margin must be nonzero and equal to the height of the new bar view at decor
            // index 0.
            int margin = ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin;
            assertNotEquals(0, margin);
            assertEquals(margin, decor.getChildAt(0).getLayoutParams().height);
            assertEquals(children + 1, decor.getChildCount());

            StatusBarUtils.setStatusBarTranslucent(activity, true);
            // Going translucent removes the bar view and resets the margin to 0.
            assertEquals(children, decor.getChildCount());
            assertEquals(0, ((FrameLayout.LayoutParams) content.getLayoutParams()).topMargin);
            StatusBarUtils.setStatusBarColor(activity, 0xFF112233);
            // A second colour call adds exactly one view back, not a duplicate.
            assertEquals(children + 1, decor.getChildCount());
        } finally {
            // Restoring the SDK level keeps later tests on the real emulated version.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
