/*
 * News search reply: a resultCode, then data holding a total count and one page of items. Each
 * item carries its id, title, account, publish time, content type, cover count, thumbnail URLs,
 * during value and cover image URL.
 */
package cn.com.jt11.trafficnews.search.data.bean.news;

import java.util.ArrayList;
import java.util.List;

public class NewsBean {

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

            private String id;
            private String title;
            private String account;
            private String publishTime;
            private String contentType;
            /**
             * Numeric-looking values such as coverNum and during are kept as strings.
             */
            private String coverNum;
            /**
             * Declared as ArrayList rather than List, so the getter hands back that concrete type.
             */
            private ArrayList<String> thumbnailUrls;
            private String during;
            private String coverImgUrl;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            /**
             * Returns the account field.
             */
            public String getAcount() {
                return account;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getContentType() {
                return contentType;
            }

            public String getCoverNum() {
                return coverNum;
            }

            public ArrayList<String> getThumbnailUrls() {
                return thumbnailUrls;
            }

            public String getDuring() {
                return during;
            }

            public String getCoverImgUrl() {
                return coverImgUrl;
            }
        }
    }
}
