/*
 * Hot-search reply: a resultCode and a list of keyword entries; data stays null when the reply
 * carries none.
 */
package cn.com.jt11.trafficnews.search.data.bean.hotsearch;

import java.util.List;

public class HotSearchBean {

    private String resultCode;
    private List<DataBean> data;

    public String getResultCode() {
        return resultCode;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String keyword;

        public String getKeyword() {
            return keyword;
        }
    }
}
