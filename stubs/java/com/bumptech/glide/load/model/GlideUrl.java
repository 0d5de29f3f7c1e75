// Stand-in for Glide's GlideUrl: toStringUrl() the URL, getHeaders() the headers to send with it.
package com.bumptech.glide.load.model;

import java.util.Collections;
import java.util.Map;

public class GlideUrl {

    private final String url;

    public GlideUrl(String url) {
        this.url = url;
    }

    public String toStringUrl() {
        return url;
    }

    public Map<String, String> getHeaders() {
        return Collections.emptyMap();
    }
}
