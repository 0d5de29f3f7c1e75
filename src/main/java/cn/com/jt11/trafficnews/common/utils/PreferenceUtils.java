/*
 * Wraps one named SharedPreferences file for reads and holds two checks on JSON reply text. Each
 * getInstance call builds a new wrapper. The no-argument form uses the application context from
 * ToolUtils, so BaseApplication must be created first.
 */
package cn.com.jt11.trafficnews.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the preferences file that the host app's login writes (userId, userToken, islogin).
 */
public class PreferenceUtils {

    private static final String NAME = "trafficnews";
    private SharedPreferences prefs;

    private PreferenceUtils(Context context) {
        prefs = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceUtils getInstance(Context context) {
        return new PreferenceUtils(context);
    }

    public static PreferenceUtils getInstance() {
        return getInstance(ToolUtils.getContext());
    }

    public static String readString(Context context, String key) {
        return getInstance(context).getString(key);
    }

    public static String getString(Context context, String key) {
        return readString(context, key);
    }

    public String getString(String key) {
        // Missing keys read as the empty string; getInt gives 0.
        return prefs.getString(key, "");
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    /**
     * A JSON object reply carrying a resultCode, whatever the code; callers branch on the code.
     */
    public static boolean isSuccess(String json) {
        try {
            // Text that is not a JSON object, such as an HTML error page, gives false rather than
            // throwing.
            return new JSONObject(json).has("resultCode");
        } catch (JSONException e) {
            return false;
        }
    }

    public static boolean isValidJson(String json) {
        try {
            // Only objects pass: a JSON array fails too.
            new JSONObject(json);
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
