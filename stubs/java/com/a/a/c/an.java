// Stand-in for RxBinding's PopupMenuItemClickObservable: the items clicked in a popup menu.
package com.a.a.c;

import android.view.MenuItem;
import android.widget.PopupMenu;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class an {
    public static Observable<MenuItem> a(final PopupMenu menu) {
        return new Observable<MenuItem>() {
            @Override
            protected void subscribeActual(final Observer<? super MenuItem> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal runs on the
                // caller's thread.
                final Disposable d = Disposables.fromAction(() -> menu.setOnMenuItemClickListener(null));
                menu.setOnMenuItemClickListener(item -> {
                    if (d.isDisposed()) {
                        return false;
                    }
                    observer.onNext(item);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }
}
