/*
 * Base callback with empty method bodies; subclasses override only the outcomes they handle.
 */
package cn.com.jt11.trafficnews.common.http;

public class ResultCallback<T> {

    public void onResult(int errorCode, String errorMessage) {
    }

    public void onSuccess(T result) {
    }

    public void onError(String errorMessage) {
    }

}
