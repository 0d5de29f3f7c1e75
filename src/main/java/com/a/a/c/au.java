/*
 * Three static SearchView helpers that only delegate: a with a boolean returns av.a's Consumer of
 * CharSequence, a without it returns aw.a's InitialValueObservable of SearchViewQueryTextEvent,
 * and b returns ax.a's InitialValueObservable of CharSequence.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.SearchView;

import com.a.a.InitialValueObservable;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryConsumerKt", "com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryTextChangeEventsObservableKt", "com/jakewharton/rxbinding3/widget/RxSearchView__SearchViewQueryTextChangesObservableKt"})
public final class au {
    // The submit flag is passed to av.a unchanged; the two a overloads differ only by this
    // parameter.
    @CheckResult
    @NotNull
    public static final Consumer<? super CharSequence> a(@NotNull SearchView receiver$0, boolean submit) {
        return av.a(receiver$0, submit);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<SearchViewQueryTextEvent> a(@NotNull SearchView receiver$0) {
        return aw.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<CharSequence> b(@NotNull SearchView receiver$0) {
        return ax.a(receiver$0);
    }
}
