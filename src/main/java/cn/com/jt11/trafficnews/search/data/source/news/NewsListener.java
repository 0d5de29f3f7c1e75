package cn.com.jt11.trafficnews.search.data.source.news;

import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;

/**
 * Callbacks a news request uses to report start, parsed result, failure and finish.
 */
public interface NewsListener {
    void onStart();

    void onSuccess(NewsBean response);

    void onFailure(String message);

    void onFinish();
}
