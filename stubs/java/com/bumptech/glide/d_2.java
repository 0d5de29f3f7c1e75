// Stand-in for Glide: c(context)/b(context) give the context's request manager; modules come from the manifest, then the index below.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class d_2 {

    // Stands in for the index Glide's annotation processor generates: the app's library modules.
    private static final String[] LIBRARY_MODULES = {"cn.com.jt11.trafficnews.common.glide.OkHttpRegistrar"};

    private static d_2 glide;

    final k registry = new k();
    final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Context, p> managers = new WeakHashMap<>();

    public static p c(Context context) {
        d_2 instance = get(context);
        synchronized (instance.managers) {
            p manager = instance.managers.get(context);
            if (manager == null) {
                manager = new p(instance, context.getApplicationContext());
                instance.managers.put(context, manager);
            }
            return manager;
        }
    }

    public static p b(Context context) {
        return c(context);
    }

    private static synchronized d_2 get(Context context) {
        if (glide == null) {
            Context app = context.getApplicationContext();
            d_2 created = new d_2();
            try {
                List<com.bumptech.glide.e.c_2> modules = new ArrayList<>();
                Bundle meta = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (meta != null) {
                    for (String key : meta.keySet()) {
                        if ("GlideModule".equals(meta.get(key))) {
                            modules.add((com.bumptech.glide.e.c_2) Class.forName(key).newInstance());
                        }
                    }
                }
                e_2 builder = new e_2();
                for (com.bumptech.glide.e.c_2 module : modules) {
                    module.a(app, builder);
                }
                for (com.bumptech.glide.e.c_2 module : modules) {
                    module.a(app, created, created.registry);
                }
                for (String name : LIBRARY_MODULES) {
                    ((com.bumptech.glide.e.d_2) Class.forName(name).newInstance()).a(app, created, created.registry);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot set up the image modules", e);
            }
            glide = created;
        }
        return glide;
    }
}
