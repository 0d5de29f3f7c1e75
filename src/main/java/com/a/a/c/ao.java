/*
 * Two static RadioGroup helpers that only delegate: a returns the Consumer of Integer built by
 * aq.a, and b the InitialValueObservable of Integer built by ap.a; CheckResult marks each result
 * as one to use, not discard.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.RadioGroup;

import com.a.a.InitialValueObservable;

import io.reactivex.functions.Consumer;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxRadioGroup__RadioGroupCheckedChangeObservableKt", "com/jakewharton/rxbinding3/widget/RxRadioGroup__RadioGroupToggleCheckedConsumerKt"})
public final class ao {
    @CheckResult
    @NotNull
    public static final Consumer<? super Integer> a(@NotNull RadioGroup receiver$0) {
        return aq.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> b(@NotNull RadioGroup receiver$0) {
        return ap.a(receiver$0);
    }
}
