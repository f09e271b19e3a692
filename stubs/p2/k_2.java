// Stand-in for the minified kotlin.collections.CollectionsKt members the app calls; hands on to kotlin-stdlib.
package p2;

import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class k_2 {
    private k_2() {}
    public static Object q0(List list) { return CollectionsKt.firstOrNull(list); }
    public static Object w0(List list) { return CollectionsKt.lastOrNull(list); }
    public static List y0(Collection a, Iterable b) { return CollectionsKt.plus(a, b); }
    public static List B0(Iterable i) { return CollectionsKt.toList(i); }
}
