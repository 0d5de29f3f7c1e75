// Stand-in for Glide's MultiModelLoaderFactory, handed to each factory (the app's loader needs nothing from it).
package com.bumptech.glide.load.model;

public final class MultiModelLoaderFactory {
}
