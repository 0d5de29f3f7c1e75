// Stand-in for Glide's DiskCacheStrategy; this loader keeps no disk cache, so every strategy loads from the source.
package com.bumptech.glide.load.engine;

public final class DiskCacheStrategy {

    public static final DiskCacheStrategy RESOURCE = new DiskCacheStrategy();

    private DiskCacheStrategy() {
    }
}
