// Stand-in for RxBinding's SearchViewQueryConsumer: sets the search view's query, submitting it or not.
package com.a.a.c;

import android.widget.SearchView;

import io.reactivex.functions.Consumer;

public final class av {
    public static Consumer<? super CharSequence> a(final SearchView view, final boolean submit) {
        return new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence query) {
                view.setQuery(query, submit);
            }
        };
    }
}
