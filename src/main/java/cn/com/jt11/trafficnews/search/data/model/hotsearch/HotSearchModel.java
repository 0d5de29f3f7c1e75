/*
 * Relays hot-search fetches from HotSearchRequest to the HotSearchListener given at construction.
 * requestHotSearch hands url and map to fetchHotSearch and maps each source-layer event onto the
 * listener's methods.
 */
package cn.com.jt11.trafficnews.search.data.model.hotsearch;

import android.annotation.SuppressLint;

import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;
import cn.com.jt11.trafficnews.search.data.listener.hotsearch.HotSearchListener;
import cn.com.jt11.trafficnews.search.data.source.hotsearch.HotSearchRequest;

import java.util.Map;

/**
 * 获取热搜接口处理类
 *
 */
public class HotSearchModel {

    private HotSearchListener listener;
    private HotSearchRequest request;

    /**
     * One HotSearchRequest is built per model and reused by every requestHotSearch call.
     */
    public HotSearchModel(HotSearchListener listener){
        this.listener=listener;
        request=new HotSearchRequest();
    }

    /**
     * 请求
     * @param url
     * @param map
     */
    @SuppressLint("NewApi")
    public void requestHotSearch(String url, Map map) {
        // Source onStart becomes listener.onComplete, success and failure pass through unchanged,
        // and onFinish is not relayed.
        request.fetchHotSearch(url, map, new cn.com.jt11.trafficnews.search.data.source.hotsearch.HotSearchListener() {
            @Override
            public void onStart() {
                listener.onComplete();
            }

            @Override
            public void onSuccess(HotSearchBean hotSearchBean) {
                listener.onSuccess(hotSearchBean);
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
