// Stand-in for RxBinding's AdapterViewItemSelectionObservable: the selected position, INVALID_POSITION for none.
package com.a.a.c;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ae {
    public static InitialValueObservable<Integer> a(final AdapterView<?> view) {
        return new InitialValueObservable<Integer>() {
            @Override
            protected void subscribeListener(final Observer<? super Integer> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread, not the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnItemSelectedListener(null));
                view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                        if (!d.isDisposed()) {
                            observer.onNext(position);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        if (!d.isDisposed()) {
                            observer.onNext(AdapterView.INVALID_POSITION);
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected Integer getInitialValue() {
                return view.getSelectedItemPosition();
            }
        };
    }
}
