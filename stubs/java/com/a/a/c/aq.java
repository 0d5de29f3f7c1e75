// Stand-in for RxBinding's RadioGroupToggleCheckedConsumer: checks the button with the given id, -1 clears.
package com.a.a.c;

import android.widget.RadioGroup;

public final class aq {
    public static b.a.f.g<? super Integer> a(final RadioGroup group) {
        return new b.a.f.g<Integer>() {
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
