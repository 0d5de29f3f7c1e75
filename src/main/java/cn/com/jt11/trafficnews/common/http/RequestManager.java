/*
 * Process-wide singleton holding one shared NoHttp request queue created with argument 5. Callers
 * enqueue a request with an id and listener, optionally adding the saved user token first, and
 * cancelAll acts on that same queue.
 */
package cn.com.jt11.trafficnews.common.http;

import cn.com.jt11.trafficnews.common.base.BaseApplication;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.RequestQueue;
import cn.com.jt11.trafficnews.common.http.nohttp.NoHttp;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;

public class RequestManager {

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed instance
     * to other threads.
     */
    private static volatile RequestManager instance;
    private RequestQueue requestQueue = NoHttp.newRequestQueue(5);
    private Object lock = new Object();

    private RequestManager() {

    }

    public static RequestManager getInstance() {
        if (instance == null) {
            synchronized (RequestManager.class) {
                // This second check stops two threads that both saw null outside the lock from
                // creating two managers.
                if (instance == null) {
                    instance = new RequestManager();
                }
            }
        }
        return instance;
    }

    public <T> void executeWithToken(int what, HttpRequest<T> request,
                                     HttpListener<T> listener) {
        // The token is looked up when this runs, so the value stored at enqueue time is the one
        // sent with the request.
        request.add("token", PreferenceUtils.getString(BaseApplication.getInstance(),"userToken"));
        requestQueue.add(what, request, listener);

    }

    public <T> void execute(int what, HttpRequest<T> request,
                            HttpListener<T> listener) {
        requestQueue.add(what, request, listener);
    }


    public void cancelAll() {
        // This cancels every request queued through either execute method, not only the caller's
        // own.
        requestQueue.cancelAll();
    }

}
