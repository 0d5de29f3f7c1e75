// Stand-in for kotlin.Metadata: only the members the facades set.
package c;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface y {
    int a() default 1;

    int[] b() default {};

    int[] c() default {};

    String[] d() default {};
}
