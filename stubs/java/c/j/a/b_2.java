// Stand-in for kotlin.jvm.functions.Function1.
package c.j.a;

public interface b_2<P, R> {
    R a(P p);
}
