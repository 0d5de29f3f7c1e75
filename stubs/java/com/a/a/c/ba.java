// Stand-in for RxBinding's SeekBarChangeObservable: the progress, the current one first; all, the system's or the user's changes.
package com.a.a.c;

import android.widget.SeekBar;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ba {
    // every change (ay.b)
    public static InitialValueObservable<Integer> a(SeekBar view) {
        return a(view, null);
    }

    // the user's changes only (ay.d, userChanges)
    public static InitialValueObservable<Integer> b(SeekBar view) {
        return a(view, true);
    }

    // the system's changes only (ay.c, systemChanges)
    public static InitialValueObservable<Integer> c(SeekBar view) {
        return a(view, false);
    }

    private static InitialValueObservable<Integer> a(final SeekBar view, final Boolean fromUser) {
        return new InitialValueObservable<Integer>() {
            @Override
            protected void subscribeListener(final Observer<? super Integer> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread, not the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnSeekBarChangeListener(null));
                view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean user) {
                        if (!d.isDisposed() && (fromUser == null || fromUser == user)) {
                            observer.onNext(progress);
                        }
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected Integer getInitialValue() {
                return view.getProgress();
            }
        };
    }
}
