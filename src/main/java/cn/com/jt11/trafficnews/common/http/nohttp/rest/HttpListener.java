package cn.com.jt11.trafficnews.common.http.nohttp.rest;

/**
 * Called on the main thread: onStart, then onSucceed or onFailed, then onFinish.
 */
public interface HttpListener<T> {

    void onStart(int what);

    void onSucceed(int what, HttpResponse<T> response);

    void onFailed(int what, HttpResponse<T> response);

    void onFinish(int what);
}
