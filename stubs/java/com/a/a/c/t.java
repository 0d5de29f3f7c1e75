// Stand-in for RxBinding's RatingBarChangeEvent: the rating bar, its rating and whether the user set it.
package com.a.a.c;

import android.widget.RatingBar;

public final class t {
    private final RatingBar view;
    private final float rating;
    private final boolean fromUser;

    public t(RatingBar view, float rating, boolean fromUser) {
        this.view = view;
        this.rating = rating;
        this.fromUser = fromUser;
    }

    public float getRating() {
        return rating;
    }

    public boolean isFromUser() {
        return fromUser;
    }
}
