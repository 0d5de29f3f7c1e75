// Stand-in for SpringView's footer base (com.liaoinstan.springview.a.e), shown when the list is pulled up at its end.
package com.liaoinstan.springview.a;

import com.liaoinstan.springview.widget.SpringView;

public abstract class e extends SpringView.DragHandler {
}
