// Stand-in for Glide's LibraryGlideModule: registers components after the manifest's modules.
package com.bumptech.glide.e;

import android.content.Context;

import com.bumptech.glide.k;

public abstract class d_2 {

    /** registerComponents */
    public void a(Context context, com.bumptech.glide.d_2 glide, k registry) {
    }
}
