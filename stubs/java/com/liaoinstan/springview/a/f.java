// Stand-in for SpringView's header base (com.liaoinstan.springview.a.f), shown when the list is pulled down at its top.
package com.liaoinstan.springview.a;

import com.liaoinstan.springview.widget.SpringView;

public abstract class f extends SpringView.DragHandler {
}
