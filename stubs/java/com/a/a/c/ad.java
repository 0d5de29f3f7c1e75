// Stand-in for RxBinding's AdapterViewItemLongClickObservable: positions of long-clicked items, while handled says yes.
package com.a.a.c;

import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function0;

public final class ad {
    public static Observable<Integer> a(final AdapterView<?> view, final Function0<Boolean> handled) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(final Observer<? super Integer> observer) {
                // Unlike RxBinding, there is no main-thread check.
                final Disposable d = Disposables.fromAction(() -> view.setOnItemLongClickListener(null));
                view.setOnItemLongClickListener((parent, clicked, position, id) -> {
                    // An exception from handled propagates; RxBinding sends it to onError and
                    // disposes.
                    if (d.isDisposed() || !handled.invoke()) {
                        return false;
                    }
                    observer.onNext(position);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no handled, so every long click is taken.
    public static Observable a(AdapterView view, Function0 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = () -> true;
        }
        return a(view, handled);
    }
}
