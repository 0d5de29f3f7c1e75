/*
 * Posts the caller's parameter map, wrapped in NewsParams together with the stored userId, as one
 * URL-encoded JSON body, and delivers the parsed NewsBean to a NewsListener. The anonymous
 * HttpListener reports finish, success and failure. Its onStart is empty, so this class never
 * calls the listener's onStart. A body rejected by PreferenceUtils.isSuccess and a failed transfer
 * produce the same fixed message.
 */
package cn.com.jt11.trafficnews.search.data.source.news;

import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.common.http.nohttp.Logger;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.common.utils.ParamUtils;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsBean;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsParams;

import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;

import java.net.URLEncoder;
import java.util.Map;

public class NewsRequest {

    /**
     * @param url  请求url
     * @param paramss 请求的参数列表
     */
    public void fetchNews(String url, Map paramss, final NewsListener listener) {

        RequestManager requestManager = RequestManager.getInstance();
        final Gson gson = new Gson();
        // When the map passes through the Gson round trip, any key with no matching
        // NewsParams.BodyBean field is dropped from the body part.
        NewsParams oauthBeanParams = new NewsParams(ParamUtils.fromMap(paramss),
                new NewsParams.OauthBean(PreferenceUtils.getString(RePlugin.getPluginContext(), "userId")),
                gson.fromJson(gson.toJson(paramss), NewsParams.BodyBean.class));

        HttpRequest request = new UrlRequest(url, HttpMethod.POST);
        // The encoded JSON is the entire request body, with no form field name around it.
        request.setBody(URLEncoder.encode(gson.toJson(oauthBeanParams).toString()));
        requestManager.executeWithToken(0, request, new HttpListener<String>() {

            @Override
            public void onStart(int i) {

            }

            @Override
            public void onFinish(int i) {
                listener.onFinish();
            }

            @Override
            public void onSucceed(int i, HttpResponse<String> httpResponse) {
                Logger.d("onSucceed: " + httpResponse.get().toString());
                // Transport success still ends in onFailure when isSuccess rejects the raw text.
                // Otherwise that same text is parsed once into a NewsBean.
                if (PreferenceUtils.isSuccess(httpResponse.get().toString())) {
                    listener.onSuccess(gson.fromJson(httpResponse.get().toString(), NewsBean.class));
                } else {
                    listener.onFailure("请求失败了");
                }
            }

            @Override
            public void onFailed(int i, HttpResponse<String> httpResponse) {
                listener.onFailure("请求失败了");
            }
        });
    }
}
