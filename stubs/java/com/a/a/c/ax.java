// Stand-in for RxBinding's SearchViewQueryTextChangesObservable: the query text, the current one first.
package com.a.a.c;

import android.widget.SearchView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ax {
    public static InitialValueObservable<CharSequence> a(final SearchView view) {
        return new InitialValueObservable<CharSequence>() {
            @Override
            protected void subscribeListener(final Observer<? super CharSequence> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread, not the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnQueryTextListener(null));
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String text) {
                        if (d.isDisposed()) {
                            return false;
                        }
                        observer.onNext(text);
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        return false;
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected CharSequence getInitialValue() {
                return view.getQuery();
            }
        };
    }
}
