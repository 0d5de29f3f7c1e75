// Stand-in for RxBinding's RatingBarRatingChangeEventObservable: rating change events, the current rating first.
package com.a.a.c;

import android.widget.RatingBar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class as {
    public static com.a.a.a_2<t> a(final RatingBar view) {
        return new com.a.a.a_2<t>() {
            @Override
            protected void a(final Observer<? super t> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnRatingBarChangeListener(null));
                view.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
                    if (!d.isDisposed()) {
                        observer.onNext(new t(rating, fromUser));
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected t b() {
                return new t(view.getRating(), false);
            }
        };
    }
}
