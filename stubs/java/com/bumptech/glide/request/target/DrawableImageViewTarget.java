// Stand-in for Glide's DrawableImageViewTarget: shows the placeholder, then the loaded drawable, in an ImageView.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.request.transition.Transition;

public class DrawableImageViewTarget extends SimpleTarget<Drawable> {

    protected final ImageView view;

    public DrawableImageViewTarget(ImageView view) {
        this.view = view;
    }

    @Override
    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        // Unlike Glide's ImageViewTarget, this stub never starts an Animatable resource, such as a
        // GIF, after showing it.
        if (transition != null) {
            transition.transition(resource, view);
        } else {
            view.setImageDrawable(resource);
        }
    }

    @Override
    public void onLoadFailed(Drawable placeholder) {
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
