/*
 * Two static PopupMenu helpers that only delegate: a to am.a, returning an Observable of Unit, and
 * b to an.a, returning an Observable of MenuItem; neither adds logic, so the NotNull and
 * CheckResult annotations are the only contract visible here.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.view.MenuItem;
import android.widget.PopupMenu;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxPopupMenu__PopupMenuDismissObservableKt", "com/jakewharton/rxbinding3/widget/RxPopupMenu__PopupMenuItemClickObservableKt"})
public final class al {
    @CheckResult
    @NotNull
    public static final Observable<Unit> a(@NotNull PopupMenu receiver$0) {
        return am.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final Observable<MenuItem> b(@NotNull PopupMenu receiver$0) {
        return an.a(receiver$0);
    }
}
