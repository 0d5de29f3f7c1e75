// Stand-in for RxBinding's TextViewEditorActionObservable: editor action ids that handled accepts.
package com.a.a.c;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function1;

public final class bf {
    public static Observable<Integer> a(final TextView view, final Function1<? super Integer, Boolean> handled) {
        return new Observable<Integer>() {
            @Override
            protected void subscribeActual(final Observer<? super Integer> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnEditorActionListener(null));
                view.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    // A throwing handled is not caught here; RxBinding sends it to onError and
                    // disposes.
                    if (d.isDisposed() || !handled.invoke(actionId)) {
                        return false;
                    }
                    observer.onNext(actionId);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no handled, so every action is taken.
    public static Observable a(TextView view, Function1 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = actionId -> true;
        }
        return a(view, handled);
    }
}
