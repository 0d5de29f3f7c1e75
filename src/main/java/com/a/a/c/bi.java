/*
 * Gives RxJava streams for a framework Toolbar: a returns bj.a's Observable of MenuItem, and b
 * returns bk.a's Observable of Unit. The API level matches the one where android.widget.Toolbar
 * was added, and lint flags calls from code that may run below it unless guarded.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.support.annotation.RequiresApi;
import android.view.MenuItem;
import android.widget.Toolbar;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods carry the same RequiresApi(21) annotation and only delegate, to bj.a and bk.a.
 */
@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxToolbar__ToolbarItemClickObservableKt", "com/jakewharton/rxbinding3/widget/RxToolbar__ToolbarNavigationClickObservableKt"})
public final class bi {
    @RequiresApi(21)
    @CheckResult
    @NotNull
    public static final Observable<MenuItem> a(@NotNull Toolbar receiver$0) {
        return bj.a(receiver$0);
    }

    @RequiresApi(21)
    @CheckResult
    @NotNull
    public static final Observable<Unit> b(@NotNull Toolbar receiver$0) {
        return bk.a(receiver$0);
    }
}
