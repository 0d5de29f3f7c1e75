/*
 * Four static SeekBar helpers, each only delegating: a returns az.a's InitialValueObservable of
 * SeekBarChangeEvent, while b, c and d all return an InitialValueObservable of Integer from ba.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.SeekBar;

import com.a.a.InitialValueObservable;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxSeekBar__SeekBarChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxSeekBar__SeekBarChangeObservableKt"})
public final class ay {
    @CheckResult
    @NotNull
    public static final InitialValueObservable<SeekBarChangeEvent> a(@NotNull SeekBar receiver$0) {
        return az.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> b(@NotNull SeekBar receiver$0) {
        return ba.a(receiver$0);
    }

    // c calls ba.c while d calls ba.b, so the method letters here do not match the ba method they
    // reach.
    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> c(@NotNull SeekBar receiver$0) {
        return ba.c(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<Integer> d(@NotNull SeekBar receiver$0) {
        return ba.b(receiver$0);
    }
}
