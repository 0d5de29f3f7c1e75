// Stand-in for RxBinding's RatingBarChangeEvent: the rating bar's rating and whether the user set it.
package com.a.a.c;

public final class RatingBarChangeEvent {
    private final float rating;
    private final boolean fromUser;

    public RatingBarChangeEvent(float rating, boolean fromUser) {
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
