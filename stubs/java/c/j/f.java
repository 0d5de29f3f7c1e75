// Stand-in for kotlin.jvm.JvmOverloads (a marker).
package c.j;

public @interface f {
}
