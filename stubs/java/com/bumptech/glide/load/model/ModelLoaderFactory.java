// Stand-in for Glide's ModelLoaderFactory: build(multiFactory) builds a loader, teardown() tears the factory down.
package com.bumptech.glide.load.model;

public interface ModelLoaderFactory<Model, Data> {

    ModelLoader<Model, Data> build(MultiModelLoaderFactory multiFactory);

    void teardown();
}
