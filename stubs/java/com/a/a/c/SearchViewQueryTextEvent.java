// Stand-in for RxBinding's SearchViewQueryTextEvent: the search view's query text and whether it was submitted.
package com.a.a.c;

public final class SearchViewQueryTextEvent {
    private final CharSequence queryText;
    private final boolean submitted;

    public SearchViewQueryTextEvent(CharSequence queryText, boolean submitted) {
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
