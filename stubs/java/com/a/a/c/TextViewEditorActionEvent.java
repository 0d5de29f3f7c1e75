// Stand-in for RxBinding's TextViewEditorActionEvent: the action id of an editor action.
package com.a.a.c;

public final class TextViewEditorActionEvent {
    private final int actionId;

    public TextViewEditorActionEvent(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }
}
