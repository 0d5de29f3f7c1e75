/*
 * Starts the app's shared pieces once per process: it publishes itself as the static instance,
 * opens the search.db greenDAO database and keeps one session for it, then hands the application
 * context to the download database, cache and HTTP managers and builds the SSL context that
 * HttpRequest reads.
 */
package cn.com.jt11.trafficnews.common.base;

import android.app.Application;

import cn.com.jt11.trafficnews.common.cache.CacheManager;
import cn.com.jt11.trafficnews.common.download.database.DownloadDbManager;
import cn.com.jt11.trafficnews.common.greendao.gen.DaoMaster;
import cn.com.jt11.trafficnews.common.greendao.gen.DaoSession;
import cn.com.jt11.trafficnews.common.http.SslContextManager;
import cn.com.jt11.trafficnews.common.network.HttpManager;

/**
 * 基础Application：启动公共模块的单例和搜索历史数据库
 */
public class BaseApplication extends Application {

    private static BaseApplication instance;
    private DaoSession daoSession;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the managers start, so any of their code that calls getInstance() already
        // gets this object.
        instance = this;
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(this, "search.db", null);
        daoSession = new DaoMaster(helper.getWritableDatabase()).newSession();
        DownloadDbManager.getInstance().init(this);
        CacheManager.getInstance().setContext(this);
        HttpManager.getInstance().setContext(this);
        SslContextManager.sslContext = SslContextManager.getInstance().createSslContext(this);
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }
}
