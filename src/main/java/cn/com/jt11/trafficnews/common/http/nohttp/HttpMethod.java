/*
 * Request methods; only POST writes a request body in HttpRequest.
 */
package cn.com.jt11.trafficnews.common.http.nohttp;

public enum HttpMethod {
    GET, POST
}
