package com.a.a.c;

import android.widget.RadioGroup;

/**
 * Both methods only delegate, a to aq.a and b to ap.a. The class holds no state.
 */
@c.y(a = 4, b = {1, 1, 11}, c = {1, 0, 2}, d = {"com/jakewharton/rxbinding3/widget/RxRadioGroup__RadioGroupCheckedChangeObservableKt", "com/jakewharton/rxbinding3/widget/RxRadioGroup__RadioGroupToggleCheckedConsumerKt"})
public final class ao {
    @a.a.j
    @org.b.a.d_2
    public static final b.a.f.g<? super Integer> a(@org.b.a.d_2 RadioGroup receiver$0) {
        return aq.a(receiver$0);
    }

    @a.a.j
    @org.b.a.d_2
    public static final com.a.a.a_2<Integer> b(@org.b.a.d_2 RadioGroup receiver$0) {
        return ap.a(receiver$0);
    }
}
