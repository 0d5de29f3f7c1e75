// Stand-in for Glide's DiskCacheStrategy; this loader keeps no disk cache, so every strategy loads from the source.
package com.bumptech.glide.d.b;

public final class i {

    public static final i d = new i();

    private i() {
    }
}
