// Stand-in for RxBinding's AdapterViewItemClickEvent: the clicked item's position.
package com.a.a.c;

public final class AdapterViewItemClickEvent {
    private final int position;

    public AdapterViewItemClickEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
