// Stand-in for RxBinding's TextViewTextChangeEventObservable: text change events, the current text first.
package com.a.a.c;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposables;

public final class bg {
    public static com.a.a.a_2<cb> a(final TextView view) {
        return new com.a.a.a_2<cb>() {
            @Override
            protected void a(final Observer<? super cb> observer) {
                final TextWatcher watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        observer.onNext(new cb(s));
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                };
                view.addTextChangedListener(watcher);
                observer.onSubscribe(Disposables.fromAction(() -> view.removeTextChangedListener(watcher)));
            }

            @Override
            protected cb b() {
                return new cb(view.getText());
            }
        };
    }
}
