// Stand-in for RxBinding's TextViewEditorActionEvent: the action id of an editor action.
package com.a.a.c;

public final class by {
    private final int actionId;

    public by(int actionId) {
        this.actionId = actionId;
    }

    public int getActionId() {
        return actionId;
    }
}
