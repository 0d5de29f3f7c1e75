// Stand-in for RxBinding's AdapterViewSelectionObservable: selection events, one with INVALID_POSITION for none.
package com.a.a.c;

import android.view.View;
import android.widget.AdapterView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class af {
    public static com.a.a.a_2<m> a(final AdapterView<?> view) {
        return new com.a.a.a_2<m>() {
            @Override
            protected void a(final Observer<? super m> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnItemSelectedListener(null));
                view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                        if (!d.isDisposed()) {
                            observer.onNext(new m(position));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        if (!d.isDisposed()) {
                            observer.onNext(new m(AdapterView.INVALID_POSITION));
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected m b() {
                return new m(view.getSelectedItemPosition());
            }
        };
    }
}
