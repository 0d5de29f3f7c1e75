package cn.com.jt11.trafficnews.common.http.nohttp;

import cn.com.jt11.trafficnews.common.http.nohttp.rest.RequestQueue;

public class NoHttp {

    private NoHttp() {
    }

    /**
     * A queue whose requests run on threadPoolSize background threads.
     */
    public static RequestQueue newRequestQueue(int threadPoolSize) {
        return new RequestQueue(threadPoolSize);
    }
}
