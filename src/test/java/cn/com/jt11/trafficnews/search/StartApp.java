/*
 * Runs MainActivity as a single test method and prints what the search screen shows. It launches
 * the activity against SearchApiServer, waits for hot keywords and prints the history and hot
 * rows. When the keyword system property is set, it searches that keyword and prints the tab names
 * and the rows of the news tab. Last, it draws the whole window into a bitmap and writes it to
 * target/search-screen.png. Row text comes from the recursive texts helper.
 */
package cn.com.jt11.trafficnews.search;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.com.jt11.trafficnews.search.fragment.NewsSearchFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import searchapi.SearchApiServer;

/**
 * Runs the search screen in Robolectric against the search API stand-in:
 * mvn -q test -Dtest=StartApp [-Dkeyword=高速]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void run() throws Exception {
        SearchApiServer.start();
        MainActivity a = Screens.launch(-1);
        View decor = a.getWindow().getDecorView();
        // Any hot row is enough here; unlike the tests, no exact count is expected.
        Screens.waitFor(() -> Screens.count(decor, R.id.seach_hotseach_recycle) > 0);
        // rows reads attached child views, so only rows already laid out are printed.
        System.out.println("history: " + rows(decor.findViewById(R.id.seach_history_recycle)));
        System.out.println("hot: " + rows(decor.findViewById(R.id.seach_hotseach_recycle)));
        // An empty property, the default, skips the search and leaves the default layout for the
        // picture.
        String keyword = System.getProperty("keyword", "");
        if (!keyword.isEmpty()) {
            Screens.search(a, keyword);
            // Waits until the news fragment has a view and its loading indicator is no longer
            // visible.
            Screens.waitFor(() -> Screens.fragment(a, NewsSearchFragment.class) != null
                    && !Screens.shown(Screens.fragment(a, NewsSearchFragment.class).getView(), R.id.search_news_loading));
            // Each pass gives 20 ms of looper time and 20 ms of real sleep, about 2 s of each over
            // 100 passes.
            for (int i = 0; i < 100; i++) { // images arrive
                Screens.idle(1);
                Thread.sleep(20);
            }
            TabLayout tabs = a.findViewById(R.id.seach_result_tablayout);
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < tabs.getTabCount(); i++) {
                String name = String.valueOf(tabs.getTabAt(i).getText());
                // The selected tab is bracketed, so three tabs with the second selected print as "
                // A [B] C".
                names.append(i == tabs.getSelectedTabPosition() ? " [" + name + "]" : " " + name);
            }
            System.out.println("tabs:" + names);
            View page = Screens.fragment(a, NewsSearchFragment.class).getView();
            // When the empty-content view is shown, its message is printed before any rows.
            if (Screens.shown(page, R.id.conetne_null)) {
                System.out.println("  " + Screens.text(page, R.id.content_text));
            }
            RecyclerView list = page.findViewById(R.id.news_recycle);
            for (int i = 0; i < list.getChildCount(); i++) {
                System.out.println("  " + texts(list.getChildAt(i), new StringBuilder()));
            }
        }
        // The bitmap takes the decor's laid-out size, and native graphics mode makes draw render
        // real pixels into it.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap)); // a cross-fade starts at its first draw
        // Thirty frames, 600 ms of looper time, pass before the second draw, so the saved picture
        // is drawn 600 ms after that first draw.
        Screens.idle(30);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/search-screen.png");
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + png.getAbsolutePath());
    }

    /**
     * Joins each attached row's texts with ", ", with no separator before the first.
     */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.append(i == 0 ? "" : ", ").append(texts(list.getChildAt(i), new StringBuilder()));
        }
        return out.toString();
    }

    // the shown texts of a row, " | " between them
    private static StringBuilder texts(View v, StringBuilder out) {
        // An invisible or gone view hides its whole subtree, so none of its texts are collected.
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        // Any TextView subclass with text counts, and an empty one adds nothing; a row whose title
        // is X and time is Y gives "X | Y".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append(out.length() == 0 ? "" : " | ").append(((TextView) v).getText());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), out);
            }
        }
        return out;
    }
}
