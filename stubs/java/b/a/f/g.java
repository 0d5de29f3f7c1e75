// Stand-in for RxJava's Consumer under its short name.
package b.a.f;

import io.reactivex.functions.Consumer;

public interface g<T> extends Consumer<T> {
}
