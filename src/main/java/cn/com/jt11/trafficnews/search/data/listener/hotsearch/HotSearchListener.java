/*
 * Callback that receives a HotSearchBean on success, a message on failure, or completion.
 */
package cn.com.jt11.trafficnews.search.data.listener.hotsearch;

import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;

/**
 * 获取热搜接口
 *
 */
public interface HotSearchListener {
    void onSuccess(HotSearchBean hotSearchBean);
    void onFailure(String msg);
    void onComplete();
}
