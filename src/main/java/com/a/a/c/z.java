package com.a.a.c;

import android.widget.Adapter;
import android.widget.AdapterView;

@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemClickEventObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemClickObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemLongClickEventObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemLongClickObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewItemSelectionObservableKt", "com/jakewharton/rxbinding3/widget/RxAdapterView__AdapterViewSelectionObservableKt"})
public final class z {
    @a.a.j
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<d_2> a(@org.b.a.d_2 AdapterView<T> receiver$0) {
        return aa.a(receiver$0);
    }

    // handled here has type a_2 and goes to ad.a. The overload taking b_2 goes to ac.a instead.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<Integer> a(@org.b.a.d_2 AdapterView<T> receiver$0, @org.b.a.d_2 c.j.a.a_2<Boolean> handled) {
        return ad.a(receiver$0, handled);
    }

    // This shares its name and arity with the b_2 overload below, so any null handled argument
    // must be cast to choose between them.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab a(AdapterView adapterView, c.j.a.a_2 handled, int i, Object obj) {
        b.a.ab observable;
        observable = ad.a(adapterView, handled, i, obj);
        return observable;
    }

    // handled here has type b_2 and goes to ac.a.
    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<g> a(@org.b.a.d_2 AdapterView<T> receiver, @org.b.a.d_2 c.j.a.b_2<? super g, Boolean> handled) {
        b.a.ab<g> observable;
        observable = ac.a(receiver, handled);
        return observable;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static b.a.ab a(AdapterView adapterView, c.j.a.b_2 handled, int i, Object obj) {
        b.a.ab observable;
        observable = ac.a(adapterView, handled, i, obj);
        return observable;
    }

    @a.a.j
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<Integer> b(@org.b.a.d_2 AdapterView<T> receiver$0) {
        return ab.a(receiver$0);
    }

    // e and f are declared before c and d. Each only delegates, to ae.a and af.a.
    @a.a.j
    @org.b.a.d_2
    public static final <T extends Adapter> com.a.a.a_2<Integer> e(@org.b.a.d_2 AdapterView<T> receiver$0) {
        return ae.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final <T extends Adapter> com.a.a.a_2<m> f(@org.b.a.d_2 AdapterView<T> receiver$0) {
        return af.a(receiver$0);
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<g> c(@org.b.a.d_2 AdapterView<T> receiver$0) {
        b.a.ab<g> itemLongClickEvents$default;
        // The cast to b_2 selects the ac.a overload; without it a null handled would be ambiguous.
        itemLongClickEvents$default = a(receiver$0, (c.j.a.b_2) null, 1, (Object) null);
        return itemLongClickEvents$default;
    }

    @a.a.j
    @c.j.f
    @org.b.a.d_2
    public static final <T extends Adapter> b.a.ab<Integer> d(@org.b.a.d_2 AdapterView<T> receiver$0) {
        b.a.ab<Integer> itemLongClicks$default;
        // The cast to a_2 selects the ad.a overload; without it a null handled would be ambiguous.
        itemLongClicks$default = a(receiver$0, (c.j.a.a_2) null, 1, (Object) null);
        return itemLongClicks$default;
    }
}
