/*
 * Posts the caller's parameter map plus the stored userId as one URL-encoded JSON body and reports
 * the outcome to a FollowListener. RequestManager runs the call, and the anonymous HttpListener
 * forwards start and finish, parses an accepted body into a FollowBean, and gives a rejected body
 * and a transport failure the same fixed message. The position argument is not sent; it is only
 * echoed back on success.
 */
package cn.com.jt11.trafficnews.search.data.source.follow;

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
import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;
import cn.com.jt11.trafficnews.search.data.bean.follow.FollowParams;

import com.google.gson.Gson;
import com.qihoo360.replugin.RePlugin;

import java.net.URLEncoder;
import java.util.Map;

public class FollowRequest {

    /**
     * 请求
     */

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void fetchFollow(String url, Map paramss, final int position, final FollowListener listener) {

        RequestManager requestManager = RequestManager.getInstance();
        final Gson gson = new Gson();
        // The map is read twice: ParamUtils.fromMap builds the first part, and a Gson
        // toJson/fromJson round trip copies entries whose keys match BodyBean fields, with Gson
        // skipping keys that have no field.
        FollowParams oauthBeanParams = new FollowParams(ParamUtils.fromMap(paramss),
                new FollowParams.OauthBean(PreferenceUtils.getString(RePlugin.getPluginContext(), "userId")),
                gson.fromJson(gson.toJson(paramss), FollowParams.BodyBean.class));

        HttpRequest request = new UrlRequest(url, HttpMethod.POST);
        // The one-argument URLEncoder.encode uses the platform default charset and encodes the
        // whole JSON text, so a space becomes + and braces become %7B and %7D.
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
                Logger.d("onFailure:    +++   " + httpResponse.get().toString());
                // A completed transfer is not enough, because the raw body must also pass
                // PreferenceUtils.isSuccess before it is parsed.
                if (PreferenceUtils.isSuccess(httpResponse.get().toString())) {
                    listener.onSuccess(gson.fromJson(httpResponse.get().toString(), FollowBean.class), position);
                } else {
                    listener.onFailure("请求失败了");
                }
            }

            @Override
            public void onFailed(int i, HttpResponse<String> httpResponse) {
                // This is the same text as for a rejected body, so the listener cannot tell the
                // two cases apart.
                listener.onFailure("请求失败了");
            }
        });
    }

}
