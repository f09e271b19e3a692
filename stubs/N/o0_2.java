// Stand-in for the minified PersistentCompositionLocalMap: the composer's current locals, handed on.
package N;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class o0_2 implements CompositionLocalMap {
    public final CompositionLocalMap m;
    o0_2(CompositionLocalMap m) { this.m = m; }
    @Override public <T> T get(CompositionLocal<T> key) { return m.get(key); }
    @Override public boolean equals(Object o) { return o instanceof o0_2 && ((o0_2) o).m.equals(m); }
    @Override public int hashCode() { return m.hashCode(); }
}
