/*
 * Follow reply; only its resultCode is kept.
 */
package cn.com.jt11.trafficnews.search.data.bean.follow;

public class FollowBean {

    private String resultCode;

    public String getResultCode() {
        return resultCode;
    }
}
