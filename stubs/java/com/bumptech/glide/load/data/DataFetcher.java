// Stand-in for Glide's DataFetcher: loadData(priority, callback) loads, cleanup() cleans up, cancel() cancels.
package com.bumptech.glide.load.data;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

public interface DataFetcher<T> {

    void loadData(Priority priority, DataCallback<? super T> callback);

    void cleanup();

    void cancel();

    Class<T> getDataClass();

    DataSource getDataSource();

    /** onDataReady(data) when ready, onLoadFailed(exception) on failure. */
    interface DataCallback<T> {

        void onDataReady(T data);

        void onLoadFailed(Exception e);
    }
}
