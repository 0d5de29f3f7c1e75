// Stand-in for Glide's DrawableTransitionOptions: withCrossFade() a default cross-fade, withCrossFade(duration), with(factory).
package com.bumptech.glide.load.resource.drawable;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;

public final class DrawableTransitionOptions {

    /**
     * A public field here; Glide keeps the factory private in TransitionOptions, which this stub
     * doesn't extend.
     */
    public final TransitionFactory<Drawable> factory;

    private DrawableTransitionOptions(TransitionFactory<Drawable> factory) {
        this.factory = factory;
    }

    public static DrawableTransitionOptions withCrossFade() {
        return withCrossFade(300);
    }

    public static DrawableTransitionOptions withCrossFade(int duration) {
        return with(new DrawableCrossFadeFactory.Builder(duration).build());
    }

    public static DrawableTransitionOptions with(TransitionFactory<Drawable> factory) {
        return new DrawableTransitionOptions(factory);
    }
}
