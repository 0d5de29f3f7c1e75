// Stand-in for RxBinding's SearchViewQueryConsumer: sets the search view's query, submitting it or not.
package com.a.a.c;

import android.widget.SearchView;

public final class av {
    public static b.a.f.g<? super CharSequence> a(final SearchView view, final boolean submit) {
        return new b.a.f.g<CharSequence>() {
            @Override
            public void accept(CharSequence query) {
                view.setQuery(query, submit);
            }
        };
    }
}
