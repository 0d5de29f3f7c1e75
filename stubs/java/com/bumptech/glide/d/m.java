// Stand-in for Glide's Transformation: gives the resource made fit for a width and height.
package com.bumptech.glide.d;

import android.content.Context;

public interface m<T> {

    T a(Context context, T resource, int width, int height);
}
