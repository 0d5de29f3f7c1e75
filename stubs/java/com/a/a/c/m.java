// Stand-in for RxBinding's AdapterViewSelectionEvent: the selected position, or INVALID_POSITION when nothing is.
package com.a.a.c;

public final class m {
    private final int position;

    public m(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
