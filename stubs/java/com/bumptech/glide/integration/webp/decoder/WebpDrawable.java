// Stand-in for the WebP integration's WebpDrawable: the drawable a WebP image decodes to.
package com.bumptech.glide.integration.webp.decoder;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class WebpDrawable extends BitmapDrawable {

    public WebpDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }
}
