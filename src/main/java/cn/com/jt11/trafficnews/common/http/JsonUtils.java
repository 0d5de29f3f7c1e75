/*
 * Static Gson helpers that turn JSON text into one object, an ArrayList, or an array-backed list;
 * each call builds a fresh Gson.
 */
package cn.com.jt11.trafficnews.common.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class JsonUtils {

    /**
     * Throwing here makes even reflective construction fail, so only the static methods can be
     * used.
     */
    private JsonUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static <T> T fromJson2(String user, Class<T> clazz) {
        return new Gson().fromJson(user, clazz);
    }

    public static <T> ArrayList<T> fromJsonList(String json, Class<T> clazz) {

        // The array is parsed into generic JsonObject elements first, because the erased T cannot
        // form a TypeToken for the list.
        Type jsonType = new TypeToken<ArrayList<JsonObject>>() {
        }.getType();

        // json must hold a JSON array; empty input makes Gson return null and the loop below then
        // throws NullPointerException.
        ArrayList<JsonObject> jsonObjs = new Gson().fromJson(json, jsonType);

        ArrayList<T> arrayList = new ArrayList<>();
        for (JsonObject jsonObj : jsonObjs) {
            T t = new Gson().fromJson(jsonObj, clazz);

            arrayList.add(t);
        }
        return arrayList;
    }

    /**
     * json字符串转成对象数组
     *
     * @param json 字符串
     * @return 对象数组
     */
    public static <T> List<T> fromJsonArray(String json, Class<T[]> clazz) {
        T[] array = new Gson().fromJson(json, clazz);
        // Arrays.asList returns a fixed-size list backed by the parsed array, so add and remove on
        // it throw.
        return Arrays.asList(array);
    }
}
