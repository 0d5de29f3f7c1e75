// Stand-in for RxBinding's InitialValueObservable: on subscribe gives the widget's current value, then its changes.
package com.a.a;

import io.reactivex.Observable;
import io.reactivex.Observer;

public abstract class InitialValueObservable<T> extends Observable<T> {
    @Override
    protected final void subscribeActual(Observer<? super T> observer) {
        subscribeListener(observer);
        observer.onNext(getInitialValue());
    }

    // Starts listening to the widget and hands the observer its Disposable.
    protected abstract void subscribeListener(Observer<? super T> observer);

    // The widget's current value.
    protected abstract T getInitialValue();
}
