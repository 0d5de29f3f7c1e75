// Stand-in for RxBinding's MenuItemClickObservable: clicks on a menu item that the predicate accepts.
package com.a.a.b;

import android.view.MenuItem;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class h {
    public static b.a.ab<c.ax> a(final MenuItem item, final c.j.a.b_2<? super MenuItem, Boolean> predicate) {
        return new b.a.ab<c.ax>() {
            @Override
            protected void subscribeActual(final Observer<? super c.ax> observer) {
                final Disposable d = Disposables.fromAction(() -> item.setOnMenuItemClickListener(null));
                item.setOnMenuItemClickListener(menuItem -> {
                    if (d.isDisposed() || !predicate.a(menuItem)) {
                        return false;
                    }
                    observer.onNext(c.ax.a);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no predicate, so every click is accepted.
    public static b.a.ab a(MenuItem item, c.j.a.b_2 predicate, int i, Object obj) {
        if ((i & 1) != 0) {
            predicate = menuItem -> true;
        }
        return a(item, predicate);
    }
}
