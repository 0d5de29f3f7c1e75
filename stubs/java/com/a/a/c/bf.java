// Stand-in for RxBinding's TextViewEditorActionObservable: editor action ids that handled accepts.
package com.a.a.c;

import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class bf {
    public static b.a.ab<Integer> a(final TextView view, final c.j.a.b_2<? super Integer, Boolean> handled) {
        return new b.a.ab<Integer>() {
            @Override
            protected void subscribeActual(final Observer<? super Integer> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnEditorActionListener(null));
                view.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    if (d.isDisposed() || !handled.a(actionId)) {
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
    public static b.a.ab a(TextView view, c.j.a.b_2 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = actionId -> true;
        }
        return a(view, handled);
    }
}
