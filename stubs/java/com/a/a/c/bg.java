// Stand-in for RxBinding's TextViewTextChangeEventObservable: text change events, the current text first.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bg {
    public static InitialValueObservable<TextViewTextChangeEvent> a(final TextView view) {
        return new InitialValueObservable<TextViewTextChangeEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super TextViewTextChangeEvent> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        // Ignores start, before and count; RxBinding's event carries them and the
                        // view.
                        observer.onNext(new TextViewTextChangeEvent(s));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                // Disposal runs on the calling thread; RxBinding's runs on the main thread.
                observer.onSubscribe(Disposables.fromAction(() -> view.removeTextChangedListener(watcher)));
            }

            @Override
            protected TextViewTextChangeEvent getInitialValue() {
                return new TextViewTextChangeEvent(view.getText());
            }
        };
    }
}
