package com.a.a.c;

import android.view.MenuItem;
import android.widget.Toolbar;

/**
 * Both methods carry the same a.a.al(a = 21) annotation and only delegate, to bj.a and bk.a.
 */
@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxToolbar__ToolbarItemClickObservableKt", "com/jakewharton/rxbinding3/widget/RxToolbar__ToolbarNavigationClickObservableKt"})
public final class bi {
    @a.a.al(a = 21)
    @a.a.j
    @org.b.a.d_2
    public static final b.a.ab<MenuItem> a(@org.b.a.d_2 Toolbar receiver$0) {
        return bj.a(receiver$0);
    }

    @a.a.al(a = 21)
    @a.a.j
    @org.b.a.d_2
    public static final b.a.ab<c.ax> b(@org.b.a.d_2 Toolbar receiver$0) {
        return bk.a(receiver$0);
    }
}
