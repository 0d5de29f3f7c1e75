// Stand-in for RxBinding's TextViewEditorActionEventObservable: editor action events that handled accepts.
package com.a.a.c;

import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class be {
    public static b.a.ab<by> a(final TextView view, final c.j.a.b_2<? super by, Boolean> handled) {
        return new b.a.ab<by>() {
            @Override
            protected void subscribeActual(final Observer<? super by> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnEditorActionListener(null));
                view.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    by event = new by(actionId);
                    if (d.isDisposed() || !handled.a(event)) {
                        return false;
                    }
                    observer.onNext(event);
                    return true;
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no handled, so every action is taken.
    public static b.a.ab a(TextView view, c.j.a.b_2 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = event -> true;
        }
        return a(view, handled);
    }
}
