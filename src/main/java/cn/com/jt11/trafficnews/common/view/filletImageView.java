/*
 * ImageView that clips its drawing to a rectangle with rounded corners of a fixed 12 px radius,
 * using sizes cached at layout time.
 */
package cn.com.jt11.trafficnews.common.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class filletImageView extends ImageView {
    float viewWidth;
    float viewHeight;
    public filletImageView(Context context) {
        this(context, null);
    }

    public filletImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public filletImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        //API 18 以下关闭硬件加速，clipPath 才有效
        if(Build.VERSION.SDK_INT < 18) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        //获取view宽度高度
        viewWidth = getWidth();
        // Cached here because onDraw uses them; before the first layout both are 0, and no
        // clipping happens.
        viewHeight = getHeight();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        float radius = 12f;
        //四个角裁剪为圆角
        if (viewWidth > radius && viewHeight > radius) {
            // The path needs both sides to be longer than 12 px; smaller views draw without
            // clipping.
            Path path = new Path();
            path.moveTo(radius, 0);
            path.lineTo(viewWidth - radius, 0);
            // Each quadTo uses the box corner as its control point, which curves the outline from
            // one edge to the next.
            path.quadTo(viewWidth, 0, viewWidth, radius);
            path.lineTo(viewWidth, viewHeight - radius);
            path.quadTo(viewWidth, viewHeight, viewWidth - radius, viewHeight);
            path.lineTo(radius, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radius);
            path.lineTo(0, radius);
            path.quadTo(0, 0, radius, 0);
            // Clipping before super.onDraw keeps the image drawing inside the rounded path.
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
