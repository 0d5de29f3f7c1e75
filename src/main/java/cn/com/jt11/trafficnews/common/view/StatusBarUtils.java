/*
 * Colors or clears the status bar for an activity, choosing a path by API level. On 5.0+ it uses
 * window flags and setStatusBarColor. On 4.4 it makes the bar translucent, pushes the content down
 * by the bar height and inserts a colored view at index 0 of the decor. The decor's Boolean tag
 * records that 4.4 insertion: setStatusBarColor sets it and on later calls only recolors, while
 * setStatusBarTranslucent removes the view, undoes the margin and sets the tag to false. Below 4.4
 * only setStatusBarTranslucent acts, and it only turns off fitsSystemWindows on the content child.
 */
package cn.com.jt11.trafficnews.common.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.view.ViewCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtils {
    private static final int TRANSPARENT_COLOR = Color.parseColor("#00000000");
    /**
     * 0x70 is 112 of 255, so blendColor keeps about 56% of each channel (1 − 112/255 ≈ 0.561).
     */
    public static final int DEFAULT_ALPHA = 0x70;

    /**
     * 给状态栏设置 颜色 和 透明度 (API 19 以下不做处理)
     */
    public static void setStatusBarColorWithAlpha(Activity activity, int color, int alpha) {
        setStatusBarColor(activity, blendColor(color, alpha));
    }

    /**
     * 使状态栏颜色与传进的颜色一致 (API 19 以下不做处理)
     */
    public static void setStatusBarColor(Activity activity, int color) {

        Window window = activity.getWindow();

        ViewGroup contentView = activity.findViewById(android.R.id.content);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {  // 4.4 以上
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // 5.0 以上
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //取消状态栏透明
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                //添加Flag把状态栏设为可绘制模式
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                //设置status bar 背景色
                window.setStatusBarColor(color);
                //让内容区域避开状态栏
                View contentChild = contentView.getChildAt(0);
                // The child is null when setContentView has not run yet; the call then only colors
                // the bar.
                if (contentChild != null) {
                    ViewCompat.setFitsSystemWindows(contentChild, true);
                }

            }else {// 4.4 - 5.0 会在contentView的topMargin 覆盖 一个status bar 的高度

                ViewGroup decorView = (ViewGroup)window.getDecorView();
                // A true tag means an earlier call on 4.4 already inserted the colored view at
                // decor index 0 and shifted the content, so only its color changes here.
                if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && ((Boolean)decorView.getTag()).booleanValue()) {  // 已经设置过半透明效果了，做状态栏颜色处理
                    window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                    View contentChild = decorView.getChildAt(0);
                    if (contentChild != null) {
                        contentChild.setBackgroundColor(color);
                    }
                }else {// 4.4 - 5.0 会覆盖状态栏 做为 StatusBar 的动作条
                    int statusBarHeight = getStatusBarHeight(activity);

                    View contentChild = contentView.getChildAt(0);
                    // Without a content child nothing is inserted and the tag stays unset, so a
                    // later call tries the full setup again.
                    if (contentChild != null) {
                        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        ViewCompat.setFitsSystemWindows(contentChild, false);
                        FrameLayout.LayoutParams contentChildlLp = (FrameLayout.LayoutParams)contentChild.getLayoutParams();
                        // Adds the bar height to the existing margin: a 24 px bar and a margin of
                        // 0 give 24. setStatusBarTranslucent subtracts it again.
                        contentChildlLp.topMargin += statusBarHeight;
                        contentChild.setLayoutParams(contentChildlLp);

                        //Make status bar visible
                        View statusBarView = new View(activity);
                        FrameLayout.LayoutParams statusBarLp = new FrameLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                        statusBarLp.gravity = Gravity.TOP;
                        statusBarView.setLayoutParams(statusBarLp);
                        statusBarView.setBackgroundColor(color);
                        decorView.addView(statusBarView, 0);
                        decorView.setTag(Boolean.valueOf(true));
                    }

                }
            }

        }

    }

    /**
     * 等同于 setStatusBarTranslucent(activity, false)
     */
    public static void setTransparentStatusBar(Activity activity) {
        setStatusBarTranslucent(activity, false);
    }

    /**
     * 设置透明状态栏，内容(content)区域延伸至状态栏区域 <br>
     * API 21 以上：translucent 为 true 时全透明，否则带一层半透明灰色
     */
    public static void setStatusBarTranslucent(Activity activity, boolean translucent) {
        Window window = activity.getWindow();

        //获取xml中设置的根view，使其不适配系统窗口
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        // Content fitsSystemWindows is turned off on every API level, so the layout can extend
        // under the bar.
        View contentChild = contentView.getChildAt(0);
        if (contentChild != null) {
            ViewCompat.setFitsSystemWindows(contentChild, false);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int statusBarHeight = getStatusBarHeight(activity);


            //设置透明状态栏
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {  // 5.0+

                //表示状态栏可绘制
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);


                // When true, the translucent flag is cleared and the bar is fully transparent.
                // When false, the translucent flag stays set and the result of blendColor becomes
                // the bar color.
                if(translucent) {  //纯透明状态栏

                    //取消状态栏透明
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    //设置状态栏颜色
                    window.setStatusBarColor(TRANSPARENT_COLOR);
                }else {  // 透明状态栏灰色layer
                    //设置状态栏颜色
                    window.setStatusBarColor(blendColor(TRANSPARENT_COLOR, DEFAULT_ALPHA));
                }

                //使 contentView 填充该区域
                if (contentChild != null) {
                    // Sends the insets again so the content picks up the changed fitsSystemWindows
                    // and fills the bar area.
                    ViewCompat.requestApplyInsets(contentChild);
                }

            }else {  // 4.4
                ViewGroup decorView = (ViewGroup)window.getDecorView();
                // Only undoes a layer placed by setStatusBarColor; without the tag nothing is
                // removed.
                if (decorView.getTag() != null && decorView.getTag() instanceof Boolean && ((Boolean)decorView.getTag()).booleanValue()) {  // 已经设置透明状态栏layer了

                    //删除上次所设置的layer view
                    decorView.removeView(decorView.getChildAt(0));
                    View contentViewChild = contentView.getChildAt(0);
                    if (contentViewChild != null) {
                        //修复 topMargin 回原来的值(Fit)
                        FrameLayout.LayoutParams contentViewChildLp = (FrameLayout.LayoutParams)contentViewChild.getLayoutParams();
                        // The check keeps the margin at zero or above: with a 24 px bar, a margin
                        // of 10 stays 10 while a margin of 24 becomes 0.
                        if (contentViewChildLp != null && contentViewChildLp.topMargin >= statusBarHeight) {
                            contentViewChildLp.topMargin -= statusBarHeight;
                            contentViewChild.setLayoutParams(contentViewChildLp);
                        }
                    }
                    // A false tag lets a later setStatusBarColor insert a fresh bar view.
                    decorView.setTag(Boolean.valueOf(false));
                }
            }
        }

    }

    /**
     * 获得状态栏高度
     */
    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform dimen by name. An id of 0 means it was not found, and the method
        // then returns 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelOffset(resourceId);
        }
        return result;
    }

    /**
     * 按 alpha 将 colorA 与黑色混合，结果不透明
     */
    private static int blendColor(int colorA, int alpha) {
        // Each channel is scaled by 1 − alpha/255 toward black and rounded by adding 0.5. For
        // example, alpha 0x70 turns a red channel of 200 into (int)(200 × 0.561 + 0.5) = 112.
        final float alphaA = (float) alpha / 255;
        final float alphaB = 1 - alphaA;

        final int a = 0xff;

        final int r = (int)((colorA & 0x000000ff) * alphaB + 0.5);
        final int g = (int)(((colorA >> 8) & 0x000000ff) * alphaB + 0.5);
        final int b = (int)(((colorA >> 16) & 0x000000ff) * alphaB + 0.5);

        // Alpha is forced to 0xff and each channel goes back to the byte it was read from, so the
        // result is opaque.
        return (a << 24) | (b << 16) | (g << 8) | r;
    }
}
