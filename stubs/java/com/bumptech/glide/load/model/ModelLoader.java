// Stand-in for Glide's ModelLoader: buildLoadData(model, width, height, options) gives the LoadData, handles(model) whether it handles it.
package com.bumptech.glide.load.model;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;

public interface ModelLoader<Model, Data> {

    LoadData<Data> buildLoadData(Model model, int width, int height, Options options);

    boolean handles(Model model);

    /** The fetcher for the model's data (the key would serve a cache this loader doesn't keep). */
    class LoadData<Data> {
        public final DataFetcher<Data> fetcher;

        public LoadData(Object key, DataFetcher<Data> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
