/*
 * Reply holding a resultCode and data with a total count and one page of video entries. Each entry
 * has an id, title, account, publish time, cover image, video URL, during value and file size.
 */
package cn.com.jt11.trafficnews.search.data.bean.quotation;

import java.util.List;

public class QuotationBean {

    private String resultCode;
    private DataBean data;

    public String getResultCode() {
        return resultCode;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * Same data shape as NewsBean's, with video fields in place of thumbnails and content type.
     */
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
            private String videoCover;
            private String videoUrl;
            private String during;
            /**
             * fileSize and during arrive as strings, so any arithmetic needs parsing first.
             */
            private String fileSize;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getAccount() {
                return account;
            }

            public String getPublishTime() {
                return publishTime;
            }

            public String getVideoCover() {
                return videoCover;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getDuring() {
                return during;
            }

            public String getFileSize() {
                return fileSize;
            }
        }
    }
}
