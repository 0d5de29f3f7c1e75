/*
 * Relays news fetches from NewsRequest to the NewsListener given at construction, with requestNews
 * forwarding url and map to fetchNews and each source event to the listener.
 */
package cn.com.jt11.trafficnews.search.data.model.news;

import android.annotation.SuppressLint;

import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;
import cn.com.jt11.trafficnews.search.data.listener.news.NewsListener;
import cn.com.jt11.trafficnews.search.data.source.news.NewsRequest;

import java.util.Map;

/**
 * 获取新闻接口处理类
 *
 */
public class NewsModel {

    private NewsListener listener;
    private NewsRequest request;

    /**
     * Each model owns one NewsRequest, shared by all its requestNews calls.
     */
    public NewsModel(NewsListener listener){
        this.listener=listener;
        request=new NewsRequest();
    }

    /**
     * 请求
     * @param url
     * @param map
     */
    @SuppressLint("NewApi")
    public void requestNews(String url, Map map) {
        // onComplete is sent on the source's onStart, not on onFinish, which is ignored; success
        // and failure pass through.
        request.fetchNews(url, map, new cn.com.jt11.trafficnews.search.data.source.news.NewsListener() {
            @Override
            public void onStart() {
                listener.onComplete();
            }

            @Override
            public void onSuccess(NewsBean newsBean) {
                listener.onSuccess(newsBean);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
