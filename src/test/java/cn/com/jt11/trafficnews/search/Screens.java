/*
 * Static helpers that the Robolectric search-screen tests and StartApp share to drive
 * MainActivity. launch builds the activity with an optional tabSelect extra. search types into the
 * search field and fires the keyboard search action. waitFor polls a Cond while advancing the main
 * looper, so asynchronous replies get delivered. fragment, list, count and row find result
 * fragments and RecyclerView rows, forcing a layout so the rows exist; text, shown and drag read
 * views and replay a touch gesture, while all waiting goes through idle in 20 ms steps of looper
 * time.
 */
package cn.com.jt11.trafficnews.search;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/** Drives the search screen for the tests and the start: launch, wait for replies, rows, touches. */
final class Screens {

    /**
     * waitFor calls ok() after every 20 ms looper step, so it may read views and adapters
     * directly.
     */
    interface Cond {
        boolean ok();
    }

    private Screens() {
    }

    /**
     * A negative tabSelect leaves the extra out entirely. setup() drives the activity to resumed,
     * and idle(5) then advances the looper by 100 ms so work posted during startup runs before the
     * caller looks.
     */
    static MainActivity launch(int tabSelect) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        if (tabSelect >= 0) {
            intent.putExtra("tabSelect", tabSelect);
        }
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle(5);
        return activity;
    }

    /** Runs the main looper (its clock too) until c holds; fails after about 10 s. */
    static void waitFor(Cond c) {
        // Each pass advances looper time by 20 ms and sleeps 25 ms of real time, so 400 passes
        // give 8 s of looper time and 10 s of sleep; the real sleep lets work on other threads
        // make progress.
        for (int i = 0; i < 400; i++) {
            idle(1);
            if (c.ok()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting");
    }

    /**
     * Each frame is 20 ms of main-looper time, and idleFor runs every task due in that window, so
     * idle(5) covers 100 ms.
     */
    static void idle(int frames) {
        for (int i = 0; i < frames; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The text is set first so the search action fires with the keyword already in the field,
     * acting like the keyboard's search key; idle(5) then lets 100 ms of posted work run.
     */
    static void search(MainActivity activity, String text) {
        EditText edit = activity.findViewById(R.id.seach_edit);
        edit.setText(text);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle(5);
    }

    /** The shown fragment of that type, once it has a view. */
    static <T extends Fragment> T fragment(MainActivity activity, Class<T> type) {
        // When several fragments match, the loop keeps the last one in the manager's list.
        // Fragments without a view yet are skipped, and null comes back when none qualifies.
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.getView() != null) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** The tab's list once it holds n rows. */
    static RecyclerView list(MainActivity activity, Class<? extends Fragment> type, int n) {
        // Matches n exactly: a list that has already grown past n when checked never satisfies the
        // condition, and waitFor then fails.
        waitFor(() -> {
            Fragment f = fragment(activity, type);
            return f != null && count(f.getView(), R.id.news_recycle) == n;
        });
        // The fragment is looked up again because the lambda's result is not kept; no looper step
        // runs in between, so the condition that just passed still holds.
        return fragment(activity, type).getView().findViewById(R.id.news_recycle);
    }

    static int count(View root, int recyclerId) {
        // A list whose adapter is not set yet counts as zero rows.
        RecyclerView.Adapter a = ((RecyclerView) root.findViewById(recyclerId)).getAdapter();
        return a == null ? 0 : a.getItemCount();
    }

    /** Lays the list out tall enough for every row and gives the row at pos. */
    static View row(RecyclerView list, int pos) {
        // A RecyclerView only has holders for rows it has laid out, so the list is measured and
        // laid out at exactly 720 by 30000 px, which is tall enough to place every row at once.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 30000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** A finger from (x0, y0) to (x1, y1) in 30 ms. */
    static void drag(View v, float x0, float y0, float x1, float y1) {
        // All four events share downTime t, so the receiver sees one gesture: down at (x0, y0), a
        // move to the midpoint, a move to the end, then up. For example, (360, 300) to (720, 300)
        // passes through (540, 300).
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x1, y1, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x1, y1, 0));
    }
}
