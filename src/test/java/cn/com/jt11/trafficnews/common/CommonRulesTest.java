/*
 * Robolectric tests pinning the shared rules of the common module: cache file naming, JSON list
 * and object parsing, download config defaults, download request equality, reply checks and the
 * parameter signature.
 */
package cn.com.jt11.trafficnews.common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.com.jt11.trafficnews.common.cache.CacheManager;
import cn.com.jt11.trafficnews.common.download.DownloadConfig;
import cn.com.jt11.trafficnews.common.download.DownloadRequest;
import cn.com.jt11.trafficnews.common.entity.DownloadEntity;
import cn.com.jt11.trafficnews.common.http.JsonUtils;
import cn.com.jt11.trafficnews.common.log.Md5;
import cn.com.jt11.trafficnews.common.network.DownloadListener;
import cn.com.jt11.trafficnews.common.utils.ParamUtils;
import cn.com.jt11.trafficnews.common.utils.PreferenceUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CommonRulesTest {

    @Test
    public void cacheFilesAreNamedByMd5OfUrlOrByApkName() {
        File f = CacheManager.getInstance().getCacheFile("http://x/a");
        // Checks Md5 against the standard digest of abc before relying on it to name files.
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5.toMd5("abc"));
        assertEquals(Md5.toMd5("http://x/a"), f.getName());
        // getCacheFile creates the file, and a second call for the same URL returns an equal File.
        assertTrue(f.exists());
        assertEquals(f, CacheManager.getInstance().getCacheFile("http://x/a"));
        // An APK file takes the given name plus .apk.
        assertEquals("update.apk", CacheManager.getInstance().getApkFile("http://x/a", "update").getName());
        // An empty input gives null, not a digest.
        assertNull(Md5.toMd5(""));
    }

    @Test
    public void jsonParsers() {
        // Absent fields stay unset, while completedSize 3 is read into a Long.
        assertEquals(3L, (long) JsonUtils.fromJson2("{\"url\":\"a\",\"completedSize\":3}", DownloadEntity.class).getCompletedSize());
        String list = "[{\"url\":\"a\"},{\"url\":\"b\"}]";
        assertEquals("b", JsonUtils.fromJsonList(list, DownloadEntity.class).get(1).getUrl());
        // fromJsonList takes the element class and fromJsonArray the array class; both yield a
        // List.
        List<DownloadEntity> array = JsonUtils.fromJsonArray(list, DownloadEntity[].class);
        assertEquals("a", array.get(0).getUrl());
    }

    @Test
    public void downloadConfigDefaultsUnsetToOne() {
        DownloadConfig c = new DownloadConfig.Builder().setThreadCount(3).setRetryCount(-2).build();
        assertEquals(3, c.getThreadCount());
        // Piece size was never set and comes out as 1; the negative retry count is kept as given.
        assertEquals(1, c.getPieceSize());
        assertEquals(-2, c.getRetryCount());
    }

    @Test
    public void downloadRequestsEqualByUrlAndListener() {
        DownloadListener l = listener();
        DownloadRequest a = new DownloadRequest("u", l);
        assertEquals(a, new DownloadRequest("u", l));
        assertEquals(a.hashCode(), new DownloadRequest("u", l).hashCode());
        // Listeners compare by identity: the same URL with a new listener object is a different
        // request.
        assertNotEquals(a, new DownloadRequest("u", listener()));
        assertNotEquals(a, new DownloadRequest("v", l));
    }

    private static DownloadListener listener() {
        return new DownloadListener() {
            public void onError(int status, String msg) { }
            public void onSuccess(File file) { }
            public void onStatusChanged(int status) { }
        };
    }

    @Test
    public void replyChecksAndSign() {
        // Only the presence of resultCode decides isSuccess; its value, here 2001, is not checked.
        assertTrue(PreferenceUtils.isSuccess("{\"resultCode\":\"2001\",\"resultDesc\":\"x\"}"));
        assertFalse(PreferenceUtils.isSuccess("{\"resultDesc\":\"x\"}"));
        assertFalse(PreferenceUtils.isSuccess("<html>502</html>"));
        assertTrue(PreferenceUtils.isValidJson("{}"));
        assertFalse(PreferenceUtils.isValidJson("ok"));

        Map<String, String> m = new HashMap<>();
        m.put("pageSize", "10");
        m.put("keyWord", "路况");
        // HashMap order does not matter: the sign sorts keys, so keyWord comes before pageSize.
        assertEquals(Md5.toMd5("keyWord=路况&pageSize=10"), ParamUtils.getSign(m));
    }
}
