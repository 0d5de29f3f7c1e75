/*
 * Sends the caller's parameters and the stored userId as a URL-encoded JSON POST and turns the
 * reply into a HotSearchBean for a HotSearchListener. Start and finish pass straight through. A
 * body that PreferenceUtils.isSuccess rejects and a failed transfer both yield the same fixed
 * message. The body reuses the FollowParams shape, so it carries the same fields as the follow
 * request.
 */
package cn.com.jt11.trafficnews.search.data.source.hotsearch;

import android.os.Build;
import android.support.annotation.RequiresApi;

import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.common.http.nohttp.Logger;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.common.utils.ParamUtils;
import cn.com.jt11.trafficnews.search.data.bean.follow.FollowParams;
import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;

import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;

import java.net.URLEncoder;
import java.util.Map;

public class HotSearchRequest {

    /**
     * 请求
     */
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void fetchHotSearch(String url, Map paramss, final HotSearchListener listener) {
        RequestManager requestManager = RequestManager.getInstance();
        final Gson gson = new Gson();
        // The userId is read from preferences through the plugin context on every call, so a
        // changed stored value applies to the next request. The map reaches BodyBean by being
        // serialized and parsed back.
        FollowParams oauthBeanParams = new FollowParams(ParamUtils.fromMap(paramss),
                new FollowParams.OauthBean(PreferenceUtils.getString(RePlugin.getPluginContext(), "userId")),
                gson.fromJson(gson.toJson(paramss), FollowParams.BodyBean.class));

        HttpRequest request = new UrlRequest(url, HttpMethod.POST);
        request.setBody(URLEncoder.encode(gson.toJson(oauthBeanParams).toString()));
        requestManager.executeWithToken(0, request, new HttpListener<String>() {

            @Override
            public void onStart(int i) {
                listener.onStart();
            }

            @Override
            public void onFinish(int i) {
                listener.onFinish();
            }

            @Override
            public void onSucceed(int i, HttpResponse<String> httpResponse) {
                Logger.d("热搜:     +++   " + httpResponse.get().toString());
                // The check runs on the raw response text, and only text it accepts is handed to
                // Gson.
                if (PreferenceUtils.isSuccess(httpResponse.get().toString())) {
                    listener.onSuccess(gson.fromJson(httpResponse.get().toString(), HotSearchBean.class));
                } else {
                    listener.onFailure("请求失败了");
                }
            }

            @Override
            public void onFailed(int i, HttpResponse<String> httpResponse) {
                // Any failure reported by RequestManager maps to the fixed message, and the
                // HttpResponse is not inspected.
                listener.onFailure("请求失败了");
            }
        });
    }

}
