// Stand-in for RxBinding's RatingBarRatingChangeObservable: the rating, the current one first.
package com.a.a.c;

import android.widget.RatingBar;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class at {
    public static InitialValueObservable<Float> a(final RatingBar view) {
        return new InitialValueObservable<Float>() {
            @Override
            protected void subscribeListener(final Observer<? super Float> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal runs on the
                // caller's thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnRatingBarChangeListener(null));
                view.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    if (!d.isDisposed()) {
                        observer.onNext(rating);
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected Float getInitialValue() {
                return view.getRating();
            }
        };
    }
}
