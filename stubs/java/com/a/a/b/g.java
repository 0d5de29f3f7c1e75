// Stand-in for RxBinding's MenuItemActionViewEventObservable: expand/collapse events the predicate accepts.
package com.a.a.b;

import android.view.MenuItem;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import kotlin.jvm.functions.Function1;

public final class g {
    public static Observable<MenuItemActionViewEvent> a(final MenuItem item, final Function1<? super MenuItemActionViewEvent, Boolean> predicate) {
        return new Observable<MenuItemActionViewEvent>() {
            @Override
            protected void subscribeActual(final Observer<? super MenuItemActionViewEvent> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread rather than the main thread.
                final Disposable d = Disposables.fromAction(() -> item.setOnActionExpandListener(null));
                item.setOnActionExpandListener(new MenuItem.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        return emit(new MenuItemActionViewEvent(menuItem, true));
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        return emit(new MenuItemActionViewEvent(menuItem, false));
                    }

                    private boolean emit(MenuItemActionViewEvent event) {
                        // RxBinding catches an exception from predicate and sends it to onError;
                        // here it propagates.
                        if (d.isDisposed() || !predicate.invoke(event)) {
                            return false;
                        }
                        observer.onNext(event);
                        return true;
                    }
                });
                observer.onSubscribe(d);
            }
        };
    }

    // Kotlin's default-argument bridge: bit 1 means no predicate, so every event is accepted.
    public static Observable a(MenuItem item, Function1 predicate, int i, Object obj) {
        if ((i & 1) != 0) {
            predicate = event -> true;
        }
        return a(item, predicate);
    }
}
