/*
 * Holds the sign, the caller's userId and the search fields. The paging values currentPage and
 * pageSize are strings, and the field names spell the JSON keys in the class comment.
 */
package cn.com.jt11.trafficnews.search.data.bean.news;

/**
 * Request body of a search: {"sign", "oauth": {"userId"}, "body": {...}}.
 */
public class NewsParams {

    private String sign;
    private OauthBean oauth;
    private BodyBean body;

    public NewsParams(String sign, OauthBean oauth, BodyBean body) {
        this.sign = sign;
        this.oauth = oauth;
        this.body = body;
    }

    public static class OauthBean {

        private String userId;

        public OauthBean(String userId) {
            this.userId = userId;
        }
    }

    public static class BodyBean {

        private String userId;
        private String keyWord;
        private String category;
        private String currentPage;
        private String pageSize;
    }
}
