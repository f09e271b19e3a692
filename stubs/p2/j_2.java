// Stand-in for the minified kotlin.collections.ArraysKt (b0 = Array.toList); hands on to kotlin-stdlib.
package p2;

import java.util.List;
import kotlin.collections.ArraysKt;

public final class j_2 {
    private j_2() {}
    public static List b0(Object[] array) { return ArraysKt.toList(array); }
}
