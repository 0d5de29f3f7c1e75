// Stand-in for RxBinding's TextViewBeforeTextChangeEventObservable: before-text-change events, the current text first.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bd {
    public static com.a.a.a_2<bw> a(final TextView view) {
        return new com.a.a.a_2<bw>() {
            @Override
            protected void a(final Observer<? super bw> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        observer.onNext(new bw(s));
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                observer.onSubscribe(Disposables.fromAction(() -> view.removeTextChangedListener(watcher)));
            }

            @Override
            protected bw b() {
                return new bw(view.getText());
            }
        };
    }
}
