// Stand-in for RxBinding's PopupMenuDismissObservable: a Unit each time the popup menu is dismissed.
package com.a.a.c;

import android.widget.PopupMenu;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class am {
    public static b.a.ab<c.ax> a(final PopupMenu menu) {
        return new b.a.ab<c.ax>() {
            @Override
            protected void subscribeActual(final Observer<? super c.ax> observer) {
                final Disposable d = Disposables.fromAction(() -> menu.setOnDismissListener(null));
                menu.setOnDismissListener(popup -> {
                    if (!d.isDisposed()) {
                        observer.onNext(c.ax.a);
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
