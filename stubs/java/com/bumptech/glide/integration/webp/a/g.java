// Stand-in for the WebP integration's WebpDrawable: the drawable a WebP image decodes to.
package com.bumptech.glide.integration.webp.a;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class g extends BitmapDrawable {

    public g(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
