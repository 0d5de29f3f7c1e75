// Stand-in for Glide's RequestOptions: placeholder(id), override(width, height), diskCacheStrategy(strategy), optionalTransform(class, transformation).
package com.bumptech.glide.request;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.LinkedHashMap;
import java.util.Map;

public class RequestOptions {

    public int placeholderId;
    public int width;
    public int height;
    public final Map<Class<?>, Transformation<?>> transformations = new LinkedHashMap<>();

    public RequestOptions placeholder(int placeholderId) {
        this.placeholderId = placeholderId;
        return this;
    }

    /** The resource comes out width x height. */
    public RequestOptions override(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public RequestOptions diskCacheStrategy(DiskCacheStrategy strategy) {
        return this;
    }

    /** The transformation applies only to resources of resourceClass. */
    public <T> RequestOptions optionalTransform(Class<T> resourceClass, Transformation<T> transformation) {
        transformations.put(resourceClass, transformation);
        return this;
    }
}
