/*
 * Builds request signatures from parameter maps; fromMap gives the same result as getSign.
 */
package cn.com.jt11.trafficnews.common.utils;

import cn.com.jt11.trafficnews.common.log.Md5;

import java.util.Map;
import java.util.TreeMap;

public class ParamUtils {

    public static String fromMap(Map map) {
        return getSign(map);
    }

    /**
     * MD5 of the parameters sorted by key as k1=v1&k2=v2.
     */
    public static String getSign(Map map) {
        // Keys are compared as strings, e.g. keyWord sorts before pageSize.
        TreeMap<String, Object> sorted = new TreeMap<>();
        for (Object key : map.keySet()) {
            sorted.put(String.valueOf(key), map.get(key));
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // A null value is written as the text null.
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return Md5.toMd5(sb.toString());
    }
}
