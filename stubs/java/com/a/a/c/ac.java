// Stand-in for RxBinding's AdapterViewItemLongClickEventObservable: long-click events that handled accepts.
package com.a.a.c;

import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function1;

public final class ac {
    public static Observable<AdapterViewItemLongClickEvent> a(final AdapterView<?> view, final Function1<? super AdapterViewItemLongClickEvent, Boolean> handled) {
        return new Observable<AdapterViewItemLongClickEvent>() {
            @Override
            protected void subscribeActual(final Observer<? super AdapterViewItemLongClickEvent> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnItemLongClickListener(null));
                view.setOnItemLongClickListener((parent, clicked, position, id) -> {
                    // RxBinding's event also holds the view, the clicked view and the id.
                    AdapterViewItemLongClickEvent event = new AdapterViewItemLongClickEvent(position);
                    // An exception from handled propagates here; RxBinding routes it to onError
                    // and disposes.
                    if (d.isDisposed() || !handled.invoke(event)) {
                        return false;
                    }
                    observer.onNext(event);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no handled, so every long click is taken.
    public static Observable a(AdapterView view, Function1 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = event -> true;
        }
        return a(view, handled);
    }
}
