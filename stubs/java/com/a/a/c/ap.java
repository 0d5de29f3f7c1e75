// Stand-in for RxBinding's RadioGroupCheckedChangeObservable: the checked button's id (-1 for none), each change once (RadioGroup reports a check twice).
package com.a.a.c;

import android.widget.RadioGroup;

import com.a.a.InitialValueObservable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

public final class ap {
    public static InitialValueObservable<Integer> a(final RadioGroup group) {
        return new InitialValueObservable<Integer>() {
            @Override
            protected void subscribeListener(final Observer<? super Integer> observer) {
                // Unlike RxBinding, there is no main-thread check, and disposal clears the
                // listener on the disposing thread.
                final Disposable d = Disposables.fromAction(() -> group.setOnCheckedChangeListener(null));
                group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    private int last = group.getCheckedRadioButtonId();

                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        if (!d.isDisposed() && checkedId != last) {
                            last = checkedId;
                            observer.onNext(checkedId);
                        }
                    }
                });
                observer.onSubscribe(d);
            }

            @Override
            protected Integer getInitialValue() {
                return group.getCheckedRadioButtonId();
            }
        };
    }
}
