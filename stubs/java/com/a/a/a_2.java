// Stand-in for RxBinding's InitialValueObservable: on subscribe gives the widget's current value, then its changes.
package com.a.a;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class a_2<T> extends Observable<T> {
    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        a(observer);
        observer.onNext(b());
    }

    // Starts listening to the widget and hands the observer its Disposable.
    protected abstract void a(Observer<? super T> observer);

    // The widget's current value.
    protected abstract T b();
}
