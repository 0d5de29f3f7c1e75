// Stand-in for Glide's ModelLoaderFactory: a(r) builds a loader, a() tears the factory down.
package com.bumptech.glide.d.c;

public interface o<Model, Data> {

    n<Model, Data> a(r multiFactory);

    void a();
}
