// Stand-in for Glide's FitCenter: scales the bitmap, keeping its aspect ratio, to fit within the width and height.
package com.bumptech.glide.load.resource.bitmap;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;

public class FitCenter implements Transformation<Bitmap> {

    @Override
    public Bitmap transform(Context context, Bitmap resource, int width, int height) {
        float scale = Math.min((float) width / resource.getWidth(), (float) height / resource.getHeight());
        int w = Math.round(resource.getWidth() * scale);
        int h = Math.round(resource.getHeight() * scale);
        if (w == resource.getWidth() && h == resource.getHeight()) {
            return resource;
        }
        return Bitmap.createScaledBitmap(resource, w, h, true);
    }
}
