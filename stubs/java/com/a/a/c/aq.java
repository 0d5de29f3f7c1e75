// Stand-in for RxBinding's RadioGroupToggleCheckedConsumer: checks the button with the given id, -1 clears.
package com.a.a.c;

import android.widget.RadioGroup;

import io.reactivex.functions.Consumer;

public final class aq {
    public static Consumer<? super Integer> a(final RadioGroup group) {
        return new Consumer<Integer>() {
            @Override
            public void accept(Integer id) {
                if (id == -1) {
                    group.clearCheck();
                } else {
                    group.check(id);
                }
            }
        };
    }
}
