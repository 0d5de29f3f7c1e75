// Stand-in for RxBinding's TextViewAfterTextChangeEvent: the text view's editable after the change.
package com.a.a.c;

import android.text.Editable;

public final class TextViewAfterTextChangeEvent {
    private final Editable editable;

    public TextViewAfterTextChangeEvent(Editable editable) {
        this.editable = editable;
    }

    public Editable getEditable() {
        return editable;
    }
}
