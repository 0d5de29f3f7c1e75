// Stand-in for RxBinding's TextViewBeforeTextChangeEventObservable: before-text-change events, the current text first.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bd {
    public static InitialValueObservable<TextViewBeforeTextChangeEvent> a(final TextView view) {
        return new InitialValueObservable<TextViewBeforeTextChangeEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super TextViewBeforeTextChangeEvent> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        // Ignores start, count and after; RxBinding's event carries them and the
                        // view.
                        observer.onNext(new TextViewBeforeTextChangeEvent(s));
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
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
            protected TextViewBeforeTextChangeEvent getInitialValue() {
                return new TextViewBeforeTextChangeEvent(view.getText());
            }
        };
    }
}
