// Stand-in for RxBinding's TextViewEditorActionEvent: the text view, the action id and the key event (null for an IME action).
package com.a.a.c;

import android.view.KeyEvent;
import android.widget.TextView;

public final class by {
    private final TextView view;
    private final int actionId;
    private final KeyEvent keyEvent;

    public by(TextView view, int actionId, KeyEvent keyEvent) {
        this.view = view;
        this.actionId = actionId;
        this.keyEvent = keyEvent;
    }

    public int getActionId() {
        return actionId;
    }
}
