// Stand-in for Glide's Preconditions: a(arg) gives arg back, failing on null.
package com.bumptech.glide.i;

public final class j {

    public static <T> T a(T arg) {
        if (arg == null) {
            throw new NullPointerException("Argument must not be null");
        }
        return arg;
    }
}
