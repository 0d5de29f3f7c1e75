// Stand-in for RxJava's Observable under its short name: RxJava 2's own Observable does the work.
package b.a;

import io.reactivex.Observable;

public abstract class ab<T> extends Observable<T> {
}
