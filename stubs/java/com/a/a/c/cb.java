// Stand-in for RxBinding's TextViewTextChangeEvent: the text view, its new text and the span that changed.
package com.a.a.c;

import android.widget.TextView;

public final class cb {
    private final TextView view;
    private final CharSequence text;
    private final int start;
    private final int before;
    private final int count;

    public cb(TextView view, CharSequence text, int start, int before, int count) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.before = before;
        this.count = count;
    }

    public CharSequence getText() {
        return text;
    }
}
