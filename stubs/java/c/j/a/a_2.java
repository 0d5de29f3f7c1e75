// Stand-in for kotlin.jvm.functions.Function0.
package c.j.a;

public interface a_2<R> {
    R a();
}
