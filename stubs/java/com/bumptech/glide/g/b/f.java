// Stand-in for Glide's Transition: puts the resource into the view.
package com.bumptech.glide.g.b;

import android.widget.ImageView;

public interface f<R> {

    void a(R resource, ImageView view);
}
