/*
 * Callback for UserRequest: a UserBean on success, a failure message, completion, or cancellation.
 */
package cn.com.jt11.trafficnews.search.data.source.user;

import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;

/**
 * 获取用户接口回调
 *
 */
public interface UserCallback {
    void onSuccess(UserBean userBean);

    void onFailure(String msg);

    void onComplete();

    void onCancel();
}
