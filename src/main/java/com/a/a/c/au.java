package com.a.a.c;

import android.widget.SearchView;

@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryConsumerKt", "com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryTextChangeEventsObservableKt", "com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryTextChangesObservableKt"})
public final class au {
    // submit is passed unchanged to av.a.
    @a.a.j
    @org.b.a.d_2
    public static final b.a.f.g<? super CharSequence> a(@org.b.a.d_2 SearchView receiver$0, boolean submit) {
        return av.a(receiver$0, submit);
    }

    // a(SearchView) and b(SearchView) delegate to aw.a and ax.a, differing in the element type
    // they return.
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<bn> a(@org.b.a.d_2 SearchView receiver$0) {
        return aw.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<CharSequence> b(@org.b.a.d_2 SearchView receiver$0) {
        return ax.a(receiver$0);
    }
}
