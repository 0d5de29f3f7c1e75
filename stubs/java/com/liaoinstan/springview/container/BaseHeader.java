// Stand-in for SpringView's header base (com.liaoinstan.springview.container.BaseHeader), shown when the list is pulled down at its top.
package com.liaoinstan.springview.container;

import com.liaoinstan.springview.widget.SpringView;

public abstract class BaseHeader extends SpringView.DragHandler {
}
