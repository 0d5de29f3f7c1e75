// Stand-in for RxBinding's TextViewTextChangesObservable: the text, the current one first, then after each change.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bh {
    public static InitialValueObservable<CharSequence> a(final TextView view) {
        return new InitialValueObservable<CharSequence>() {
            @Override
            protected void subscribeListener(final Observer<? super CharSequence> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        observer.onNext(s);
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
            protected CharSequence getInitialValue() {
                return view.getText();
            }
        };
    }
}
