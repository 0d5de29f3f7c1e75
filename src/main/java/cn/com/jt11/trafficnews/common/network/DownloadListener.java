package cn.com.jt11.trafficnews.common.network;

import java.io.File;

public interface DownloadListener {

    /**
     * HttpManager passes STATUS_FAILED on each of its failure paths.
     */
    void onError(int status,String msg);

    void onSuccess(File file);

    void onStatusChanged(int status);
}
