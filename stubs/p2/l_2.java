// Stand-in for the minified CollectionsKt.collectionSizeOrDefault(10); hands on to kotlin-stdlib.
package p2;

import java.util.Collection;

public final class l_2 {
    private l_2() {}
    public static int l0(Iterable i) { return i instanceof Collection ? ((Collection) i).size() : 10; }
}
