/*
 * Downloads one byte range of a URL on a worker thread and writes it into that URL's cache file at
 * the same offset, so several tasks can fill one file side by side. Progress accumulates in a
 * DownloadEntity, which is saved to the database once a response has arrived, whether the write
 * then succeeds or fails. The listener gets onError when no response comes back or writing fails,
 * and gets onSuccess with the file after the range is written.
 */
package cn.com.jt11.trafficnews.common.download;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

import cn.com.jt11.trafficnews.common.cache.CacheManager;
import cn.com.jt11.trafficnews.common.entity.DownloadEntity;
import cn.com.jt11.trafficnews.common.download.database.DownloadDbManager;
import cn.com.jt11.trafficnews.common.log.Logger;
import cn.com.jt11.trafficnews.common.network.DownloadListener;
import cn.com.jt11.trafficnews.common.network.HttpManager;

import okhttp3.Response;

public class DownloadTask implements Runnable {

    /**
     * Byte range passed to HttpManager.executeRange; startPosition is also the file offset where
     * writing begins.
     */
    private long startPosition;
    private long endPosition;
    private String url;
    private DownloadListener callback;
    private DownloadEntity downloadEntity;


    public DownloadTask(long startPosition, long endPosition, String url, DownloadListener callback, DownloadEntity downloadEntity) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.url = url;
        this.callback = callback;
        this.downloadEntity = downloadEntity;
    }

    public DownloadTask(long startPosition, long endPosition, String url, DownloadListener callback) {
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.url = url;
        this.callback = callback;
        // No stored progress: a new entity for url, saved like the one the other constructor takes.
        this.downloadEntity = new DownloadEntity(null, url, 0L);
    }


    @Override
    public void run() {
        System.out.println("第" + Thread.currentThread().getName() + "条线程，下载索引：" + startPosition + "~" + endPosition);
        // Lowers this worker thread to background priority so the download competes less with the
        // UI thread.
        android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
        Response response = HttpManager.getInstance().executeRange(url, startPosition, endPosition);
        // On a null response the listener gets STATUS_FAILED and the method returns before the
        // try, so nothing is written and the entity is not saved.
        if (response == null) {
            if (callback != null) {
                callback.onError(HttpManager.STATUS_FAILED, "网络出问题了");
            }
            return;
        }
        File file = CacheManager.getInstance().getCacheFile(url);
        System.out.println("文件路径" + file.length());


        // Completed size stored by earlier runs, with null read as 0. Each read adds this run's
        // count to it.
        Long endPositionFromDb = downloadEntity.getCompletedSize();
        endPositionFromDb = endPositionFromDb == null ? 0 : downloadEntity.getCompletedSize();

        long localProgress = 0;
        // Mode "rwd" makes each write to the file content go to storage synchronously, and
        // try-with-resources closes the file even when a write throws.
        try (RandomAccessFile accessFile = new RandomAccessFile(file, "rwd")) {
            // Seeking first places this range at its own offset instead of at the start of the
            // file.
            accessFile.seek(startPosition);
            int len;
            byte[] b = new byte[512 * 1024];
            InputStream is = response.body().byteStream();
            while ((len = is.read(b, 0, b.length)) != -1) {
                accessFile.write(b, 0, len);
                localProgress += len;
                // For example, a stored size of 1000 followed by reads of 300 and then 200 bytes
                // sets the entity to 1300 and then to 1500.
                downloadEntity.setCompletedSize(endPositionFromDb + localProgress);
                Logger.debug("DownloadTask","Current Thread id  ----->" + Thread.currentThread().getId() + "本次下载数量  ----->" + localProgress);

            }
            System.out.println("线程_" + Thread.currentThread().getName() + "的下载起点是 " + startPosition + "  下载终点是: " + endPosition);
            accessFile.close();
            System.out.println("第 " + Thread.currentThread().getName() + "条线程下载完成 !");
            if (callback != null) {
                // Each task calls this once its own range is done, so a file split over several
                // tasks produces several onSuccess calls.
                callback.onSuccess(file);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(HttpManager.STATUS_FAILED, e.getMessage());
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onError(HttpManager.STATUS_FAILED, e.getMessage());
            }
        } finally {
            // Runs after success and after either caught exception, so partial progress is stored
            // even when the download stopped early.
            response.body().close();
            //保存数据库
            DownloadDbManager.getInstance().saveEntity(downloadEntity);
        }
    }
}
