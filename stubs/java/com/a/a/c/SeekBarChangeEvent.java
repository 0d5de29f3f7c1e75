// Stand-in for RxBinding's SeekBarChangeEvent: a progress change, or the start or stop of the user's touch.
package com.a.a.c;

public final class SeekBarChangeEvent {
    public static final int PROGRESS = 0;
    public static final int START = 1;
    public static final int STOP = 2;

    private final int kind;
    private final int progress;

    public SeekBarChangeEvent(int kind, int progress) {
        this.kind = kind;
        this.progress = progress;
    }

    public int getKind() {
        return kind;
    }

    public int getProgress() {
        return progress;
    }
}
