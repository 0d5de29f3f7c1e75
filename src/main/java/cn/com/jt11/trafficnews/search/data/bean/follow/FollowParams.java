/*
 * Holds the sign, the caller's userId and the follow fields; the field names spell the JSON keys
 * in the class comment, so renaming one changes the body sent.
 */
package cn.com.jt11.trafficnews.search.data.bean.follow;

/**
 * Request body of follow and hot search: {"sign", "oauth": {"userId"}, "body": {...}}.
 */
public class FollowParams {

    private String sign;
    private OauthBean oauth;
    private BodyBean body;

    public FollowParams(String sign, OauthBean oauth, BodyBean body) {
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

        private String clientId;
        private String befocusId;
        private String followEvent;
    }
}
