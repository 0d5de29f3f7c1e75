// Stand-in for Glide's ContentLengthInputStream: fails a stream that ends before its stated length.
package com.bumptech.glide.util;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class ContentLengthInputStream extends FilterInputStream {

    private final long length;
    private long read;

    private ContentLengthInputStream(InputStream in, long length) {
        super(in);
        this.length = length;
    }

    public static InputStream obtain(InputStream in, long contentLength) {
        return new ContentLengthInputStream(in, contentLength);
    }

    /**
     * Unlike Glide, this stub does not apply the length check or byte count to single-byte read()
     * or available(), which go straight to the wrapped stream.
     */
    @Override
    public int read(byte[] b, int off, int len) throws IOException {
        return count(super.read(b, off, len));
    }

    private int count(int n) throws IOException {
        if (n >= 0) {
            read += n;
        } else if (length >= 0 && read < length) {
            throw new IOException("Stream ended after " + read + " of " + length + " bytes");
        }
        return n;
    }
}
