package cn.com.jt11.trafficnews.search.data.source.hotsearch;

import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;

/**
 * Callbacks a hot-search request uses to report start, parsed result, failure and finish.
 */
public interface HotSearchListener {
    void onStart();
    void onSuccess(HotSearchBean response);
    void onFailure(String message);
    void onFinish();
}
