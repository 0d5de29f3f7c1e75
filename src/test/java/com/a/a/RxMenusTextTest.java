/*
 * Robolectric tests that subscribe io.reactivex TestObservers to observables built from a menu
 * item, a PopupMenu, an EditText and a Toolbar, then drive those real widgets. Most tests follow
 * one pattern: act, dispose the observers, act again, and assert that only the actions before
 * dispose were recorded. setUp builds a plain Activity whose content is a bare view, and the
 * PopupMenu tests use it as their anchor.
 */
package com.a.a;

import android.app.Activity;
import android.app.Application;
import android.graphics.drawable.ColorDrawable;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.Toolbar;

import com.a.a.b.MenuItemActionViewEvent;
import com.a.a.b.f;
import com.a.a.c.al;
import com.a.a.c.bb;
import com.a.a.c.bi;
import com.a.a.c.TextViewAfterTextChangeEvent;
import com.a.a.c.TextViewEditorActionEvent;
import com.a.a.c.TextViewTextChangeEvent;

import kotlin.Unit;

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

// RxMenuItem, RxPopupMenu, RxTextView and RxToolbar on real widgets.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RxMenusTextTest {
    private Activity activity;
    private View anchor;

    @Before
    public void setUp() {
        // A plain Application and Activity keep the app's own startup out of these widget tests,
        // and setContentView attaches the anchor to the window.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        anchor = new View(activity);
        activity.setContentView(anchor);
    }

    @Test
    public void menuItemClicksAndActionViewEvents() {
        PopupMenu popup = new PopupMenu(activity, anchor);
        MenuItem item = popup.getMenu().add(0, 1, 0, "share");
        TestObserver<Unit> clicks = f.b(item).test();
        // The first click happens while the observer is subscribed and must be reported as
        // handled.
        assertTrue(popup.getMenu().performIdentifierAction(1, 0));
        item.setActionView(new View(activity));
        // Without the collapse-action-view flag, a menu item does not expand its action view, so
        // expandActionView would have no effect.
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        TestObserver<MenuItemActionViewEvent> events = f.a(item).test();
        item.expandActionView();
        item.collapseActionView();
        clicks.dispose();
        events.dispose();
        // Both actions after dispose must leave the values unchanged: one click, and two events,
        // expand then collapse.
        popup.getMenu().performIdentifierAction(1, 0);
        item.expandActionView();
        clicks.assertValues(Unit.INSTANCE);
        assertEquals(2, events.valueCount());
        assertTrue(events.values().get(0).isExpand());
        assertFalse(events.values().get(1).isExpand());
    }

    @Test
    public void popupMenuItemClicksAndDismiss() {
        PopupMenu popup = new PopupMenu(activity, anchor);
        MenuItem item = popup.getMenu().add(0, 1, 0, "share");
        TestObserver<MenuItem> clicks = al.b(popup).test();
        TestObserver<Unit> dismissals = al.a(popup).test();
        popup.show();
        popup.getMenu().performIdentifierAction(1, 0);
        popup.dismiss();
        clicks.dispose();
        dismissals.dispose();
        // The second show, click and dismiss come after dispose, so each observer keeps exactly
        // one value.
        popup.show();
        popup.getMenu().performIdentifierAction(1, 0);
        popup.dismiss();
        clicks.assertValues(item);
        dismissals.assertValues(Unit.INSTANCE);
    }

    @Test
    public void textViewChangesAndEditorActions() {
        EditText text = new EditText(activity);
        text.setText("a");
        // The text is "a" before subscribing. The test expects that value first, then "ab" from
        // the first append, and no "abc", because texts is disposed before the second append.
        TestObserver<String> texts = bb.f(text).map(CharSequence::toString).test();
        TestObserver<TextViewAfterTextChangeEvent> after = bb.a(text).test();
        TestObserver<String> before = bb.b(text).map(event -> event.getText().toString()).test();
        TestObserver<TextViewTextChangeEvent> changes = bb.e(text).test();
        TestObserver<Integer> actions = bb.d(text).test();
        text.append("b");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // after, before and changes stay subscribed, so they also record the append of c; only
        // texts and actions stop here.
        texts.dispose();
        actions.dispose();
        text.append("c");
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        texts.assertValues("a", "ab");
        assertEquals("abc", after.values().get(2).getEditable().toString());
        before.assertValues("a", "a", "ab");
        assertEquals("abc", changes.values().get(2).getText().toString());
        // Only the first search action is recorded, because the second came after dispose.
        actions.assertValues(EditorInfo.IME_ACTION_SEARCH);
        // A fresh observer sees only actions made after it subscribes, so DONE is its first value.
        TestObserver<TextViewEditorActionEvent> events = bb.c(text).test();
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(EditorInfo.IME_ACTION_DONE, events.values().get(0).getActionId());
    }

    @Test
    public void toolbarItemAndNavigationClicks() {
        Toolbar toolbar = new Toolbar(activity);
        MenuItem item = toolbar.getMenu().add(0, 1, 0, "share");
        // A navigation icon is set so the toolbar creates its navigation button, which navButton
        // then finds.
        toolbar.setNavigationIcon(new ColorDrawable());
        TestObserver<MenuItem> items = bi.a(toolbar).test();
        TestObserver<Unit> navigation = bi.b(toolbar).test();
        toolbar.getMenu().performIdentifierAction(1, 0);
        ImageButton nav = navButton(toolbar);
        nav.performClick();
        items.dispose();
        navigation.dispose();
        toolbar.getMenu().performIdentifierAction(1, 0);
        nav.performClick();
        items.assertValues(item);
        navigation.assertValues(Unit.INSTANCE);
    }

    /**
     * Returns the first ImageButton among the toolbar's direct children and fails the test when
     * there is none.
     */
    private static ImageButton navButton(Toolbar toolbar) {
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                return (ImageButton) toolbar.getChildAt(i);
            }
        }
        throw new AssertionError("no navigation button");
    }
}
