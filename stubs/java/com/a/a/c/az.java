// Stand-in for RxBinding's SeekBarChangeEventObservable: progress changes and touch start/stop, the current progress first.
package com.a.a.c;

import android.widget.SeekBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class az {
    public static com.a.a.a_2<bo> a(final SeekBar view) {
        return new com.a.a.a_2<bo>() {
            @Override
            protected void a(final Observer<? super bo> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnSeekBarChangeListener(null));
                view.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                        emit(new bo(bo.PROGRESS, progress));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar bar) {
                        emit(new bo(bo.START, bar.getProgress()));
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar bar) {
                        emit(new bo(bo.STOP, bar.getProgress()));
                    }

                    private void emit(bo event) {
                        if (!d.isDisposed()) {
                            observer.onNext(event);
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected bo b() {
                return new bo(bo.PROGRESS, view.getProgress());
            }
        };
    }
}
