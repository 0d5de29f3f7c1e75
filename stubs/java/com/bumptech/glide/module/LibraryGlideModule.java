// Stand-in for Glide's LibraryGlideModule: registers components after the manifest's modules.
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

public abstract class LibraryGlideModule {

    public void registerComponents(Context context, Glide glide, Registry registry) {
    }
}
