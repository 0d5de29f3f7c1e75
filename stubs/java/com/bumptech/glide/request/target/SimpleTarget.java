// Stand-in for Glide's SimpleTarget: onResourceReady(resource, transition) when loaded, onLoadFailed(placeholder) when the load fails.
package com.bumptech.glide.request.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.transition.Transition;

public abstract class SimpleTarget<R> {

    public abstract void onResourceReady(R resource, Transition<? super R> transition);

    public void onLoadFailed(Drawable placeholder) {
    }

    /** Shows the placeholder while the load runs, and again once it is cleared. */
    public void showPlaceholder(Drawable placeholder) {
    }

    /** The view the target fills, if any. */
    public View getView() {
        return null;
    }
}
