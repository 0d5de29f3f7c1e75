// Stand-in for RxBinding's AdapterViewItemClickEvent: the clicked item's position.
package com.a.a.c;

public final class d_2 {
    private final int position;

    public d_2(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
