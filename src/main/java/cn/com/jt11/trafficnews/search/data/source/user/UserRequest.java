/*
 * Sends a user search as a signed POST and turns the reply into UserCallback events. requestUser
 * wraps the map in NewsParams with a sign from ParamUtils, the userId stored in plugin-context
 * preferences, and a body bean copied from the map. It then sends the result URL-encoded through
 * RequestManager.executeWithToken and reports success, failure or cancellation on the given
 * callback.
 */
package cn.com.jt11.trafficnews.search.data.source.user;

import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.common.http.nohttp.Logger;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;
import cn.com.jt11.trafficnews.common.utils.ParamUtils;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsParams;
import cn.com.jt11.trafficnews.search.data.bean.user.UserBean;

import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;

import java.net.URLEncoder;
import java.util.Map;

/**
 * 获取用户请求
 *
 */
public class UserRequest {
    public void requestUser(String url, Map map, final UserCallback callback) {
        RequestManager requestManager = RequestManager.getInstance();
        final Gson gson = new Gson();
        // The map goes through Gson to JSON and back into a BodyBean, so only entries matching
        // BodyBean fields survive; the sign is computed from the raw map, not the bean.
        NewsParams newsParams = new NewsParams(ParamUtils.getSign(map),
            new NewsParams.OauthBean(PreferenceUtils.getString(RePlugin.getPluginContext(), "userId")),
            gson.fromJson(gson.toJson(map), NewsParams.BodyBean.class));

        HttpRequest request = new UrlRequest(url, HttpMethod.POST);
        Logger.debug("搜索用户提交数据  : " + gson.toJson(newsParams).toString());
        request.setBody(URLEncoder.encode(gson.toJson(newsParams).toString()));

        requestManager.executeWithToken(0, request, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, HttpResponse<String> response) {
                Logger.debug("搜索用户  : " + response.get().toString());
                // Non-JSON replies are reported as failures rather than handed to Gson; a valid
                // one is parsed into UserBean.
                if (PreferenceUtils.isValidJson(response.get().toString())) {
                    callback.onSuccess(gson.fromJson(response.get().toString(), UserBean.class));
                } else {
                    callback.onFailure("请求失败了");
                }
            }

            @Override
            public void onFailed(int what, HttpResponse<String> response) {
                callback.onFailure("请求失败了");
            }

            // onFinish is forwarded as onCancel, which UserModel ignores.
            @Override
            public void onFinish(int what) {
                callback.onCancel();
            }
        });
    }
}
