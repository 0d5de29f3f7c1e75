// Stand-in for RxBinding's AdapterViewItemClickEventObservable: item click events of an adapter view.
package com.a.a.c;

import android.widget.AdapterView;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class aa {
    public static Observable<AdapterViewItemClickEvent> a(final AdapterView<?> view) {
        return new Observable<AdapterViewItemClickEvent>() {
            @Override
            protected void subscribeActual(final Observer<? super AdapterViewItemClickEvent> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnItemClickListener(null));
                view.setOnItemClickListener((parent, clicked, position, id) -> {
                    if (!d.isDisposed()) {
                        // RxBinding's event also carries the view, the clicked view and the id;
                        // this one keeps only the position.
                        observer.onNext(new AdapterViewItemClickEvent(position));
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }
}
