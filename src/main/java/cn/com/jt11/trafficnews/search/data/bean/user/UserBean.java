/*
 * User search reply: a resultCode and data with a total count and one page of user entries. Each
 * entry has an id, nickname, description, focus count, head image, rank code and focusTypeView.
 */
package cn.com.jt11.trafficnews.search.data.bean.user;

import java.util.List;

public class UserBean {

    private String resultCode;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int totalCount;
        private List<PageListBean> pageList;

        public int getTotalCount() {
            return totalCount;
        }

        public List<PageListBean> getPageList() {
            return pageList;
        }

        public static class PageListBean {

            private String userId;
            private String nickName;
            private String userDesc;
            private String focusNum;
            private String headImg;
            private String rankCode;
            /**
             * focusTypeView is the only field with a setter, so it is the one value callers can
             * change on a parsed entry.
             */
            private String focusTypeView;

            public String getUserId() {
                return userId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserDesc() {
                return userDesc;
            }

            public String getFocusNum() {
                return focusNum;
            }

            public String getHeadImg() {
                return headImg;
            }

            public String getRankCode() {
                return rankCode;
            }

            public String getFocusTypeView() {
                return focusTypeView;
            }

            public void setFocusTypeView(String focusTypeView) {
                this.focusTypeView = focusTypeView;
            }
        }
    }
}
