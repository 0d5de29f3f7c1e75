// Stand-in for RxBinding's ToolbarNavigationClickObservable: a Unit for each click on the toolbar's navigation button.
package com.a.a.c;

import android.widget.Toolbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.Unit;

public final class bk {
    public static Observable<Unit> a(final Toolbar view) {
        return new Observable<Unit>() {
            @Override
            protected void subscribeActual(final Observer<? super Unit> observer) {
                // Disposal runs on the calling thread; RxBinding's runs on the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setNavigationOnClickListener(null));
                view.setNavigationOnClickListener(v -> {
                    if (!d.isDisposed()) {
                        observer.onNext(Unit.INSTANCE);
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
