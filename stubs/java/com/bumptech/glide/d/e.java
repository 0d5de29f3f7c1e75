// Stand-in for Glide's HttpException: an unsuccessful HTTP reply.
package com.bumptech.glide.d;

import java.io.IOException;

public class e extends IOException {

    public e(String message, int statusCode) {
        super(statusCode + " " + message);
    }
}
