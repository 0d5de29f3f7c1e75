package com.a.a.b;

import android.view.MenuItem;

/**
 * Static entry points for MenuItem. Every method only delegates to g or h and adds no logic of its
 * own.
 */
@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/view/RxMenuItem__MenuItemActionViewEventObservableKt", "com/jakewharton/rxbinding3/view/RxMenuItem__MenuItemClickObservableKt"})
public final class f {
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<b_2> a(@org.b.a.d_2 MenuItem receiver$0, @org.b.a.d_2 c.j.a.b_2<? super b_2, Boolean> predicate) {
        b.a.ab<b_2> observable;
        observable = g.a(receiver$0, predicate);
        return observable;
    }

    // Passes predicate, i and obj straight to g.a. The one-argument a(MenuItem) calls this with
    // null, 1 and null.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab a(MenuItem menuItem, c.j.a.b_2 predicate, int i, Object obj) {
        b.a.ab observable;
        observable = g.a(menuItem, predicate, i, obj);
        return observable;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<c.ax> b(@org.b.a.d_2 MenuItem receiver, @org.b.a.d_2 c.j.a.b_2<? super MenuItem, Boolean> predicate) {
        b.a.ab<c.ax> observable;
        observable = h.a(receiver, predicate);
        return observable;
    }

    // Passes predicate, i and obj straight to h.a. The one-argument b(MenuItem) calls this with
    // null, 1 and null.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab b(MenuItem menuItem, c.j.a.b_2 predicate, int i, Object obj) {
        b.a.ab observable;
        observable = h.a(menuItem, predicate, i, obj);
        return observable;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<b_2> a(@org.b.a.d_2 MenuItem receiver$0) {
        b.a.ab<b_2> actionViewEvents;
        // Supplies null, 1 and null, leaving g.a to decide what stands in for the missing
        // predicate.
        actionViewEvents = a(receiver$0, null, 1, null);
        return actionViewEvents;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<c.ax> b(@org.b.a.d_2 MenuItem receiver$0) {
        b.a.ab<c.ax> clicks;
        // Supplies null, 1 and null, leaving h.a to decide what stands in for the missing
        // predicate.
        clicks = b(receiver$0, null, 1, null);
        return clicks;
    }
}
