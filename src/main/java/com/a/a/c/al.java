package com.a.a.c;

import android.view.MenuItem;
import android.widget.PopupMenu;

/**
 * Both methods only delegate, a to am.a and b to an.a, passing the PopupMenu unchanged.
 */
@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxPopupMenu__PopupMenuDismissObservableKt", "com/jakewharton/rxbinding3/widget/RxPopupMenu__PopupMenuItemClickObservableKt"})
public final class al {
    @a.a.j
    @org.b.a.d_2
    public static final b.a.ab<c.ax> a(@org.b.a.d_2 PopupMenu receiver$0) {
        return am.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final b.a.ab<MenuItem> b(@org.b.a.d_2 PopupMenu receiver$0) {
        return an.a(receiver$0);
    }
}
