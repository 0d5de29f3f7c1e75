// Stand-in for RxBinding's PopupMenuDismissObservable: a Unit each time the popup menu is dismissed.
package com.a.a.c;

import android.widget.PopupMenu;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;

public final class am {
    public static Observable<Unit> a(final PopupMenu menu) {
        return new Observable<Unit>() {
            @Override
            protected void subscribeActual(final Observer<? super Unit> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal runs on the
                // caller's thread.
                final Disposable d = Disposables.fromAction(() -> menu.setOnDismissListener(null));
                menu.setOnDismissListener(popup -> {
                    if (!d.isDisposed()) {
                        observer.onNext(Unit.INSTANCE);
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
