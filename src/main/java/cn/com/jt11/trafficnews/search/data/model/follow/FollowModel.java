/*
 * Adapts the source-layer follow callback from FollowRequest to the FollowListener given at
 * construction, so callers see results through that one listener. requestFollow passes url, map
 * and i straight to fetchFollow and relays each source event.
 */
package cn.com.jt11.trafficnews.search.data.model.follow;

import android.annotation.SuppressLint;

import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;
import cn.com.jt11.trafficnews.search.data.listener.follow.FollowListener;
import cn.com.jt11.trafficnews.search.data.source.follow.FollowRequest;

import java.util.Map;

/**
 * 获取关注接口处理类
 *
 */
public class FollowModel {

    private FollowListener listener;
    private FollowRequest request;

    /**
     * The request object is created here and reused for every requestFollow call on this model.
     */
    public FollowModel(FollowListener listener){
        this.listener=listener;
        request=new FollowRequest();
    }

    /**
     * 请求获取关注
     * @param url
     * @param map
     */
    @SuppressLint("NewApi")
    public void requestFollow(String url, Map map,final int i) {
        // The source's onStart is relayed as onComplete2, and its onFinish is not relayed at all.
        request.fetchFollow(url, map, i, new cn.com.jt11.trafficnews.search.data.source.follow.FollowListener() {
            @Override
            public void onStart() {
                listener.onComplete2();
            }

            @Override
            public void onSuccess(FollowBean followBean, int i) {
                listener.onSuccess(followBean,i);
            }

            @Override
            public void onFailure(String msg) {
                listener.onFailure2(msg);
            }

            @Override
            public void onFinish() {
            }
        });
    }
}
