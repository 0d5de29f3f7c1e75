// Stand-in for Glide: with(context) gives the context's request manager; modules come from the manifest, then the index below.
package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.bumptech.glide.module.GlideModule;
import com.bumptech.glide.module.LibraryGlideModule;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {

    // Stands in for the index Glide's annotation processor generates: the app's library modules.
    private static final String[] LIBRARY_MODULES = {"cn.com.jt11.trafficnews.common.glide.OkHttpRegistrar"};

    private static Glide glide;

    /**
     * No memory or disk cache sits here, so every load fetches and decodes again, unlike Glide.
     */
    final Registry registry = new Registry();
    final ExecutorService executor = Executors.newCachedThreadPool();
    private final Map<Context, RequestManager> managers = new WeakHashMap<>();

    /**
     * Managers are cached by context only; none follows an activity's lifecycle as Glide's do, so
     * nothing pauses on stop or clears on destroy.
     */
    public static RequestManager with(Context context) {
        Glide instance = get(context);
        synchronized (instance.managers) {
            RequestManager manager = instance.managers.get(context);
            if (manager == null) {
                manager = new RequestManager(instance, context.getApplicationContext());
                instance.managers.put(context, manager);
            }
            return manager;
        }
    }

    private static synchronized Glide get(Context context) {
        if (glide == null) {
            Context app = context.getApplicationContext();
            Glide created = new Glide();
            try {
                List<GlideModule> modules = new ArrayList<>();
                Bundle meta = app.getPackageManager()
                        .getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
                if (meta != null) {
                    for (String key : meta.keySet()) {
                        if ("GlideModule".equals(meta.get(key))) {
                            modules.add((GlideModule) Class.forName(key).newInstance());
                        }
                    }
                }
                GlideBuilder builder = new GlideBuilder();
                for (GlideModule module : modules) {
                    module.applyOptions(app, builder);
                }
                for (GlideModule module : modules) {
                    module.registerComponents(app, created, created.registry);
                }
                for (String name : LIBRARY_MODULES) {
                    ((LibraryGlideModule) Class.forName(name).newInstance()).registerComponents(app, created, created.registry);
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot set up the image modules", e);
            }
            glide = created;
        }
        return glide;
    }
}
