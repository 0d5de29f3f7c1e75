/*
 * Tests the news, video and user tabs of MainActivity's search results against SearchApiServer, a
 * stub API that is started and reset before each test. search opens a tab, with 0 for news, 1 for
 * video and 2 for users, and enters a keyword. Screens.list is then called with the item count
 * that each step expects. The tests cover row layouts, paging by pulling up and down, the empty
 * and error views, the follow button, and the intent that each tap starts. A login is faked by
 * writing userId and islogin into the "trafficnews" preferences before the activity is launched.
 */
package cn.com.jt11.trafficnews.search;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.com.jt11.trafficnews.common.http.RequestManager;
import cn.com.jt11.trafficnews.search.adapter.NewsAdapter;
import cn.com.jt11.trafficnews.search.fragment.NewsSearchFragment;
import cn.com.jt11.trafficnews.search.fragment.UserSearchFragment;
import cn.com.jt11.trafficnews.search.fragment.VideoSearchFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import searchapi.SearchApiServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 5-7: the news, video and user tabs of a search. */
@RunWith(RobolectricTestRunner.class)
public class ResultTabsTest {

    @Before
    public void setUp() throws Exception {
        SearchApiServer.start();
        SearchApiServer.reset();
    }

    @After
    public void tearDown() {
        // Cancelling everything keeps a request that is still running from calling back into a
        // later test.
        RequestManager.getInstance().cancelAll();
    }

    /**
     * Tab 0 holds NewsSearchFragment, tab 1 VideoSearchFragment and tab 2 UserSearchFragment, as
     * the tests below use them.
     */
    private static MainActivity search(int tab, String keyword) {
        MainActivity a = Screens.launch(tab);
        Screens.search(a, keyword);
        return a;
    }

    private static void login(String userId) {
        // commit writes synchronously, so the login is stored before search launches the activity.
        RuntimeEnvironment.getApplication().getSharedPreferences("trafficnews", Context.MODE_PRIVATE).edit()
                .putString("userId", userId).putInt("islogin", 1).commit();
    }

    private static View fragmentView(MainActivity a, Class<? extends Fragment> type) {
        return Screens.fragment(a, type).getView();
    }

    private static void waitText(RecyclerView list, int pos, int id, String text) {
        // text.equals also copes with Screens.text returning null while the row is not yet bound.
        Screens.waitFor(() -> text.equals(Screens.text(Screens.row(list, pos), id)));
    }

    private static Intent opened(MainActivity a, View row) {
        // getNextStartedActivity gives null if the click started nothing, which would make the
        // callers' assertions throw.
        row.performClick();
        return shadowOf(a).getNextStartedActivity();
    }

    // pulls the list's SpringView down (refresh) or up at the list's end (load more)
    private static void pull(RecyclerView list, boolean down) {
        Screens.row(list, 0);
        // The RecyclerView's direct parent is taken to be the SpringView.
        View spring = (View) list.getParent();
        // x stays at 100; dragging from y 100 to 1500 pulls down, and from 1500 to 100 pulls up.
        Screens.drag(spring, 100, down ? 100 : 1500, 100, down ? 1500 : 100);
    }

    @Test
    public void newsRowsFollowContentTypeAndCoverCount() {
        MainActivity a = search(0, "高速");
        RecyclerView list = Screens.list(a, NewsSearchFragment.class, 15);
        // Each expected string marks these three views in this order; for example, "V-V" means the
        // image and the play icon are shown and the outside marker is not.
        int[] visible = {R.id.news_item_img, R.id.news_item_outside, R.id.play};
        String[] expected = {"---", "V--", null, "-V-", "VV-", null, "V-V"}; // n1..n7; null: three-image row
        for (int i = 0; i < expected.length; i++) {
            // Row i is requested before its holder is looked up by adapter position.
            Screens.row(list, i);
            RecyclerView.ViewHolder h = list.findViewHolderForAdapterPosition(i);
            if (expected[i] == null) {
                assertTrue(h instanceof NewsAdapter.ImageNewsViewHolder);
                continue;
            }
            assertTrue(h instanceof NewsAdapter.NewsViewHolder);
            StringBuilder seen = new StringBuilder();
            for (int id : visible) {
                seen.append(Screens.shown(h.itemView, id) ? "V" : "-");
            }
            assertEquals("row " + i, expected[i], seen.toString());
        }
        // Index 5 is n6, a three-image row, which has its own title and outside view ids.
        View n6 = Screens.row(list, 5);
        assertEquals("高速大雾外站组图", Screens.text(n6, R.id.news_item_img3_title));
        assertTrue(Screens.shown(n6, R.id.news_item_img3_outside));
        // Index 6 is n7, the row with the play icon, and it shows the duration text.
        assertEquals("01:25", Screens.text(Screens.row(list, 6), R.id.play_time));
    }

    @Test
    public void pullUpLoadsMoreUntilTotalCountAndPullDownRefreshes() {
        MainActivity a = search(0, "高速");
        RecyclerView list = Screens.list(a, NewsSearchFragment.class, 15);
        // The first pull-up grows the list from 15 to 17.
        pull(list, false);
        Screens.list(a, NewsSearchFragment.class, 17);
        View loading = fragmentView(a, NewsSearchFragment.class).findViewById(R.id.default_footer_loading);
        Screens.waitFor(() -> loading.getVisibility() == View.GONE);
        // At 17 items another pull-up still shows the loading footer, but once the footer hides
        // the count is still 17.
        pull(list, false);
        assertEquals(View.VISIBLE, loading.getVisibility());
        Screens.waitFor(() -> loading.getVisibility() == View.GONE);
        assertEquals(17, list.getAdapter().getItemCount());
        // Pulling down reloads the first page, so the list is back to 15 items with n1's title
        // first.
        pull(list, true);
        Screens.list(a, NewsSearchFragment.class, 15);
        assertEquals("高速路况早知道", Screens.text(Screens.row(list, 0), R.id.news_item_title));
    }

    @Test
    public void noMatchShowsTheEmptyViewWithoutRetry() {
        // A keyword with no results shows the no_data text in the empty view, without a retry
        // button.
        MainActivity a = search(0, "无此关键词");
        View root = fragmentView(a, NewsSearchFragment.class);
        Screens.waitFor(() -> Screens.shown(root, R.id.conetne_null));
        assertEquals(a.getString(R.string.no_data), Screens.text(root, R.id.content_text));
        assertFalse(Screens.shown(root, R.id.content_retry));
    }

    @Test
    public void serverErrorShowsTheErrorViewAndRetryLoadsAgain() {
        MainActivity a = search(0, "高速");
        RecyclerView list = Screens.list(a, NewsSearchFragment.class, 15);
        View root = fragmentView(a, NewsSearchFragment.class);
        // Waiting for the video tab first means the failure set by failNext lands on the news
        // refresh that follows.
        Screens.list(a, VideoSearchFragment.class, 2); // its request is answered too
        SearchApiServer.failNext();
        pull(list, true);
        Screens.waitFor(() -> Screens.shown(root, R.id.conetne_null));
        assertEquals(a.getString(R.string.error_service), Screens.text(root, R.id.content_text));
        assertTrue(Screens.shown(root, R.id.content_retry));

        // Retry hides the error view and loads the full 15 items again.
        root.findViewById(R.id.content_retry).performClick();
        Screens.waitFor(() -> !Screens.shown(root, R.id.conetne_null));
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void newsTapOpensTheHostsDetailWithIdTitleAndCover() {
        MainActivity a = search(0, "高速");
        RecyclerView list = Screens.list(a, NewsSearchFragment.class, 15);
        // Index 4 is n5, marked "VV-" with the outside marker, and it opens the outside-site
        // activity with its id, title and cover URL.
        Intent outside = opened(a, Screens.row(list, 4));
        assertEquals("cn.com.jt11.trafficnews.plugins.news.activity.OutWebSiteVedioActivity", outside.getComponent().getClassName());
        assertEquals("n5", outside.getStringExtra("newsId"));
        assertEquals("高速收费调整外站解读", outside.getStringExtra("title"));
        assertEquals("http://api.newsapp.example/img/240x160/996600.png", outside.getStringExtra("imgurl"));
        // Row 0 has no markers and opens the ordinary news detail.
        Intent detail = opened(a, Screens.row(list, 0));
        // The target component is in the host app's package, not in this search module's package.
        assertEquals("cn.com.jt11.trafficnews", detail.getComponent().getPackageName());
        assertEquals("cn.com.jt11.trafficnews.plugins.news.activity.NewsDetailActivity", detail.getComponent().getClassName());
        assertEquals("n1", detail.getStringExtra("newsId"));
    }

    @Test
    public void videoRowsShowCoverAndDurationAndATapOpensTheVideoDetail() {
        MainActivity a = search(1, "高速");
        RecyclerView list = Screens.list(a, VideoSearchFragment.class, 2);
        assertEquals("02:10", Screens.text(Screens.row(list, 0), R.id.play_time));
        // Waits until the cover image actually holds a drawable.
        Screens.waitFor(() -> ((ImageView) Screens.row(list, 0).findViewById(R.id.quotation_recycle_item_img)).getDrawable() != null);
        Intent i = opened(a, Screens.row(list, 1));
        assertEquals("cn.com.jt11.trafficnews.plugins.video.activity.VideoDetailActivity", i.getComponent().getClassName());
        // All six extras are joined with "|" so that a single assertion shows any mismatch.
        assertEquals("v2|http://api.newsapp.example/video/v2.mp4|http://api.newsapp.example/img/320x180/006699.png|03:45|20971520|雨天高速安全驾驶",
                i.getStringExtra("videoId") + "|" + i.getStringExtra("videoUrl") + "|" + i.getStringExtra("videoCoverUrl")
                        + "|" + i.getStringExtra("videoDuration") + "|" + i.getStringExtra("videoFileSize") + "|" + i.getStringExtra("videoTitle"));
    }

    @Test
    public void loggedInFollowButtonFollowsAndUnfollowsAndTheServerKeepsIt() {
        login("u1");
        MainActivity a = search(2, "高速");
        RecyclerView list = Screens.list(a, UserSearchFragment.class, 3);
        View own = Screens.row(list, 0);
        // Row 0 is the logged-in user u1, who gets neither a follow button nor the user_v badge;
        // row 1 has the badge, and row 2 offers "+关注".
        assertFalse(Screens.shown(own, R.id.user_recycle_item_follow));
        assertFalse(Screens.shown(own, R.id.user_v));
        assertTrue(Screens.shown(Screens.row(list, 1), R.id.user_v));
        assertEquals("+关注", Screens.text(Screens.row(list, 2), R.id.user_recycle_item_follow));

        // One tap follows and shows "已关注"; a second tap unfollows and shows "+关注" again.
        Screens.row(list, 2).findViewById(R.id.user_recycle_item_follow).performClick();
        waitText(list, 2, R.id.user_recycle_item_follow, "已关注");
        Screens.row(list, 2).findViewById(R.id.user_recycle_item_follow).performClick();
        waitText(list, 2, R.id.user_recycle_item_follow, "+关注");
        // Following back someone who already follows u1 gives "互相关注".
        Screens.row(list, 1).findViewById(R.id.user_recycle_item_follow).performClick(); // u2 follows u1
        waitText(list, 1, R.id.user_recycle_item_follow, "互相关注");

        // A new search loads the users from the server again, so these labels show that the server
        // kept the follow changes.
        MainActivity again = search(2, "高速");
        RecyclerView fresh = Screens.list(again, UserSearchFragment.class, 3);
        assertEquals("互相关注", Screens.text(Screens.row(fresh, 1), R.id.user_recycle_item_follow));
        assertEquals("+关注", Screens.text(Screens.row(fresh, 2), R.id.user_recycle_item_follow));
    }

    @Test
    public void loggedOutFollowOpensTheLoginPlugin() {
        MainActivity a = search(2, "高速");
        RecyclerView list = Screens.list(a, UserSearchFragment.class, 3);
        // Without a login, tapping follow starts LoginActivity in the login package instead of
        // following.
        Intent i = opened(a, Screens.row(list, 2).findViewById(R.id.user_recycle_item_follow));
        assertEquals("cn.com.jt11.trafficnews.login", i.getComponent().getPackageName());
        assertEquals("cn.com.jt11.trafficnews.login.LoginActivity", i.getComponent().getClassName());
    }

    @Test
    public void userTapOpensHomePageWithTypeZeroForOneselfElseOne() {
        login("u1");
        MainActivity a = search(2, "高速");
        RecyclerView list = Screens.list(a, UserSearchFragment.class, 3);
        // The type extra is the string "0" for the user's own home page and "1" for anyone else's.
        Intent own = opened(a, Screens.row(list, 0));
        assertEquals("cn.com.jt11.trafficnews.plugins.user.activity.HomePageActivity", own.getComponent().getClassName());
        assertEquals("u1|0", own.getStringExtra("userId") + "|" + own.getStringExtra("type"));
        Intent other = opened(a, Screens.row(list, 1));
        assertEquals("u2|1", other.getStringExtra("userId") + "|" + other.getStringExtra("type"));
    }
}
