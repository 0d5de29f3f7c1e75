// Stand-in for RxBinding's AdapterViewSelectionEvent: the selected position, or INVALID_POSITION when nothing is.
package com.a.a.c;

public final class AdapterViewSelectionEvent {
    private final int position;

    public AdapterViewSelectionEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
