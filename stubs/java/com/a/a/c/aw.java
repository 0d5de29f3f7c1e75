// Stand-in for RxBinding's SearchViewQueryTextChangeEventsObservable: query text changes and submissions.
package com.a.a.c;

import android.widget.SearchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class aw {
    public static com.a.a.a_2<bn> a(final SearchView view) {
        return new com.a.a.a_2<bn>() {
            @Override
            protected void a(final Observer<? super bn> observer) {
                final Disposable d = Disposables.fromAction(() -> view.setOnQueryTextListener(null));
                view.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                    @Override
                    public boolean onQueryTextChange(String text) {
                        if (d.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new bn(text, false));
                        return true;
                    }

                    @Override
                    public boolean onQueryTextSubmit(String query) {
                        if (d.isDisposed()) {
                            return false;
                        }
                        observer.onNext(new bn(query, true));
                        return true;
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected bn b() {
                return new bn(view.getQuery(), false);
            }
        };
    }
}
