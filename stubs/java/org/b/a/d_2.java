// Stand-in for org.jetbrains.annotations.NotNull (a marker).
package org.b.a;

public @interface d_2 {
}
