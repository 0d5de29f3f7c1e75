// Stand-in for Glide's GlideUrl: b() the URL, c() the headers to send with it.
package com.bumptech.glide.d.c;

import java.util.Collections;
import java.util.Map;

public class g {

    private final String url;

    public g(String url) {
        this.url = url;
    }

    public String b() {
        return url;
    }

    public Map<String, String> c() {
        return Collections.emptyMap();
    }
}
