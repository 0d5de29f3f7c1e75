// Stand-in for Glide's Registry: replace(model, data, factory) replaces the loader factory for that model and data.
package com.bumptech.glide;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Registry {

    private final Map<List<Class<?>>, ModelLoaderFactory<?, ?>> factories = new HashMap<>();

    public synchronized <M, D> Registry replace(Class<M> model, Class<D> data, ModelLoaderFactory<? extends M, ? extends D> factory) {
        ModelLoaderFactory<?, ?> old = factories.put(Arrays.<Class<?>>asList(model, data), factory);
        if (old != null) {
            old.teardown();
        }
        return this;
    }

    @SuppressWarnings("unchecked")
    synchronized <M, D> ModelLoader<M, D> loader(Class<M> model, Class<D> data) {
        // Only the exact model and data classes match; Glide also uses factories registered for
        // their supertypes.
        ModelLoaderFactory<M, D> factory = (ModelLoaderFactory<M, D>) factories.get(Arrays.<Class<?>>asList(model, data));
        if (factory == null) {
            throw new IllegalStateException("No loader for " + model.getName() + " -> " + data.getName());
        }
        return factory.build(new MultiModelLoaderFactory());
    }
}
