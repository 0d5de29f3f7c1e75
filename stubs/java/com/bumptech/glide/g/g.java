// Stand-in for Glide's RequestOptions: h(id) placeholder, a(width, height) override, b(strategy), a(class, transformation).
package com.bumptech.glide.g;

import com.bumptech.glide.d.b.i;
import com.bumptech.glide.d.m;

import java.util.LinkedHashMap;
import java.util.Map;

public class g {

    public int placeholderId;
    public int width;
    public int height;
    public final Map<Class<?>, m<?>> transformations = new LinkedHashMap<>();

    public g h(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** override: the resource comes out width x height. */
    public g a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public g b(i strategy) {
        return this;
    }

    /** The transformation applies only to resources of resourceClass. */
    public <T> g a(Class<T> resourceClass, m<T> transformation) {
        transformations.put(resourceClass, transformation);
        return this;
    }
}
