/*
 * Request whose reply bytes decode as UTF-8 text; malformed byte sequences become replacement
 * characters rather than failing.
 */
package cn.com.jt11.trafficnews.common.http.nohttp.rest;

import java.nio.charset.Charset;

import cn.com.jt11.trafficnews.common.http.nohttp.HttpMethod;

/**
 * Gives the reply as UTF-8 text.
 */
public class UrlRequest extends HttpRequest<String> {

    public UrlRequest(String url, HttpMethod method) {
        super(url, method);
    }

    @Override
    protected String parse(byte[] data) {
        return new String(data, Charset.forName("UTF-8"));
    }
}
