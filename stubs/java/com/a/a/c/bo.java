// Stand-in for RxBinding's SeekBarChangeEvent: a progress change, or the start or stop of the user's touch.
package com.a.a.c;

import android.widget.SeekBar;

public final class bo {
    public static final int PROGRESS = 0;
    public static final int START = 1;
    public static final int STOP = 2;

    private final SeekBar view;
    private final int kind;
    private final int progress;
    private final boolean fromUser;

    public bo(SeekBar view, int kind, int progress, boolean fromUser) {
        this.view = view;
        this.kind = kind;
        this.progress = progress;
        this.fromUser = fromUser;
    }

    public int getKind() {
        return kind;
    }

    public int getProgress() {
        return progress;
    }
}
