package com.a.a.c;

import android.widget.TextView;

@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxTextView__TextViewAfterTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewBeforeTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewEditorActionEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewEditorActionObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewTextChangeEventObservableKt", "com/jakewharton/rxbinding3/widget/RxTextView__TextViewTextChangesObservableKt"})
public final class bb {
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<by> a(@org.b.a.d_2 TextView receiver$0, @org.b.a.d_2 c.j.a.b_2<? super by, Boolean> predicate) {
        return be.a(receiver$0, predicate);
    }

    // Passes predicate, i and obj straight to be.a. c(TextView) calls this with null, 1 and null.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab a(TextView textView, c.j.a.b_2 predicate, int i, Object obj) {
        b.a.ab observable;
        observable = be.a(textView, predicate, i, obj);
        return observable;
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<bu> a(@org.b.a.d_2 TextView receiver$0) {
        return bc.a(receiver$0);
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<Integer> b(@org.b.a.d_2 TextView receiver, @org.b.a.d_2 c.j.a.b_2<? super Integer, Boolean> predicate) {
        b.a.ab<Integer> observable;
        observable = bf.a(receiver, predicate);
        return observable;
    }

    // Passes predicate, i and obj straight to bf.a. d(TextView) calls this with null, 1 and null.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab b(TextView textView, c.j.a.b_2 predicate, int i, Object obj) {
        b.a.ab observable;
        observable = bf.a(textView, predicate, i, obj);
        return observable;
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<bw> b(@org.b.a.d_2 TextView receiver$0) {
        return bd.a(receiver$0);
    }

    // e and f are declared before c and d. Each only delegates, to bg.a and bh.a.
    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<cb> e(@org.b.a.d_2 TextView receiver$0) {
        return bg.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<CharSequence> f(@org.b.a.d_2 TextView receiver$0) {
        return bh.a(receiver$0);
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<by> c(@org.b.a.d_2 TextView receiver$0) {
        b.a.ab<by> afterTextChangeEvents$default;
        // Calls the four-argument a with null, 1 and null. be.a decides what replaces the missing
        // predicate.
        afterTextChangeEvents$default = a(receiver$0, null, 1, null);
        return afterTextChangeEvents$default;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final b.a.ab<Integer> d(@org.b.a.d_2 TextView receiver$0) {
        b.a.ab<Integer> editorActions$default;
        // Calls the four-argument b with null, 1 and null. bf.a decides what replaces the missing
        // predicate.
        editorActions$default = b(receiver$0, null, 1, null);
        return editorActions$default;
    }
}
