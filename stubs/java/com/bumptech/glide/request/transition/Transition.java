// Stand-in for Glide's Transition: puts the resource into the view.
package com.bumptech.glide.request.transition;

import android.widget.ImageView;

public interface Transition<R> {

    void transition(R resource, ImageView view);
}
