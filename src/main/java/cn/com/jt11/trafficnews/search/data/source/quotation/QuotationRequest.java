/*
 * Sends the caller's parameter map and the stored userId as one URL-encoded JSON POST and delivers
 * the reply to a QuotationListener as a QuotationBean. The request body is built with NewsParams,
 * so it has the same shape as a news request, and only the parsed response type differs. The
 * HttpListener forwards finish, success and failure, and a rejected body and a failed transfer
 * share one fixed message.
 */
package cn.com.jt11.trafficnews.search.data.source.quotation;

import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.common.http.nohttp.Logger;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpListener;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpResponse;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;
import cn.com.jt11.trafficnews.common.utils.ParamUtils;
import cn.com.jt11.trafficnews.search.data.bean.news.NewsParams;
import cn.com.jt11.trafficnews.search.data.bean.quotation.QuotationBean;

import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;

import java.net.URLEncoder;
import java.util.Map;

public class QuotationRequest {

    public void fetchQuotation(String url, Map paramss, final QuotationListener listener) {
        RequestManager requestManager = RequestManager.getInstance();
        final Gson gson = new Gson();
        // NewsParams.BodyBean receives the map through a Gson round trip, so only keys named like
        // its fields survive in that part of the body.
        NewsParams oauthBeanParams = new NewsParams(ParamUtils.fromMap(paramss),
                new NewsParams.OauthBean(PreferenceUtils.getString(RePlugin.getPluginContext(), "userId")),
                gson.fromJson(gson.toJson(paramss), NewsParams.BodyBean.class));

        HttpRequest request = new UrlRequest(url, HttpMethod.POST);
        request.setBody(URLEncoder.encode(gson.toJson(oauthBeanParams).toString()));
        requestManager.executeWithToken(0, request, new HttpListener<String>() {

            // This is empty, so no start event reaches QuotationListener, and a caller that waits
            // on onStart gets nothing from this class.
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
                // A completed transfer still goes to onFailure when PreferenceUtils.isSuccess
                // rejects the raw body.
                if (PreferenceUtils.isSuccess(httpResponse.get().toString())) {
                    listener.onSuccess(gson.fromJson(httpResponse.get().toString(), QuotationBean.class));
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
