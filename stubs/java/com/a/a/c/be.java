// Stand-in for RxBinding's TextViewEditorActionEventObservable: editor action events that handled accepts.
package com.a.a.c;

import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function1;

public final class be {
    public static Observable<TextViewEditorActionEvent> a(final TextView view, final Function1<? super TextViewEditorActionEvent, Boolean> handled) {
        return new Observable<TextViewEditorActionEvent>() {
            @Override
            protected void subscribeActual(final Observer<? super TextViewEditorActionEvent> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnEditorActionListener(null));
                view.setOnEditorActionListener((textView, actionId, keyEvent) -> {
                    // Ignores the view and the key event, which RxBinding's event also carries.
                    TextViewEditorActionEvent event = new TextViewEditorActionEvent(actionId);
                    // A throwing handled is not caught here; RxBinding sends it to onError.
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

    // Kotlin's default-argument bridge: bit 1 means no handled, so every action is taken.
    public static Observable a(TextView view, Function1 handled, int i, Object obj) {
        if ((i & 1) != 0) {
            handled = event -> true;
        }
        return a(view, handled);
    }
}
