// Stand-in for Glide's Options, handed to model loaders (this loader sets none).
package com.bumptech.glide.load;

public final class Options {
}
