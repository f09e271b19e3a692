// Stand-in for the minified kotlin.coroutines.CombinedContext (arguments: element, left).
package s2;

public final class b_2 implements h_2 {
    private final f_2 element;
    private final h_2 left;

    public b_2(f_2 element, h_2 left) { this.element = element; this.left = left; }

    @Override public Object f(Object key) { return element.getKey() == key ? element : left.f(key); }

    @Override public h_2 u(Object key) {
        if (element.getKey() == key) return left;
        h_2 rest = left.u(key);
        return rest == left ? this : rest == i.d ? element : new b_2(element, rest);
    }
}
