// Stand-in for RxBinding's AdapterViewItemLongClickEvent: the long-clicked item's position.
package com.a.a.c;

public final class g {
    private final int position;

    public g(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
