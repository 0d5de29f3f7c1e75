// Stand-in for the WebP integration's WebpDrawableTransformation: applies a bitmap transformation to a WebP drawable.
package com.bumptech.glide.integration.webp.a;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.d.m;

public class j implements m<g> {

    private final m<Bitmap> transformation;

    public j(m<Bitmap> transformation) {
        this.transformation = transformation;
    }

    @Override
    public g a(Context context, g resource, int width, int height) {
        return new g(context.getResources(), transformation.a(context, resource.getBitmap(), width, height));
    }
}
