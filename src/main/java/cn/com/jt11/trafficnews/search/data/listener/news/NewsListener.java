/*
 * Callback that takes a NewsBean on success, a failure message, or completion.
 */
package cn.com.jt11.trafficnews.search.data.listener.news;

import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;

/**
 * 获取新闻接口
 *
 */
public interface NewsListener {
    void onSuccess(NewsBean newsBean);
    void onFailure(String msg);
    void onComplete();
}
