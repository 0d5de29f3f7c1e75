/*
 * Stores download progress rows in a greenDAO database file named download.db, reached through one
 * eagerly created shared instance. init must run first with a Context; until then the DAO field is
 * null and the other methods would throw. Rows are written with insertOrReplace and are found or
 * deleted by URL.
 */
package cn.com.jt11.trafficnews.common.download.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.com.jt11.trafficnews.common.entity.DownloadEntity;
import cn.com.jt11.trafficnews.common.greendao.gen.DaoMaster;
import cn.com.jt11.trafficnews.common.greendao.gen.DaoSession;
import cn.com.jt11.trafficnews.common.greendao.gen.DownloadEntityDao;

import java.util.List;

/**
 * 文件下载数据管理类
 */

public class DownloadDbManager {

    private DaoMaster daoMaster;
    private DaoSession daoSession;

    private DownloadEntityDao downloadEntityDao;

    private static DownloadDbManager instance = new DownloadDbManager();

    public static DownloadDbManager getInstance() {
        return instance;
    }

    private DownloadDbManager() {

    }

    public  void init(Context context){
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "download.db", null);
        SQLiteDatabase db = helper.getWritableDatabase();
        this.daoMaster = new DaoMaster(db);
        this.daoSession = daoMaster.newSession();
        downloadEntityDao = daoSession.getDownloadEntityDao();
    }

    public void saveEntity(DownloadEntity entity){
        // Overwrites the row that has the entity's key, or inserts a new row when there is none.
        downloadEntityDao.insertOrReplace(entity);
    }

    public void deleteByUrl(String url){
        List<DownloadEntity> list = queryByUrl(url);
        // Deletes every row that queryByUrl finds for the URL, in one transaction.
        downloadEntityDao.deleteInTx(list);
    }

    public List<DownloadEntity> queryByUrl(String url){
        // Matches rows on the exact URL and returns them in ascending id order.
        return downloadEntityDao.queryBuilder().where(DownloadEntityDao.Properties.Url.eq(url))
                .orderAsc(DownloadEntityDao.Properties.Id).list();
    }

}
