// Stand-in for the minified kotlin.collections.builders.ListBuilder (buildList's builder).
package q2;

import java.util.ArrayList;

public final class b_2 extends ArrayList<Object> {
    public b_2(int capacity) { super(capacity); }
}
