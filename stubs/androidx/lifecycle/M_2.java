// Stand-in for the minified ViewTreeLifecycleOwner (e get, h set) and ViewTreeViewModelStoreOwner (f get, i set):
// an owner set on a view is found from it and from its descendants.
package androidx.lifecycle;

import android.view.View;
import java.util.WeakHashMap;

public final class M_2 {
    private static final WeakHashMap<View, Object[]> OWNERS = new WeakHashMap<>();
    private M_2() {}

    /** Owner of kind k (0 lifecycle, 1 view-model store, 2 saved state) of the view or its nearest ancestor. */
    public static Object get(View v, int k) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            Object[] o = OWNERS.get(p);
            if (o != null && o[k] != null) return o[k];
        }
        return null;
    }

    public static void set(View v, int k, Object owner) { OWNERS.computeIfAbsent(v, x -> new Object[3])[k] = owner; }

    public static Object e(View v) { return get(v, 0); }
    public static void h(View v, Object owner) { set(v, 0, owner); }
    public static Object f(View v) { return get(v, 1); }
    public static void i(View v, Object owner) { set(v, 1, owner); }
}
