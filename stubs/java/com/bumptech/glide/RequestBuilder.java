// Stand-in for Glide's RequestBuilder: into(view)/into(target) loads the URL through the registered GlideUrl loader off the main thread.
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

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.transition.TransitionFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.WeakHashMap;

public class RequestBuilder<R> {

    /**
     * Glide keeps a view's request in the view's tag; this stub uses this weak map and leaves tags
     * alone.
     */
    private static final Map<View, RequestBuilder<?>.Request> VIEW_REQUESTS = new WeakHashMap<>();

    private final RequestManager manager;
    private final Class<R> type;
    private String url;
    private RequestOptions options = new RequestOptions();
    private TransitionFactory<?> transition;

    RequestBuilder(RequestManager manager, Class<R> type) {
        this.manager = manager;
        this.type = type;
    }

    public RequestBuilder<R> load(String url) {
        this.url = url;
        return this;
    }

    public RequestBuilder<R> apply(RequestOptions options) {
        // Replaces the earlier options outright, where Glide merges the new ones into them.
        this.options = options;
        return this;
    }

    public RequestBuilder<R> transition(DrawableTransitionOptions options) {
        this.transition = options.factory;
        return this;
    }

    @SuppressWarnings("unchecked")
    public void into(ImageView view) {
        // The view's scale type is ignored; Glide picks a default crop or fit transformation from
        // it.
        into((SimpleTarget<R>) (SimpleTarget<?>) new DrawableImageViewTarget(view));
    }

    public void into(SimpleTarget<R> target) {
        // Nothing checks for the main thread; Glide throws when into is called elsewhere.
        Request request = new Request(target);
        View view = target.getView();
        if (view != null) {
            RequestBuilder<?>.Request previous = VIEW_REQUESTS.put(view, request);
            if (previous != null) {
                previous.clear();
            }
        }
        target.showPlaceholder(request.placeholder);
        manager.track(request);
    }

    static void clear(View view) {
        RequestBuilder<?>.Request request = VIEW_REQUESTS.remove(view);
        if (request != null) {
            request.clear();
        }
    }

    final class Request {
        final SimpleTarget<R> target;
        final Drawable placeholder;
        private final int width;
        private final int height;
        private volatile DataFetcher<InputStream> fetcher;

        Request(SimpleTarget<R> target) {
            this.target = target;
            placeholder = options.placeholderId != 0
                    ? manager.context.getResources().getDrawable(options.placeholderId) : null;
            // The size transformations fit to: the override, else the laid-out view, else the image's own.
            View view = target.getView();
            // A view not yet laid out counts as unsized here; Glide waits for its layout before
            // loading.
            boolean laidOut = view != null && view.getWidth() > 0 && view.getHeight() > 0;
            width = options.width > 0 ? options.width : laidOut ? view.getWidth() : 0;
            height = options.width > 0 ? options.height : laidOut ? view.getHeight() : 0;
        }

        void begin() {
            if (fetcher != null) {
                return;
            }
            final DataFetcher<InputStream> source = manager.glide.registry
                    .loader(GlideUrl.class, InputStream.class)
                    .buildLoadData(new GlideUrl(url), width, height, new Options()).fetcher;
            fetcher = source;
            manager.glide.executor.execute(new Runnable() {
                @Override
                public void run() {
                    if (fetcher == source) {
                        source.loadData(Priority.NORMAL, new DataFetcher.DataCallback<InputStream>() {
                            @Override
                            public void onDataReady(InputStream data) {
                                try {
                                    finish(source, decode(data), null);
                                } catch (Exception e) {
                                    finish(source, null, e);
                                }
                            }

                            @Override
                            public void onLoadFailed(Exception e) {
                                finish(source, null, e);
                            }
                        });
                    }
                }
            });
        }

        /** Cancels the fetch under way; the request stays tracked so that it can begin again. */
        void stop() {
            DataFetcher<InputStream> source = fetcher;
            fetcher = null;
            if (source != null) {
                source.cancel();
            }
        }

        void clear() {
            stop();
            manager.untrack(this);
            target.showPlaceholder(placeholder);
        }

        private void finish(final DataFetcher<InputStream> source, final R resource, final Exception error) {
            source.cleanup();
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
                        target.onResourceReady(resource, transition == null ? null : (Transition<R>) transition.build());
                    } else {
                        // Failure shows the placeholder; Glide prefers an error drawable when one
                        // is set.
                        target.onLoadFailed(placeholder);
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
                // Stretches to the override exactly; Glide keeps the aspect ratio when it
                // downsamples.
                bitmap = Bitmap.createScaledBitmap(bitmap, options.width, options.height, true);
            }
            Context context = manager.context;
            Resources res = context.getResources();
            String head = new String(bytes, 0, 12, StandardCharsets.ISO_8859_1);
            // A WebP becomes a one-bitmap WebpDrawable, without the frames the integration's
            // animated drawable plays.
            Object resource = type == Bitmap.class ? bitmap : head.startsWith("RIFF") && head.endsWith("WEBP")
                    ? new WebpDrawable(res, bitmap) : new BitmapDrawable(res, bitmap);
            for (Map.Entry<Class<?>, Transformation<?>> entry : options.transformations.entrySet()) {
                if (entry.getKey().isInstance(resource)) {
                    resource = ((Transformation<Object>) entry.getValue()).transform(context, resource,
                            width > 0 ? width : bitmap.getWidth(), height > 0 ? height : bitmap.getHeight());
                }
            }
            return (R) resource;
        }
    }
}
