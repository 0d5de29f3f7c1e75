/*
 * Tracks every added request in a concurrent set until it finishes or is canceled. Each request
 * runs on a pool thread: the worker posts onStart, calls perform, then posts one completion
 * runnable. That runnable removes the request and calls onSucceed or onFailed, followed by
 * onFinish. Main-thread posts run in posting order, so onStart comes first, and post skips any
 * callback once the request is canceled.
 */
package cn.com.jt11.trafficnews.common.http.nohttp.rest;

import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cn.com.jt11.trafficnews.common.http.nohttp.Logger;

/**
 * Runs requests on a fixed pool of threads and posts the listener's calls to the main thread.
 */
public class RequestQueue {

    private final ExecutorService executor;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Set<HttpRequest<?>> requests =
            Collections.newSetFromMap(new ConcurrentHashMap<HttpRequest<?>, Boolean>());

    public RequestQueue(int threadPoolSize) {
        executor = Executors.newFixedThreadPool(threadPoolSize);
    }

    public <T> void add(final int what, final HttpRequest<T> request, final HttpListener<T> listener) {
        requests.add(request);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // A request canceled while still waiting in the pool never starts and never calls
                // the listener.
                if (request.isCanceled()) {
                    return;
                }
                post(request, new Runnable() {
                    @Override
                    public void run() {
                        listener.onStart(what);
                    }
                });
                // Any failure, including an exception thrown by parse, leaves result null, so
                // onFailed gets a response whose get() is null.
                T result = null;
                boolean succeed = false;
                try {
                    result = request.perform();
                    succeed = true;
                } catch (Exception e) {
                    Logger.debug("request failed: " + e);
                }
                final HttpResponse<T> response = new HttpResponse<>(result);
                final boolean ok = succeed;
                post(request, new Runnable() {
                    @Override
                    public void run() {
                        // Removal happens on the main thread; a canceled request is taken out by
                        // cancelAll instead.
                        requests.remove(request);
                        if (ok) {
                            listener.onSucceed(what, response);
                        } else {
                            listener.onFailed(what, response);
                        }
                        listener.onFinish(what);
                    }
                });
            }
        });
    }

    // a canceled request hears nothing more
    private void post(final HttpRequest<?> request, final Runnable callback) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!request.isCanceled()) {
                    callback.run();
                }
            }
        });
    }

    public void cancelAll() {
        // The set is backed by a ConcurrentHashMap, so removing entries inside this loop does not
        // break the iteration.
        for (HttpRequest<?> request : requests) {
            request.cancel();
            requests.remove(request);
        }
    }
}
