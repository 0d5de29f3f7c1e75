// Stand-in for RxBinding's MenuItemActionViewEvent: a menu item's action view expanded or collapsed.
package com.a.a.b;

import android.view.MenuItem;

public final class MenuItemActionViewEvent {
    private final MenuItem menuItem;
    private final boolean expand;

    public MenuItemActionViewEvent(MenuItem menuItem, boolean expand) {
        this.menuItem = menuItem;
        this.expand = expand;
    }

    public MenuItem getMenuItem() {
        return menuItem;
    }

    // true for an expand, false for a collapse
    public boolean isExpand() {
        return expand;
    }
}
