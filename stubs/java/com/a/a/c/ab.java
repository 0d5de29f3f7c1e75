// Stand-in for RxBinding's AdapterViewItemClickObservable: positions of clicked items.
package com.a.a.c;

import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ab {
    public static Observable<Integer> a(final AdapterView<?> view) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(final Observer<? super Integer> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal runs on the
                // caller's thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnItemClickListener(null));
                view.setOnItemClickListener((parent, clicked, position, id) -> {
                    if (!d.isDisposed()) {
                        observer.onNext(position);
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
