// Stand-in for RxBinding's TextViewBeforeTextChangeEvent: the text view, its text and the span about to change.
package com.a.a.c;

import android.widget.TextView;

public final class bw {
    private final TextView view;
    private final CharSequence text;
    private final int start;
    private final int count;
    private final int after;

    public bw(TextView view, CharSequence text, int start, int count, int after) {
        this.view = view;
        this.text = text;
        this.start = start;
        this.count = count;
        this.after = after;
    }

    public CharSequence getText() {
        return text;
    }
}
