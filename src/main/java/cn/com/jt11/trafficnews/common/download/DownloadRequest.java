/*
 * Pairs a download URL with the listener that receives its results, and defines equality on that
 * pair so requests can be compared or kept in hash-based collections.
 */
package cn.com.jt11.trafficnews.common.download;

import cn.com.jt11.trafficnews.common.network.DownloadListener;

public class DownloadRequest {

    private String url;
    private DownloadListener callback;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public DownloadRequest(String url, DownloadListener callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        DownloadRequest that = (DownloadRequest) o;

        // Requests are equal only when url and callback both match, and two nulls count as a
        // match.
        if (url != null ? !url.equals(that.url) : that.url != null) return false;
        return callback != null ? callback.equals(that.callback) : that.callback == null;

    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, with null contributing 0, so equal requests get
        // equal hash codes.
        int result = url != null ? url.hashCode() : 0;
        result = 31 * result + (callback != null ? callback.hashCode() : 0);
        return result;
    }

    public DownloadListener getCallback() {
        return callback;
    }

    public void setCallback(DownloadListener callback) {
        this.callback = callback;
    }
}
