/*
 * Sends request debug messages to the app logger under tag NoHttp; d equals debug.
 */
package cn.com.jt11.trafficnews.common.http.nohttp;

public class Logger {

    private static final String TAG = "NoHttp";

    public static void d(String msg) {
        debug(msg);
    }

    public static void debug(String msg) {
        cn.com.jt11.trafficnews.common.log.Logger.debug(TAG, msg);
    }
}
