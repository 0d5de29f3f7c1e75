// Stand-in for RxBinding's RatingBarRatingChangeEventObservable: rating change events, the current rating first.
package com.a.a.c;

import android.widget.RatingBar;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class as {
    public static InitialValueObservable<RatingBarChangeEvent> a(final RatingBar view) {
        return new InitialValueObservable<RatingBarChangeEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super RatingBarChangeEvent> observer) {
                // Unlike RxBinding, there is no main-thread check.
                final Disposable d = Disposables.fromAction(() -> view.setOnRatingBarChangeListener(null));
                view.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    if (!d.isDisposed()) {
                        // RxBinding's event also carries the rating bar itself.
                        observer.onNext(new RatingBarChangeEvent(rating, fromUser));
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected RatingBarChangeEvent getInitialValue() {
                return new RatingBarChangeEvent(view.getRating(), false);
            }
        };
    }
}
