// Stand-in for RxBinding's TextViewAfterTextChangeEventObservable: after-text-change events, the current text first.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bc {
    public static InitialValueObservable<TextViewAfterTextChangeEvent> a(final TextView view) {
        return new InitialValueObservable<TextViewAfterTextChangeEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super TextViewAfterTextChangeEvent> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // The event holds only the text; RxBinding's event also holds the view.
                        observer.onNext(new TextViewAfterTextChangeEvent(s));
                    }
                };
                view.addTextChangedListener(watcher);
                // Disposal runs on the calling thread; RxBinding's runs on the main thread.
                observer.onSubscribe(Disposables.fromAction(() -> view.removeTextChangedListener(watcher)));
            }

            @Override
            protected TextViewAfterTextChangeEvent getInitialValue() {
                return new TextViewAfterTextChangeEvent(view.getEditableText());
            }
        };
    }
}
