// Stand-in for RxBinding's TextViewBeforeTextChangeEvent: the text view's text before it changes.
package com.a.a.c;

public final class TextViewBeforeTextChangeEvent {
    private final CharSequence text;

    public TextViewBeforeTextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
