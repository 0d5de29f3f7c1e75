// Stand-in for Glide's SimpleTarget: a(resource, transition) when loaded, a(placeholder) when the load fails.
package com.bumptech.glide.g.a;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.g.b.f;

public abstract class l<R> {

    public abstract void a(R resource, f<? super R> transition);

    public void a(Drawable placeholder) {
    }

    /** Shows the placeholder while the load runs, and again once it is cleared. */
    public void showPlaceholder(Drawable placeholder) {
    }

    /** The view the target fills, if any. */
    public View getView() {
        return null;
    }
}
