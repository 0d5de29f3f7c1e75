// Stand-in for SpringView's footer base (com.liaoinstan.springview.container.BaseFooter), shown when the list is pulled up at its end.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseFooter extends SpringView.DragHandler {
}
