/*
 * Robolectric tests of the search screen before results appear. Each test seeds the search-history
 * table through SearchHistoryDao, launches MainActivity through Screens and drives it with taps or
 * the search action. It then checks both the lists on screen and the rows saved in the table, read
 * newest first. SearchApiServer supplies the hot keywords and search replies. One test calls
 * HotSearchModel and FollowModel directly to check the order of their callbacks.
 */
package cn.com.jt11.trafficnews.search;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.jt11.trafficnews.common.base.BaseApplication;
import cn.com.jt11.trafficnews.common.entity.SearchHistory;
import cn.com.jt11.trafficnews.common.greendao.gen.SearchHistoryDao;
import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.common.view.SlidingLayout;
import cn.com.jt11.trafficnews.search.data.bean.follow.FollowBean;
import cn.com.jt11.trafficnews.search.data.bean.hotsearch.HotSearchBean;
import cn.com.jt11.trafficnews.search.data.listener.follow.FollowListener;
import cn.com.jt11.trafficnews.search.data.listener.hotsearch.HotSearchListener;
import cn.com.jt11.trafficnews.search.data.model.follow.FollowModel;
import cn.com.jt11.trafficnews.search.data.model.hotsearch.HotSearchModel;
import cn.com.jt11.trafficnews.search.fragment.NewsSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import searchapi.SearchApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1-4 and 8: the search screen before the results, searching, history, hot keywords, leaving. */
@RunWith(RobolectricTestRunner.class)
public class SearchScreenTest {

    /**
     * Table access shared by history(), which seeds rows, and saved(), which reads them back.
     */
    private SearchHistoryDao dao;

    @Before
    public void setUp() throws Exception {
        SearchApiServer.start();
        SearchApiServer.reset();
        dao = BaseApplication.getInstance().getDaoSession().getSearchHistoryDao();
    }

    @After
    public void tearDown() {
        RequestManager.getInstance().cancelAll();
    }

    /**
     * Times are 1000 plus the argument index, so later arguments are newer: history("a", "b", "c")
     * stores c as the newest, at 1002.
     */
    private void history(String... texts) {
        for (int i = 0; i < texts.length; i++) {
            dao.insert(new SearchHistory(null, texts[i], 1000 + i));
        }
    }

    /**
     * Reads the chosen text view of every adapter row, laying the list out through Screens.row so
     * that every row has a view.
     */
    private static List<String> texts(MainActivity a, int recyclerId, int rowText) {
        RecyclerView list = a.findViewById(recyclerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(Screens.text(Screens.row(list, i), rowText));
        }
        return out;
    }

    private List<String> saved() {
        List<String> out = new ArrayList<>();
        // Ordered by time descending, the same newest-first order the screen shows, so the two can
        // be compared directly as strings.
        for (SearchHistory h : dao.queryBuilder().orderDesc(SearchHistoryDao.Properties.time).list()) {
            out.add(h.getText());
        }
        return out;
    }

    /**
     * A search counts as done only when the result layout is visible, the default layout is hidden
     * and the field holds exactly the keyword.
     */
    private static boolean searched(MainActivity a, String keyword) {
        return Screens.shown(a.getWindow().getDecorView(), R.id.seach_result_layout)
                && !Screens.shown(a.getWindow().getDecorView(), R.id.seach_default_layout)
                && keyword.equals(((EditText) a.findViewById(R.id.seach_edit)).getText().toString());
    }

    @Test
    public void openShowsSixNewestHistoryRowsAndTheServersHotKeywords() {
        // Eight rows with times 1000 to 1007; the screen is expected to show only the six newest,
        // k8 down to k3.
        history("k1", "k2", "k3", "k4", "k5", "k6", "k7", "k8");
        MainActivity a = Screens.launch(-1);
        // Hot keywords arrive asynchronously, so the test waits for all five rows before reading
        // either list.
        Screens.waitFor(() -> Screens.count(a.getWindow().getDecorView(), R.id.seach_hotseach_recycle) == 5);
        assertEquals("[k8, k7, k6, k5, k4, k3]", texts(a, R.id.seach_history_recycle, R.id.search_history_item_title).toString());
        assertEquals("[路况, 高速, 事故, 限行, 天气]", texts(a, R.id.seach_hotseach_recycle, R.id.hot_search_text).toString());
    }

    @Test
    public void searchActionShowsTabsSelectsIntentTabAndSavesKeywordOnce() {
        // launch(1) puts tabSelect 1 in the intent, which the assertions below expect to select
        // the second tab and the second page.
        MainActivity a = Screens.launch(1);
        Screens.search(a, "高速");
        TabLayout tabs = a.findViewById(R.id.seach_result_tablayout);
        assertTrue(searched(a, "高速"));
        assertEquals(3, tabs.getTabCount());
        assertEquals("文章视频用户", "" + tabs.getTabAt(0).getText() + tabs.getTabAt(1).getText() + tabs.getTabAt(2).getText());
        assertEquals(1, tabs.getSelectedTabPosition());
        assertEquals(1, ((ViewPager) a.findViewById(R.id.seach_result_viewpager)).getCurrentItem());
        // The TabLayout's first child holds one view per tab. Each tab's title is taken as its
        // last TextView child and must be shown and at least as wide as its measured text, so no
        // title is cut off.
        ViewGroup strip = (ViewGroup) tabs.getChildAt(0);
        for (int i = 0; i < 3; i++) {
            ViewGroup tab = (ViewGroup) strip.getChildAt(i);
            TextView title = null;
            for (int j = 0; j < tab.getChildCount(); j++) {
                title = tab.getChildAt(j) instanceof TextView ? (TextView) tab.getChildAt(j) : title;
            }
            assertTrue(title.isShown() && title.getWidth() >= title.getPaint().measureText(title.getText().toString()));
        }
        // Searching 路况 and then 高速 again must leave one row per keyword with the repeated one at
        // the top, so 高速 is saved once.
        Screens.search(a, "路况");
        Screens.search(a, "高速");
        assertEquals("[高速, 路况]", saved().toString());
    }

    @Test
    public void emptyFieldToastsAndSearchesNothing() {
        MainActivity a = Screens.launch(-1);
        // Two spaces count as empty: the toast appears, the result layout stays hidden and nothing
        // is saved.
        Screens.search(a, "  ");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertFalse(Screens.shown(a.getWindow().getDecorView(), R.id.seach_result_layout));
        assertTrue(saved().isEmpty());
    }

    @Test
    public void withoutNetworkTheNoNetworkViewShowsAndItsRetrySearchesOnceBack() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so it can be restored halfway through the test.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        MainActivity a = Screens.launch(-1);
        View root = a.getWindow().getDecorView();
        Screens.search(a, "高速");
        assertTrue(Screens.shown(root, R.id.network_null));
        // A retry while still offline must keep the no-network view and show no results.
        a.findViewById(R.id.network_retry).performClick();
        assertTrue(Screens.shown(root, R.id.network_null));
        assertFalse(Screens.shown(root, R.id.seach_result_layout));

        // Back online, a single retry must hide the no-network view, run the search and fill the
        // news tab with 15 rows.
        shadowOf(cm).setActiveNetworkInfo(online);
        a.findViewById(R.id.network_retry).performClick();
        assertFalse(Screens.shown(root, R.id.network_null));
        assertTrue(searched(a, "高速"));
        Screens.list(a, NewsSearchFragment.class, 15);
    }

    @Test
    public void historyTapSearchesThatKeywordAndMovesItToTheTop() {
        history("a", "b", "c");
        MainActivity a = Screens.launch(-1);
        // Rows are shown newest first as c, b, a, so position 2 is a. Tapping it searches a and
        // makes it the newest, giving a, c, b.
        Screens.row((RecyclerView) a.findViewById(R.id.seach_history_recycle), 2).performClick();
        assertTrue(searched(a, "a"));
        assertEquals("[a, c, b]", saved().toString());
    }

    @Test
    public void crossDeletesOneRowAndTheBinClearsAll() {
        history("a", "b", "c");
        MainActivity a = Screens.launch(-1);
        RecyclerView list = a.findViewById(R.id.seach_history_recycle);
        // Position 1 is b in c, b, a; its cross must remove that keyword from both the table and
        // the list.
        Screens.row(list, 1).findViewById(R.id.search_history_item_delete).performClick();
        assertEquals("[c, a]", saved().toString());
        assertEquals("[c, a]", texts(a, R.id.seach_history_recycle, R.id.search_history_item_title).toString());

        // The bin must empty the table and the list and hide both the history title and the bin
        // itself.
        a.findViewById(R.id.seach_delete).performClick();
        assertTrue(saved().isEmpty());
        assertEquals(0, list.getAdapter().getItemCount());
        assertFalse(Screens.shown(a.getWindow().getDecorView(), R.id.seach_text_history));
        assertFalse(Screens.shown(a.getWindow().getDecorView(), R.id.seach_delete));
    }

    @Test
    public void hotKeywordTapSearchesIt() {
        MainActivity a = Screens.launch(-1);
        RecyclerView hot = a.findViewById(R.id.seach_hotseach_recycle);
        // Position 2 is the third hot keyword; tapping it must search it and save only that
        // keyword.
        Screens.waitFor(() -> hot.getAdapter().getItemCount() == 5);
        Screens.row(hot, 2).performClick();
        assertTrue(searched(a, "事故"));
        assertEquals("[事故]", saved().toString());
    }

    @Test
    public void hotSearchAndFollowModelsSignalTheStartBeforeTheResult() {
        // Each listener appends one label per callback, and onComplete appends the start label.
        // The expected order therefore requires onComplete before onSuccess for both models, and
        // requires the 3 passed to requestFollow to come back as onSuccess's int.
        List<String> calls = new ArrayList<>();
        new HotSearchModel(new HotSearchListener() {
            public void onSuccess(HotSearchBean bean) { calls.add("hot"); }
            public void onFailure(String msg) { calls.add(msg); }
            public void onComplete() { calls.add("hot start"); }
        }).requestHotSearch("https://api.news.example/api/v1/cms/hotSearch/list", new HashMap<>());
        // The follow request starts only after both hot-search callbacks, so the two models'
        // labels cannot interleave.
        Screens.waitFor(() -> calls.size() == 2);
        Map<String, String> params = new HashMap<>();
        params.put("clientId", "u1");
        params.put("befocusId", "u2");
        params.put("followEvent", "1");
        new FollowModel(new FollowListener() {
            public void onSuccess(FollowBean bean, int i) { calls.add("follow " + i); }
            public void onFailure2(String msg) { calls.add(msg); }
            public void onComplete2() { calls.add("follow start"); }
        }).requestFollow("https://api.newsapp.example/api/v1/cms/attentionInfo/updateFollow", params, 3);
        Screens.waitFor(() -> calls.size() == 4);
        assertEquals("[hot start, hot, follow start, follow 3]", calls.toString());
    }

    @Test
    public void cancelFinishes() {
        MainActivity a = Screens.launch(-1);
        // Tapping the cancel text view must finish the activity.
        a.findViewById(R.id.seach_text).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void rightFlingFinishesOnlyFromTheLeftEdge() {
        MainActivity a = Screens.launch(-1);
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        // The SlidingLayout is found among the decor's direct children, and its width sets both
        // drags.
        View sliding = null;
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof SlidingLayout) {
                sliding = decor.getChildAt(i);
            }
        }
        float w = sliding.getWidth();
        // A drag from the middle to the right edge must not finish the activity, but one starting
        // 2 px from the left edge must. With a 720 px width these drags run from 360 to 720 and
        // from 2 to 360.
        Screens.drag(sliding, w / 2, 300, w, 300);
        assertFalse(a.isFinishing());
        Screens.drag(sliding, 2, 300, w / 2, 300);
        assertTrue(a.isFinishing());
    }
}
