// Stand-in for Glide's GlideBuilder: the options a GlideModule may apply (none are set by this app).
package com.bumptech.glide;

public final class GlideBuilder {
}
