package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.RatingBar;

import com.a.a.InitialValueObservable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

/**
 * Both methods only delegate: a to as.a with RatingBarChangeEvent results, and b to at.a with Float
 * results.
 */
@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxRatingBar__RatingBarRatingChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxRatingBar__RatingBarRatingChangeObservableKt"})
public final class ar {
    @CheckResult
    @NotNull
    public static final InitialValueObservable<RatingBarChangeEvent> a(@NotNull RatingBar receiver$0) {
        return as.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Float> b(@NotNull RatingBar receiver$0) {
        return at.a(receiver$0);
    }
}
