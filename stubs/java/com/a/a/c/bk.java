// Stand-in for RxBinding's ToolbarNavigationClickObservable: a Unit for each click on the toolbar's navigation button.
package com.a.a.c;

import android.widget.Toolbar;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class bk {
    public static b.a.ab<c.ax> a(final Toolbar view) {
        return new b.a.ab<c.ax>() {
            @Override
            protected void subscribeActual(final Observer<? super c.ax> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setNavigationOnClickListener(null));
                view.setNavigationOnClickListener(v -> {
                    if (!d.isDisposed()) {
                        observer.onNext(c.ax.a);
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
