// Stand-in for the minified kotlin.collections.MapsKt.mapOf(vararg pairs); hands on to kotlin-stdlib.
package p2;

import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class u_2 {
    private u_2() {}
    public static Map T(o2.f_2[] pairs) {
        Pair[] real = new Pair[pairs.length];
        for (int i = 0; i < pairs.length; i++) real[i] = new Pair<>(pairs[i].first, pairs[i].second);
        return MapsKt.mapOf(real);
    }
}
