// Stand-in for RxBinding's SearchViewQueryTextChangesObservable: the query text, the current one first.
package com.a.a.c;

import android.widget.SearchView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ax {
    public static com.a.a.a_2<CharSequence> a(final SearchView view) {
        return new com.a.a.a_2<CharSequence>() {
            @Override
            protected void a(final Observer<? super CharSequence> observer) {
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
            protected CharSequence b() {
                return view.getQuery();
            }
        };
    }
}
