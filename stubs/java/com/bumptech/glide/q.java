// Stand-in for Glide's RequestBuilder: a(view)/a(target) loads the URL through the registered d.c.g loader off the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.d.m;
import com.bumptech.glide.g.a.e;
import com.bumptech.glide.g.a.l;
import com.bumptech.glide.g.g;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

public class q<R> {

    private static final Map<View, q<?>.Request> VIEW_REQUESTS = new WeakHashMap<>();

    private final p manager;
    private final Class<R> type;
    private String url;
    private g options = new g();
    private com.bumptech.glide.g.b.g<?> transition;

    q(p manager, Class<R> type) {
        this.manager = manager;
        this.type = type;
    }

    public q<R> b(String url) {
        this.url = url;
        return this;
    }

    public q<R> a(g options) {
        this.options = options;
        return this;
    }

    public q<R> a(com.bumptech.glide.d.d.c.c_2 options) {
        this.transition = options.factory;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void a(ImageView view) {
        a((l<R>) (l<?>) new e(view));
    }

    public void a(l<R> target) {
        Request request = new Request(target);
        View view = target.getView();
        if (view != null) {
            q<?>.Request previous = VIEW_REQUESTS.put(view, request);
            if (previous != null) {
                previous.clear();
            }
        }
        target.showPlaceholder(request.placeholder);
        manager.track(request);
    }

    static void clear(View view) {
        q<?>.Request request = VIEW_REQUESTS.remove(view);
        if (request != null) {
            request.clear();
        }
    }

    final class Request {
        final l<R> target;
        final Drawable placeholder;
        private final int width;
        private final int height;
        private volatile com.bumptech.glide.d.a.d_2<InputStream> fetcher;

        Request(l<R> target) {
            this.target = target;
            placeholder = options.placeholderId != 0
                    ? manager.context.getResources().getDrawable(options.placeholderId) : null;
            // The size transformations fit to: the override, else the laid-out view, else the image's own.
            View view = target.getView();
            boolean laidOut = view != null && view.getWidth() > 0 && view.getHeight() > 0;
            width = options.width > 0 ? options.width : laidOut ? view.getWidth() : 0;
            height = options.width > 0 ? options.height : laidOut ? view.getHeight() : 0;
        }

        void begin() {
            if (fetcher != null) {
                return;
            }
            final com.bumptech.glide.d.a.d_2<InputStream> source = manager.glide.registry
                    .loader(com.bumptech.glide.d.c.g.class, InputStream.class)
                    .a(new com.bumptech.glide.d.c.g(url), width, height, new com.bumptech.glide.d.k()).fetcher;
            fetcher = source;
            manager.glide.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (fetcher == source) {
                        source.a(j.NORMAL, new com.bumptech.glide.d.a.d_2.a_2<InputStream>() {
                            @Override
                            public void a(InputStream data) {
                                try {
                                    finish(source, decode(data), null);
                                } catch (Exception e) {
                                    finish(source, null, e);
                                }
                            }

                            @Override
                            public void a(Exception e) {
                                finish(source, null, e);
                            }
                        });
                    }
                }
            });
        }

        /** Cancels the fetch under way; the request stays tracked so that it can begin again. */
        void stop() {
            com.bumptech.glide.d.a.d_2<InputStream> source = fetcher;
            fetcher = null;
            if (source != null) {
                source.b();
            }
        }

        void clear() {
            stop();
            manager.untrack(this);
            target.showPlaceholder(placeholder);
        }

        private void finish(final com.bumptech.glide.d.a.d_2<InputStream> source, final R resource, final Exception error) {
            source.a();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @SuppressWarnings("unchecked")
                @Override
                public void run() {
                    // A fetch that was stopped, cleared or begun again meanwhile hands nothing over.
                    if (fetcher != source) {
                        return;
                    }
                    fetcher = null;
                    manager.untrack(Request.this);
                    if (error == null) {
                        target.a(resource, transition == null ? null : (com.bumptech.glide.g.b.f<R>) transition.a());
                    } else {
                        target.a(placeholder);
                    }
                }
            });
        }

        @SuppressWarnings("unchecked")
        private R decode(InputStream data) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = data.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            byte[] bytes = out.toByteArray();
            Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
            if (bitmap == null) {
                throw new IOException("Cannot decode the image at " + url);
            }
            if (options.width > 0) {
                bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
            }
            Context context = manager.context;
            Resources res = context.getResources();
            String head = new String(bytes, 0, 12, StandardCharsets.ISO_8859_1);
            Object resource = type == Bitmap.class ? bitmap : head.startsWith("RIFF") && head.endsWith("WEBP")
                    ? new com.bumptech.glide.integration.webp.a.g(res, bitmap) : new BitmapDrawable(res, bitmap);
            for (Map.Entry<Class<?>, m<?>> entry : options.transformations.entrySet()) {
                if (entry.getKey().isInstance(resource)) {
                    resource = ((m<Object>) entry.getValue()).a(context, resource,
                            width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
                }
            }
            return (R) resource;
        }
    }
}
