// Stand-in for RxBinding's AdapterViewSelectionObservable: selection events, one with INVALID_POSITION for none.
package com.a.a.c;

import android.view.View;
import android.widget.AdapterView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class af {
    public static InitialValueObservable<AdapterViewSelectionEvent> a(final AdapterView<?> view) {
        return new InitialValueObservable<AdapterViewSelectionEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super AdapterViewSelectionEvent> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnItemSelectedListener(null));
                view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View selected, int position, long id) {
                        if (!d.isDisposed()) {
                            observer.onNext(new AdapterViewSelectionEvent(position));
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                        if (!d.isDisposed()) {
                            // RxBinding emits a distinct nothing-selected event type here, not an
                            // event whose position is INVALID_POSITION.
                            observer.onNext(new AdapterViewSelectionEvent(AdapterView.INVALID_POSITION));
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected AdapterViewSelectionEvent getInitialValue() {
                // RxBinding returns its nothing-selected type when no item is selected; this stub
                // wraps INVALID_POSITION.
                return new AdapterViewSelectionEvent(view.getSelectedItemPosition());
            }
        };
    }
}
