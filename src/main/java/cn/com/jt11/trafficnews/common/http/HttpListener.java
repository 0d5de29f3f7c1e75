/*
 * Callback contract for a request's outcome; what is the caller's identifier, passed back with the
 * typed response on success or on failure.
 */
package cn.com.jt11.trafficnews.common.http;

import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;

public interface HttpListener<T> {

    void onSucceed(int what, HttpResponse<T> response);

    void onFailed(int what, HttpResponse<T> response);

}
