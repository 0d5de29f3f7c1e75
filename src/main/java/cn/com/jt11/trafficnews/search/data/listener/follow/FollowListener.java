/*
 * Callback that receives a follow result with its int, a failure message, or completion.
 */
package cn.com.jt11.trafficnews.search.data.listener.follow;

import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;

/**
 * 获取关注接口
 *
 */
public interface FollowListener {
    void onSuccess(FollowBean followBean,int i);
    void onFailure2(String msgs);
    void onComplete2();
}
