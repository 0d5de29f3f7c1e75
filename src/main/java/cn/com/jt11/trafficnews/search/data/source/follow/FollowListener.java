/*
 * Callbacks for one follow request; onSuccess hands back the caller's position with the parsed
 * response.
 */
package cn.com.jt11.trafficnews.search.data.source.follow;

import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;

public interface FollowListener {
    void onStart();
    void onSuccess(FollowBean response, int position);
    void onFailure(String message);
    void onFinish();
}
