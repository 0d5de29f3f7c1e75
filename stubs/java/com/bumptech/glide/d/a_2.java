// Stand-in for Glide's DataSource.
package com.bumptech.glide.d;

public enum a_2 {
    REMOTE
}
