// Stand-in for RxBinding's TextViewAfterTextChangeEvent: the text view and its editable after the change.
package com.a.a.c;

import android.text.Editable;
import android.widget.TextView;

public final class bu {
    private final TextView view;
    private final Editable editable;

    public bu(TextView view, Editable editable) {
        this.view = view;
        this.editable = editable;
    }

    public Editable getEditable() {
        return editable;
    }
}
