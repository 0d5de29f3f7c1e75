/*
 * Callback that takes a UserBean on success, a failure message, or completion.
 */
package cn.com.jt11.trafficnews.search.data.listener.user;

import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;

/**
 * 获取用户接口
 *
 */
public interface UserListener {
    void onSuccess(UserBean userBean);
    void onFailure(String msg);
    void onComplete();
}
