// Stand-in for Glide's TransitionFactory: a() makes the transition for a loaded resource.
package com.bumptech.glide.g.b;

public interface g<R> {

    f<R> a();
}
