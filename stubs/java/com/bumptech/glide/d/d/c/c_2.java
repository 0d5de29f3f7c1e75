// Stand-in for Glide's DrawableTransitionOptions: a() a default cross-fade, a(duration), a(factory).
package com.bumptech.glide.d.d.c;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.g.b.g;

public final class c_2 {

    public final g<Drawable> factory;

    private c_2(g<Drawable> factory) {
        this.factory = factory;
    }

    public static c_2 a() {
        return a(300);
    }

    public static c_2 a(int duration) {
        return a(new com.bumptech.glide.g.b.c_2.a_2(duration).a());
    }

    public static c_2 a(g<Drawable> factory) {
        return new c_2(factory);
    }
}
