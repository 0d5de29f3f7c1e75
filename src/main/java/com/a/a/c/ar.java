package com.a.a.c;

import android.widget.RatingBar;

/**
 * Both methods only delegate. a goes to as.a with results of type t, and b goes to at.a with Float
 * results.
 */
@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxRatingBar__RatingBarRatingChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxRatingBar__RatingBarRatingChangeObservableKt"})
public final class ar {
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<t> a(@org.b.a.d_2 RatingBar receiver$0) {
        return as.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<Float> b(@org.b.a.d_2 RatingBar receiver$0) {
        return at.a(receiver$0);
    }
}
