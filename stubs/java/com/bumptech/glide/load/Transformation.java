// Stand-in for Glide's Transformation: gives the resource made fit for a width and height.
package com.bumptech.glide.load;

import android.content.Context;

public interface Transformation<T> {

    T transform(Context context, T resource, int width, int height);
}
