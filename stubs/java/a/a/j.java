// Stand-in for the support library's CheckResult annotation (a marker).
package a.a;

public @interface j {
}
