package com.a.a.c;

import android.widget.SeekBar;

@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxSeekBar__SeekBarChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxSeekBar__SeekBarChangeObservableKt"})
public final class ay {
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<bo> a(@org.b.a.d_2 SeekBar receiver$0) {
        return az.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<Integer> b(@org.b.a.d_2 SeekBar receiver$0) {
        return ba.a(receiver$0);
    }

    // c calls ba.c, while d below calls ba.b, so the method letters do not match the ba methods
    // they use.
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<Integer> c(@org.b.a.d_2 SeekBar receiver$0) {
        return ba.c(receiver$0);
    }

    // Calls ba.b, which b above reaches through ba.a, so the letters here do not line up.
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<Integer> d(@org.b.a.d_2 SeekBar receiver$0) {
        return ba.b(receiver$0);
    }
}
