// Stand-in for the minified kotlin.jvm.internal.Intrinsics; hands on to kotlin-stdlib.
package C2;

import kotlin.jvm.internal.Intrinsics;

public final class k_2 {
    private k_2() {}
    public static boolean a(Object x, Object y) { return Intrinsics.areEqual(x, y); }
    public static void e(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
}
