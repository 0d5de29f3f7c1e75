package cn.com.jt11.trafficnews.common.glide;

import android.support.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;

public class OkHttpUrlLoader implements ModelLoader<GlideUrl, InputStream> {

    private final Call.Factory callFactory;

    /**
     * The default factory for {@link OkHttpUrlLoader}s.
     */
    public static class Factory implements ModelLoaderFactory<GlideUrl, InputStream> {
        /**
         * volatile so no thread sees a half-built client through the double-checked lazy init
         * below.
         */
        private static volatile Call.Factory sharedClient;

        private final Call.Factory client;

        private static Call.Factory getDefaultClient() {
            if (sharedClient == null) {
                synchronized (Factory.class) {
                    // This second check stops two threads that both passed the first one from each
                    // creating a client.
                    if (sharedClient == null) {
                        sharedClient = new OkHttpClient();
                    }
                }
            }
            return sharedClient;
        }

        /**
         * Constructor for a new Factory that runs requests using a static singleton client.
         */
        public Factory() {
            this(getDefaultClient());
        }

        /**
         * Constructor for a new Factory that runs requests using given client.
         *
         * @param client this is typically an instance of {@code OkHttpClient}.
         */
        public Factory(@NonNull Call.Factory client) {
            this.client = client;
        }

        /**
         * multiFactory is ignored. Every loader from this factory shares client.
         */
        @NonNull
        @Override
        public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new OkHttpUrlLoader(client);
        }

        /**
         * Nothing to release, since the client outlives the factory.
         */
        @Override
        public void teardown() {
        }
    }

    /**
     * @param client this is typically an instance of OkHttpClient.
     */
    public OkHttpUrlLoader(@NonNull Call.Factory client) {
        this.callFactory = client;
    }

    /**
     * width, height and options are ignored. Each load gets a new fetcher on the shared
     * callFactory.
     */
    @Override
    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl model, int width, int height,
                                               @NonNull Options options) {
        return new LoadData<>(model, new OkHttpStreamFetcher(callFactory, model));
    }

    /**
     * Accepts every model.
     */
    @Override
    public boolean handles(@NonNull GlideUrl model) {
        return true;
    }
}
