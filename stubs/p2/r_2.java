// Stand-in for the minified kotlin.collections.EmptyList: d is emptyList().
package p2;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {}
    public static final List d = CollectionsKt.emptyList();
}
