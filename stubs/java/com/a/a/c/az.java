// Stand-in for RxBinding's SeekBarChangeEventObservable: progress changes and touch start/stop, the current progress first.
package com.a.a.c;

import android.widget.SeekBar;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class az {
    public static InitialValueObservable<SeekBarChangeEvent> a(final SeekBar view) {
        return new InitialValueObservable<SeekBarChangeEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super SeekBarChangeEvent> observer) {
                // Unlike RxBinding, there is no main-thread check.
                final Disposable d = Disposables.fromAction(() -> view.setOnSeekBarChangeListener(null));
                view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        // RxBinding's progress event also carries fromUser, which this stub drops,
                        // and in RxBinding start and stop are separate event types.
                        emit(new SeekBarChangeEvent(SeekBarChangeEvent.PROGRESS, progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                        emit(new SeekBarChangeEvent(SeekBarChangeEvent.START, bar.getProgress()));
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                        emit(new SeekBarChangeEvent(SeekBarChangeEvent.STOP, bar.getProgress()));
                    }

                    private void emit(SeekBarChangeEvent event) {
                        if (!d.isDisposed()) {
                            observer.onNext(event);
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected SeekBarChangeEvent getInitialValue() {
                return new SeekBarChangeEvent(SeekBarChangeEvent.PROGRESS, view.getProgress());
            }
        };
    }
}
