// Stand-in for RxBinding's AdapterViewSelectionEvent: the selected view, position and id, or INVALID_POSITION when nothing is.
package com.a.a.c;

import android.view.View;
import android.widget.AdapterView;

public final class m {
    private final AdapterView<?> view;
    private final View selectedView;
    private final int position;
    private final long id;

    public m(AdapterView<?> view, View selectedView, int position, long id) {
        this.view = view;
        this.selectedView = selectedView;
        this.position = position;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }
}
