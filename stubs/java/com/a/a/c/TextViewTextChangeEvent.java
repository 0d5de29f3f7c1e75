// Stand-in for RxBinding's TextViewTextChangeEvent: the text view's new text.
package com.a.a.c;

public final class TextViewTextChangeEvent {
    private final CharSequence text;

    public TextViewTextChangeEvent(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }
}
