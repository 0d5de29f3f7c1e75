// Stand-in for Glide's TransitionFactory: build() makes the transition for a loaded resource.
package com.bumptech.glide.request.transition;

public interface TransitionFactory<R> {

    Transition<R> build();
}
