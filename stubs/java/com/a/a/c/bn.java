// Stand-in for RxBinding's SearchViewQueryTextEvent: the search view, its query text and whether it was submitted.
package com.a.a.c;

import android.widget.SearchView;

public final class bn {
    private final SearchView view;
    private final CharSequence queryText;
    private final boolean submitted;

    public bn(SearchView view, CharSequence queryText, boolean submitted) {
        this.view = view;
        this.queryText = queryText;
        this.submitted = submitted;
    }

    public CharSequence getQueryText() {
        return queryText;
    }

    public boolean isSubmitted() {
        return submitted;
    }
}
