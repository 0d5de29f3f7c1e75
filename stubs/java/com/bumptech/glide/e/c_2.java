// Stand-in for Glide's GlideModule, declared in the manifest as meta-data with the value "GlideModule".
package com.bumptech.glide.e;

import android.content.Context;

import com.bumptech.glide.e_2;
import com.bumptech.glide.k;

public interface c_2 {

    /** registerComponents */
    void a(Context context, com.bumptech.glide.d_2 glide, k registry);

    /** applyOptions */
    void a(Context context, e_2 builder);
}
