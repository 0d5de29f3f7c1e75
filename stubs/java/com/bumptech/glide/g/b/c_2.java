// Stand-in for Glide's DrawableCrossFadeFactory (a_2(duration).a(crossFade).a()): fades the resource in over the view's drawable.
package com.bumptech.glide.g.b;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

public class c_2 implements g<Drawable>, f<Drawable> {

    private final int duration;
    private final boolean crossFade;

    private c_2(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    @Override
    public f<Drawable> a() {
        return this;
    }

    @Override
    public void a(Drawable resource, ImageView view) {
        Drawable current = view.getDrawable();
        TransitionDrawable drawable = new TransitionDrawable(new Drawable[]{
                current != null ? current : new ColorDrawable(Color.TRANSPARENT), resource});
        drawable.setCrossFadeEnabled(crossFade);
        view.setImageDrawable(drawable);
        drawable.startTransition(duration);
    }

    public static class a_2 {
        private final int duration;
        private boolean crossFade;

        public a_2(int duration) {
            this.duration = duration;
        }

        public a_2 a(boolean crossFadeEnabled) {
            this.crossFade = crossFadeEnabled;
            return this;
        }

        public c_2 a() {
            return new c_2(duration, crossFade);
        }
    }
}
