// Stand-in for RxBinding's ToolbarItemClickObservable: the menu items clicked in a toolbar.
package com.a.a.c;

import android.view.MenuItem;
import android.widget.Toolbar;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class bj {
    public static Observable<MenuItem> a(final Toolbar view) {
        return new Observable<MenuItem>() {
            @Override
            protected void subscribeActual(final Observer<? super MenuItem> observer) {
                // Disposal runs on the calling thread; RxBinding's runs on the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnMenuItemClickListener(null));
                view.setOnMenuItemClickListener(item -> {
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
