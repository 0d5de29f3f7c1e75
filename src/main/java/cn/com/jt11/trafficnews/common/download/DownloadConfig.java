/*
 * Holds the download settings (thread count, piece size, retry count); they are set through the
 * fluent Builder and fixed once built, because the outer class has no setters.
 */
package cn.com.jt11.trafficnews.common.download;

public class DownloadConfig {

    //线程池个数
    private int threadCount;
    //分割文件的大小
    private int pieceSize;
    //出错重试次数
    private int retryCount;

    private DownloadConfig(Builder builder) {
        // A zero from the Builder, which is also what an unset field holds, becomes 1. For
        // example, new Builder().setThreadCount(4).build() gives 4 threads, piece size 1 and retry
        // count 1.
        this.threadCount = builder.threadCount == 0 ? 1 : builder.threadCount;
        this.pieceSize = builder.pieceSize == 0 ? 1 : builder.pieceSize;
        this.retryCount = builder.retryCount == 0 ? 1 : builder.retryCount;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public int getPieceSize() {
        return pieceSize;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public static class Builder {
        private int threadCount;
        private int pieceSize;
        private int retryCount;

        public Builder setThreadCount(int threadCount) {
            this.threadCount = threadCount;
            return this;
        }

        public Builder setPieceSize(int pieceSize) {
            this.pieceSize = pieceSize;
            return this;
        }

        public Builder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public DownloadConfig build() {
            return new DownloadConfig(this);
        }

    }

}
