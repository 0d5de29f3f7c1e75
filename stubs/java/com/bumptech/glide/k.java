// Stand-in for Glide's Registry: c(model, data, factory) replaces the loader factory for that model and data.
package com.bumptech.glide;

import com.bumptech.glide.d.c.n;
import com.bumptech.glide.d.c.o;
import com.bumptech.glide.d.c.r;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class k {

    private final Map<List<Class<?>>, o<?, ?>> factories = new HashMap<>();

    public synchronized <M, D> k c(Class<M> model, Class<D> data, o<? extends M, ? extends D> factory) {
        o<?, ?> old = factories.put(Arrays.<Class<?>>asList(model, data), factory);
        if (old != null) {
            old.a();
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    synchronized <M, D> n<M, D> loader(Class<M> model, Class<D> data) {
        o<M, D> factory = (o<M, D>) factories.get(Arrays.<Class<?>>asList(model, data));
        if (factory == null) {
            throw new IllegalStateException("No loader for " + model.getName() + " -> " + data.getName());
        }
        return factory.a(new r());
    }
}
