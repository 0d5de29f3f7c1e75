// Stand-in for Glide's MultiModelLoaderFactory, handed to each factory (the app's loader needs nothing from it).
package com.bumptech.glide.d.c;

public final class r {
}
