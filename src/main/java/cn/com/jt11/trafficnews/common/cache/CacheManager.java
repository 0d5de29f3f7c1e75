/*
 * Hands out files in the app's cache area as a single shared instance, using the external cache
 * directory when storage reports mounted and the internal cache directory otherwise. setContext
 * must be called before either getter, since both read the context field. Each getter creates the
 * file empty when it is absent and returns it even if that creation failed.
 */
package cn.com.jt11.trafficnews.common.cache;

import android.content.Context;
import android.os.Environment;

import cn.com.jt11.trafficnews.common.log.Md5;

import java.io.File;
import java.io.IOException;

public class CacheManager {

    private Context context;
    private static final CacheManager instance = new CacheManager();

    public static CacheManager getInstance() {
        return instance;
    }

    private CacheManager() {

    }

    public void setContext(Context context) {
        this.context = context;
    }

    public File getApkFile(String url, String name) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 存在sd卡
            dir = context.getExternalCacheDir();
        } else {
            dir = context.getCacheDir();
        }
        // The name gets a fixed extension, so "update" becomes "update.apk" in the chosen
        // directory, and the same name always maps to the same file.
        name = name + ".apk";
        File file = new File(dir, name);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public File getCacheFile(String url) {
        File dir;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            // 存在sd卡
            dir = context.getExternalCacheDir();
        } else {
            dir = context.getCacheDir();
        }
        // The file name is the hex MD5 of the url, so one url always reuses one file; a null or
        // empty url makes toMd5 return null, which the File constructor rejects with a
        // NullPointerException.
        String name = Md5.toMd5(url);
        File file = new File(dir, name);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }
}
