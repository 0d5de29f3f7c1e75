// Stand-in for Glide's HttpException: an unsuccessful HTTP reply.
package com.bumptech.glide.load;

import java.io.IOException;

public class HttpException extends IOException {

    public HttpException(String message, int statusCode) {
        super(statusCode + " " + message);
    }
}
