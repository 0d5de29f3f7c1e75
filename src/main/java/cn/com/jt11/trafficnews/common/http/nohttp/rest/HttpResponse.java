package cn.com.jt11.trafficnews.common.http.nohttp.rest;

public class HttpResponse<T> {

    private final T result;

    public HttpResponse(T result) {
        this.result = result;
    }

    /**
     * The parsed reply; null when no reply arrived.
     */
    public T get() {
        return result;
    }
}
