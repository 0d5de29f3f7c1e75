// Stand-in for RxBinding's SearchViewQueryTextChangeEventsObservable: query text changes and submissions.
package com.a.a.c;

import android.widget.SearchView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class aw {
    public static InitialValueObservable<SearchViewQueryTextEvent> a(final SearchView view) {
        return new InitialValueObservable<SearchViewQueryTextEvent>() {
            @Override
            protected void subscribeListener(final Observer<? super SearchViewQueryTextEvent> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread, not the main thread.
                final Disposable d = Disposables.fromAction(() -> view.setOnQueryTextListener(null));
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String text) {
                        if (d.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new SearchViewQueryTextEvent(text, false));
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (d.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new SearchViewQueryTextEvent(query, true));
                        return true;
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected SearchViewQueryTextEvent getInitialValue() {
                // RxBinding's event also carries the search view.
                return new SearchViewQueryTextEvent(view.getQuery(), false);
            }
        };
    }
}
