// Stand-in for RxBinding's TextViewBeforeTextChangeEvent: the text view's text before it changes.
package com.a.a.c;

public final class bw {
    private final CharSequence text;

    public bw(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
