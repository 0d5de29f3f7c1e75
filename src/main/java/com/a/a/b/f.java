/*
 * Static entry points returning RxJava Observables for MenuItem events, each only delegating: a
 * goes to g.a giving MenuItemActionViewEvent streams, and b goes to h.a giving Unit streams. The
 * four-argument forms pass their int and Object to the same helpers, and the one-argument forms
 * call them with a null predicate.
 */
package com.a.a.b;

import android.support.annotation.CheckResult;
import android.view.MenuItem;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.Unit;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/view/RxMenuItem__MenuItemActionViewEventObservableKt", "com/jakewharton/rxbinding3/view/RxMenuItem__MenuItemClickObservableKt"})
public final class f {
    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<MenuItemActionViewEvent> a(@NotNull MenuItem receiver$0, @NotNull Function1<? super MenuItemActionViewEvent, Boolean> predicate) {
        return g.a(receiver$0, predicate);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable a(MenuItem menuItem, Function1 predicate, int i, Object obj) {
        return g.a(menuItem, predicate, i, obj);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<Unit> b(@NotNull MenuItem receiver, @NotNull Function1<? super MenuItem, Boolean> predicate) {
        return h.a(receiver, predicate);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable b(MenuItem menuItem, Function1 predicate, int i, Object obj) {
        return h.a(menuItem, predicate, i, obj);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<MenuItemActionViewEvent> a(@NotNull MenuItem receiver$0) {
        Observable<MenuItemActionViewEvent> actionViewEvents;
        // Calls the four-argument a with a null predicate, 1 and null, so how the missing
        // predicate is filled in rests with g.a.
        actionViewEvents = a(receiver$0, null, 1, null);
        return actionViewEvents;
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<Unit> b(@NotNull MenuItem receiver$0) {
        Observable<Unit> clicks;
        // Same pattern for clicks: null predicate, 1 and null go through b to h.a.
        clicks = b(receiver$0, null, 1, null);
        return clicks;
    }
}
