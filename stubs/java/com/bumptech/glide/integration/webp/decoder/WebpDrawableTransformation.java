// Stand-in for the WebP integration's WebpDrawableTransformation: applies a bitmap transformation to a WebP drawable.
package com.bumptech.glide.integration.webp.decoder;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class WebpDrawableTransformation implements Transformation<WebpDrawable> {

    private final Transformation<Bitmap> transformation;

    public WebpDrawableTransformation(Transformation<Bitmap> transformation) {
        this.transformation = transformation;
    }

    @Override
    public WebpDrawable transform(Context context, WebpDrawable resource, int width, int height) {
        // Transforms one bitmap; the integration's class transforms every frame of an animated
        // WebP.
        return new WebpDrawable(context.getResources(), transformation.transform(context, resource.getBitmap(), width, height));
    }
}
