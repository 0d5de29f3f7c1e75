// Stand-in for Glide's DrawableImageViewTarget: shows the placeholder, then the loaded drawable, in an ImageView.
package com.bumptech.glide.g.a;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.g.b.f;

public class e extends l<Drawable> {

    protected final ImageView view;

    public e(ImageView view) {
        this.view = view;
    }

    @Override
    public void a(Drawable resource, f<? super Drawable> transition) {
        if (transition != null) {
            transition.a(resource, view);
        } else {
            view.setImageDrawable(resource);
        }
    }

    @Override
    public void a(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public void showPlaceholder(Drawable placeholder) {
        view.setImageDrawable(placeholder);
    }

    @Override
    public View getView() {
        return view;
    }
}
