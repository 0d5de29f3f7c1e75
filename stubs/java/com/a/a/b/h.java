// Stand-in for RxBinding's MenuItemClickObservable: clicks on a menu item that the predicate accepts.
package com.a.a.b;

import android.view.MenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h {
    public static Observable<Unit> a(final MenuItem item, final Function1<? super MenuItem, Boolean> predicate) {
        return new Observable<Unit>() {
            @Override
            protected void subscribeActual(final Observer<? super Unit> observer) {
                // Unlike RxBinding, there is no main-thread check.
                final Disposable d = Disposables.fromAction(() -> item.setOnMenuItemClickListener(null));
                item.setOnMenuItemClickListener(menuItem -> {
                    // An exception from predicate propagates here; RxBinding sends it to onError
                    // and disposes.
                    if (d.isDisposed() || !predicate.invoke(menuItem)) {
                        return false;
                    }
                    observer.onNext(Unit.INSTANCE);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no predicate, so every click is accepted.
    public static Observable a(MenuItem item, Function1 predicate, int i, Object obj) {
        if ((i & 1) != 0) {
            predicate = menuItem -> true;
        }
        return a(item, predicate);
    }
}
