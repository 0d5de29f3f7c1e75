package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.Adapter;
import android.widget.AdapterView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemClickEventObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemClickObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemLongClickEventObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemLongClickObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemSelectionObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewSelectionObservableKt"})
public final class z {
    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<AdapterViewItemClickEvent> a(@NotNull AdapterView<T> receiver$0) {
        return aa.a(receiver$0);
    }

    // handled here has type Function0 and goes to ad.a. The overload taking Function1 goes to ac.a instead.
    @CheckResult
    @JvmOverloads
    @NotNull
    public static final <T extends Adapter> Observable<Integer> a(@NotNull AdapterView<T> receiver$0, @NotNull Function0<Boolean> handled) {
        return ad.a(receiver$0, handled);
    }

    // This shares its name and arity with the Function1 overload below, so any null handled argument
    // must be cast to choose between them.
    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable a(AdapterView adapterView, Function0 handled, int i, Object obj) {
        return ad.a(adapterView, handled, i, obj);
    }

    // handled here has type Function1 and goes to ac.a.
    @CheckResult
    @JvmOverloads
    @NotNull
    public static final <T extends Adapter> Observable<AdapterViewItemLongClickEvent> a(@NotNull AdapterView<T> receiver, @NotNull Function1<? super AdapterViewItemLongClickEvent, Boolean> handled) {
        return ac.a(receiver, handled);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable a(AdapterView adapterView, Function1 handled, int i, Object obj) {
        return ac.a(adapterView, handled, i, obj);
    }

    @CheckResult
    @NotNull
    public static final <T extends Adapter> Observable<Integer> b(@NotNull AdapterView<T> receiver$0) {
        return ab.a(receiver$0);
    }

    // e and f are declared before c and d. Each only delegates, to ae.a and af.a.
    @CheckResult
    @NotNull
    public static final <T extends Adapter> InitialValueObservable<Integer> e(@NotNull AdapterView<T> receiver$0) {
        return ae.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final <T extends Adapter> InitialValueObservable<AdapterViewSelectionEvent> f(@NotNull AdapterView<T> receiver$0) {
        return af.a(receiver$0);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final <T extends Adapter> Observable<AdapterViewItemLongClickEvent> c(@NotNull AdapterView<T> receiver$0) {
        Observable<AdapterViewItemLongClickEvent> itemLongClickEvents$default;
        // The cast to Function1 selects the ac.a overload; without it a null handled would be ambiguous.
        itemLongClickEvents$default = a(receiver$0, (Function1) null, 1, null);
        return itemLongClickEvents$default;
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final <T extends Adapter> Observable<Integer> d(@NotNull AdapterView<T> receiver$0) {
        Observable<Integer> itemLongClicks$default;
        // The cast to Function0 selects the ad.a overload; without it a null handled would be ambiguous.
        itemLongClicks$default = a(receiver$0, (Function0) null, 1, null);
        return itemLongClicks$default;
    }
}
