// Stand-in for the support library's RequiresApi annotation.
package a.a;

public @interface al {
    int a();
}
