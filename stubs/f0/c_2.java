// Stand-in for the minified f0.c_2, which R8 merged from kotlin-stdlib's CollectionsKt / EnumEntriesKt
// (and UI members added beside them); hands on to kotlin-stdlib.
package f0;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    private c_2() {}
    public static List i(List builder) { return Collections.unmodifiableList(builder); }
    public static List L(Object element) { return Collections.singletonList(element); }
    public static int w(List list) { return list.size() - 1; }
    public static <E> v2.a_2<E> q(E[] values) { return new Entries<>(values); }

    public static Z.o_2 h(Z.o_2 m, float width, long color, androidx.compose.ui.graphics.Shape shape) { return (Z.o_2) androidx.compose.foundation.FoundationKt.border(m, width, color, shape); }
    private static final class Entries<E> extends AbstractList<E> implements v2.a_2<E> {
        private final List<E> values;
        Entries(E[] values) { this.values = Arrays.asList(values.clone()); }
        @Override public E get(int index) { return values.get(index); }
        @Override public int size() { return values.size(); }
    }
}
