// Stand-in for Glide's DrawableCrossFadeFactory (Builder(duration).setCrossFadeEnabled(crossFade).build()): fades the resource in over the view's drawable.
package com.bumptech.glide.request.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class DrawableCrossFadeFactory implements TransitionFactory<Drawable>, Transition<Drawable> {

    private final int duration;
    private final boolean crossFade;

    private DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public Transition<Drawable> build() {
        // Glide's factory skips the fade for memory-cache loads, but this stub's build() fades
        // every load.
        return this;
    }

    @Override
    public void transition(Drawable resource, ImageView view) {
        Drawable current = view.getDrawable();
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{
                current != null ? current : new ColorDrawable(Color.TRANSPARENT), resource});
        drawable.setCrossFadeEnabled(crossFade);
        view.setImageDrawable(drawable);
        drawable.startTransition(duration);
    }

    public static class Builder {
        private final int duration;
        private boolean crossFade;

        public Builder(int duration) {
            this.duration = duration;
        }

        public Builder setCrossFadeEnabled(boolean crossFadeEnabled) {
            this.crossFade = crossFadeEnabled;
            return this;
        }

        public DrawableCrossFadeFactory build() {
            return new DrawableCrossFadeFactory(duration, crossFade);
        }
    }
}
