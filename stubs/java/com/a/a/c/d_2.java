// Stand-in for RxBinding's AdapterViewItemClickEvent: the adapter view, the clicked view, its position and id.
package com.a.a.c;

import android.view.View;
import android.widget.AdapterView;

public final class d_2 {
    private final AdapterView<?> view;
    private final View clickedView;
    private final int position;
    private final long id;

    public d_2(AdapterView<?> view, View clickedView, int position, long id) {
        this.view = view;
        this.clickedView = clickedView;
        this.position = position;
        this.id = id;
    }

    public int getPosition() {
        return position;
    }
}
