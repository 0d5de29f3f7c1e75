// Stand-in for Glide's GlideModule, declared in the manifest as meta-data with the value "GlideModule".
package com.bumptech.glide.module;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

public interface GlideModule {

    void registerComponents(Context context, Glide glide, Registry registry);

    void applyOptions(Context context, GlideBuilder builder);
}
