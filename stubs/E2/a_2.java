// Stand-in for the minified E2.a_2, which R8 merged from ViewTreeSavedStateRegistryOwner (x get, Q set)
// and material icon getters (UI members added beside them).
package E2;

import android.view.View;
import androidx.lifecycle.M_2;

public final class a_2 {
    private a_2() {}
    public static Object x(View v) { return M_2.get(v, 2); }
    public static void Q(View v, Object owner) { M_2.set(v, 2, owner); }
    public static m0.e_2 z() { return new m0.e_2("ArrowBack"); }
    public static m0.e_2 A() { return new m0.e_2("Close"); }
    public static m0.e_2 D() { return new m0.e_2("Refresh"); }
}
