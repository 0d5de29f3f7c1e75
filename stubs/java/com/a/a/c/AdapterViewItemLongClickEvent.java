// Stand-in for RxBinding's AdapterViewItemLongClickEvent: the long-clicked item's position.
package com.a.a.c;

public final class AdapterViewItemLongClickEvent {
    private final int position;

    public AdapterViewItemLongClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
