package cn.com.jt11.trafficnews.common.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 下载进度
 */
@Entity
public class DownloadEntity {

    @Id(autoincrement = true)
    private Long id;
    private String url;
    private Long completedSize;

    @Generated
    public DownloadEntity(Long id, String url, Long completedSize) {
        this.id = id;
        this.url = url;
        this.completedSize = completedSize;
    }

    @Generated
    public DownloadEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUrl() {
        return this.url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Long getCompletedSize() {
        return this.completedSize;
    }

    public void setCompletedSize(Long completedSize) {
        this.completedSize = completedSize;
    }
}
