/*
 * Robolectric tests for observables built from a ListView, a RadioGroup, a RatingBar, a SearchView
 * and a SeekBar on a plain Activity. Each test subscribes TestObservers, changes the widget,
 * disposes, changes it again and checks the recorded values, some of which come from the widget's
 * state at subscription. The radio group and search view tests also drive their widget through a
 * consumer's accept. The seek bar test separates programmatic progress changes from key presses.
 */
package com.a.a;

import android.app.Activity;
import android.app.Application;
import android.view.KeyEvent;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.SeekBar;

import com.a.a.c.ao;
import com.a.a.c.ar;
import com.a.a.c.au;
import com.a.a.c.ay;
import com.a.a.c.RatingBarChangeEvent;
import com.a.a.c.SearchViewQueryTextEvent;
import com.a.a.c.z;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import io.reactivex.observers.TestObserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

// RxAdapterView, RxRadioGroup, RxRatingBar, RxSearchView and RxSeekBar on real widgets.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxWidgetsTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @Test
    public void adapterViewClicksAndLongClicks() {
        ListView list = new ListView(activity);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[]{"a", "b", "c"}));
        TestObserver<Integer> clicks = z.b(list).test();
        TestObserver<Integer> longClicks = z.d(list).test();
        // The click at position 2 is the only one made while subscribed; the one at position 0
        // comes after dispose and must not appear.
        list.performItemClick(null, 2, 2);
        // With no touch path to trigger it, the long-click listener is called directly for
        // position 1 and must return true.
        assertTrue(list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1));
        clicks.dispose();
        longClicks.dispose();
        list.performItemClick(null, 0, 0);
        clicks.assertValues(2);
        longClicks.assertValues(1);
    }

    @Test
    public void radioGroupCheckedChanges() throws Exception {
        RadioGroup group = new RadioGroup(activity);
        RadioButton one = new RadioButton(activity);
        RadioButton two = new RadioButton(activity);
        // Explicit ids let the checked ids be compared: 11 for one and 22 for two.
        one.setId(11);
        two.setId(22);
        group.addView(one);
        group.addView(two);
        TestObserver<Integer> checked = ao.b(group).test();
        ao.a(group).accept(11);
        two.performClick();
        ao.a(group).accept(-1);
        checked.dispose();
        ao.a(group).accept(11);
        // Trace: -1 at subscription while nothing is checked, 11 from accept, 22 from the click on
        // two, and -1 from accept(-1) clearing the group. The accept(11) after dispose is not
        // recorded, yet it still checks one.
        checked.assertValues(-1, 11, 22, -1);
        assertEquals(11, group.getCheckedRadioButtonId());
    }

    @Test
    public void ratingBarChanges() {
        RatingBar bar = new RatingBar(activity);
        TestObserver<RatingBarChangeEvent> events = ar.a(bar).test();
        bar.setRating(3f);
        events.dispose();
        TestObserver<Float> ratings = ar.b(bar).test();
        bar.setRating(4f);
        ratings.dispose();
        bar.setRating(5f);
        // Index 1 holds 3, so the first value is the starting rating. setRating is a programmatic
        // change, so isFromUser is false.
        assertEquals(3f, events.values().get(1).getRating(), 0f);
        assertFalse(events.values().get(1).isFromUser());
        // Subscribed after the rating reached 3, ratings records 3 at once and then 4; the change
        // to 5 comes after dispose.
        ratings.assertValues(3f, 4f);
    }

    @Test
    public void searchViewQueryTextEvents() throws Exception {
        SearchView search = new SearchView(activity);
        TestObserver<SearchViewQueryTextEvent> events = au.a(search).test();
        // The test expects accept with true to yield two events after the initial one at index 0:
        // the text change at index 1 and the submit at index 2. The accept of rail comes after
        // dispose.
        au.a(search, true).accept("road");
        events.dispose();
        au.a(search, false).accept("rail");
        assertEquals(3, events.valueCount());
        assertEquals("road", events.values().get(1).getQueryText().toString());
        assertFalse(events.values().get(1).isSubmitted());
        assertTrue(events.values().get(2).isSubmitted());
        // A new observer's first value is the current query, rail, which was set after the earlier
        // dispose.
        TestObserver<CharSequence> texts = au.b(search).test();
        assertEquals("rail", texts.values().get(0).toString());
    }

    @Test
    public void seekBarChangesByUserAndSystem() {
        SeekBar seek = new SeekBar(activity);
        // Each right-key press moves progress by 1.
        seek.setKeyProgressIncrement(1);
        TestObserver<Integer> system = ay.c(seek).test();
        seek.setProgress(5);
        pressRight(seek);
        system.dispose();
        pressRight(seek);
        TestObserver<Integer> user = ay.d(seek).test();
        seek.setProgress(3);
        pressRight(seek);
        user.dispose();
        TestObserver<Integer> all = ay.b(seek).test();
        seek.setProgress(1);
        pressRight(seek);
        // Trace: system gets 0 at subscription and 5 from setProgress, and the press to 6 is a
        // user change it skips; after dispose, a press makes 7. user starts at 7, skips
        // setProgress(3) and gets 4 from the press. all starts at 4 and gets both 1 and 2.
        system.assertValues(0, 5);
        user.assertValues(7, 4);
        all.assertValues(4, 1, 2);
    }

    private static void pressRight(SeekBar seek) {
        // A DPAD_RIGHT key-down goes through the SeekBar's key handling, which counts as a user
        // change.
        seek.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
    }
}
