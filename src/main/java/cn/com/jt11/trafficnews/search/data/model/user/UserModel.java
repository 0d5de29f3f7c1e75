/*
 * Relays user lookups from UserRequest to the UserListener passed in: requestUser forwards url and
 * map and maps UserCallback events onto the listener.
 */
package cn.com.jt11.trafficnews.search.data.model.user;

import android.annotation.SuppressLint;

import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;
import cn.com.jt11.trafficnews.search.data.listener.user.UserListener;
import cn.com.jt11.trafficnews.search.data.source.user.UserCallback;
import cn.com.jt11.trafficnews.search.data.source.user.UserRequest;

import java.util.Map;

/**
 * 获取用户接口处理类
 *
 */
public class UserModel {

    private UserListener listener;
    private UserRequest request;

    /**
     * One UserRequest per model, reused by each requestUser call.
     */
    public UserModel(UserListener listener){
        this.listener=listener;
        request=new UserRequest();
    }


    @SuppressLint("NewApi")
    public void requestUser(String url, Map map) {
        // Success, failure and onComplete are passed through one to one; onCancel, which
        // UserRequest sends from its onFinish, is dropped, and UserRequest.requestUser never calls
        // onComplete.
        request.requestUser(url, map, new UserCallback() {
            @Override
            public void onSuccess(UserBean userBean) {
                    listener.onSuccess(userBean);
            }
            @Override
            public void onFailure(String msg) {
                    listener.onFailure(msg);
            }

            @Override
            public void onComplete(){
                    listener.onComplete();
            }
            @Override
            public void onCancel() {
            }
        });
    }
}
