/*
 * Wraps a UrlRequest for a URL and method and, in buildRequest, stamps it with device, app-version
 * and stored-token parameters before handing it back for queuing. The same request object is
 * returned each time it is built.
 */
package cn.com.jt11.trafficnews.common.http;

import cn.com.jt11.trafficnews.common.base.BaseApplication;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.HttpRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.rest.UrlRequest;
import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;
import cn.com.jt11.trafficnews.common.utils.DeviceIdUtils;
import cn.com.jt11.trafficnews.common.utils.DeviceInfo;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;

public class RequestBuilder {

    private HttpRequest request;
    private String url;
    private HttpMethod listener;

    public RequestBuilder(String url, HttpMethod listener) {
        this.url = url;
        this.listener = listener;
        // The request is created once here; buildRequest only adds parameters to this instance.
        request = new UrlRequest(url, listener);
    }

    public HttpRequest buildRequest() {

        // Concatenating with an empty string turns a null MAC address into the text null rather
        // than passing null.
        request.add("macNo", "" + DeviceInfo.getMacAddress());
        request.add("interfaceVersion", "1");
        request.add("requestSource", "1");
        request.add("mobileModel", DeviceInfo.getMobileModel());
        request.add("mobileOsVersion", DeviceInfo.getOsVersion());
        request.add("appVersion", "" + DeviceInfo.getAppVersionCode(BaseApplication.getInstance()));
        request.add("deviceId", DeviceIdUtils.getDeviceId(BaseApplication.getInstance()));
        // The token is read from preferences at build time, so a login that happens later is seen
        // only by requests built after it.
        request.add("token", PreferenceUtils.getString(BaseApplication.getInstance(),"userToken"));

        return request;
    }


}
