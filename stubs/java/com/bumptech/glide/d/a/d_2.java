// Stand-in for Glide's DataFetcher: a(priority, callback) loads, a() cleans up, b() cancels.
package com.bumptech.glide.d.a;

import com.bumptech.glide.j;

public interface d_2<T> {

    void a(j priority, a_2<? super T> callback);

    void a();

    void b();

    Class<T> c();

    com.bumptech.glide.d.a_2 d();

    /** DataCallback: a(data) when ready, a(exception) on failure. */
    interface a_2<T> {

        void a(T data);

        void a(Exception e);
    }
}
