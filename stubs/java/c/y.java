// Stand-in for kotlin.Metadata: only the members the facades set.
package c;

public @interface y {
    int a();

    int[] b();

    int[] c();

    String[] d();
}
