/*
 * Static TextView helpers returning RxJava streams, each only delegating to one helper: a goes to
 * be.a or bc.a, b to bf.a or bd.a, e to bg.a and f to bh.a. The two-argument a and b take a
 * predicate, their four-argument forms pass an int and Object through, and c and d call those
 * four-argument forms with a null predicate.
 */
package com.a.a.c;

import android.support.annotation.CheckResult;
import android.widget.TextView;

import com.a.a.InitialValueObservable;

import io.reactivex.Observable;

import kotlin.Metadata;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

@Metadata(k = 4, mv = {1, 1, 11}, bv = {1, 0, 2}, d1 = {"com/jakewharton/rxbinding3/widget/RxTextView__TextViewAfterTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewBeforeTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewEditorActionEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewEditorActionObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewTextChangesObservableKt"})
public final class bb {
    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<TextViewEditorActionEvent> a(@NotNull TextView receiver$0, @NotNull Function1<? super TextViewEditorActionEvent, Boolean> predicate) {
        return be.a(receiver$0, predicate);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable a(TextView textView, Function1 predicate, int i, Object obj) {
        return be.a(textView, predicate, i, obj);
    }

    // The one-argument a returns bc.a's InitialValueObservable of TextViewAfterTextChangeEvent,
    // unlike the predicate overloads of a, which return TextViewEditorActionEvent streams.
    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewAfterTextChangeEvent> a(@NotNull TextView receiver$0) {
        return bc.a(receiver$0);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<Integer> b(@NotNull TextView receiver, @NotNull Function1<? super Integer, Boolean> predicate) {
        return bf.a(receiver, predicate);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static Observable b(TextView textView, Function1 predicate, int i, Object obj) {
        return bf.a(textView, predicate, i, obj);
    }

    // The one-argument b returns bd.a's TextViewBeforeTextChangeEvent stream, while the predicate
    // overloads of b return Integer streams from bf.a.
    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewBeforeTextChangeEvent> b(@NotNull TextView receiver$0) {
        return bd.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<TextViewTextChangeEvent> e(@NotNull TextView receiver$0) {
        return bg.a(receiver$0);
    }

    @CheckResult
    @NotNull
    public static final InitialValueObservable<CharSequence> f(@NotNull TextView receiver$0) {
        return bh.a(receiver$0);
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<TextViewEditorActionEvent> c(@NotNull TextView receiver$0) {
        // The result comes from the four-argument a, so from be.a, and is a
        // TextViewEditorActionEvent stream; the null predicate, 1 and null are resolved there.
        Observable<TextViewEditorActionEvent> afterTextChangeEvents$default;
        afterTextChangeEvents$default = a(receiver$0, null, 1, null);
        return afterTextChangeEvents$default;
    }

    @CheckResult
    @JvmOverloads
    @NotNull
    public static final Observable<Integer> d(@NotNull TextView receiver$0) {
        // Same pattern for b: null predicate, 1 and null go to bf.a, giving an Integer stream.
        Observable<Integer> editorActions$default;
        editorActions$default = b(receiver$0, null, 1, null);
        return editorActions$default;
    }
}
