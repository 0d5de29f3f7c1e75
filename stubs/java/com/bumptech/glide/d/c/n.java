// Stand-in for Glide's ModelLoader: a(model, width, height, options) gives the LoadData, a(model) whether it handles it.
package com.bumptech.glide.d.c;

import com.bumptech.glide.d.a.d_2;
import com.bumptech.glide.d.k;

public interface n<Model, Data> {

    a_2<Data> a(Model model, int width, int height, k options);

    boolean a(Model model);

    /** LoadData: the fetcher for the model's data (the key would serve a cache this loader doesn't keep). */
    class a_2<Data> {
        public final d_2<Data> fetcher;

        public a_2(Object key, d_2<Data> fetcher) {
            this.fetcher = fetcher;
        }
    }
}
