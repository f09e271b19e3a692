// Stand-in for the minified SnapshotMutableIntStateImpl (g = intValue, h = set); hands on to a real MutableIntState.
package N;

import androidx.compose.runtime.MutableIntState;
import kotlin.jvm.functions.Function1;

public final class h0_2 implements b0_2 {
    private final MutableIntState s;
    h0_2(MutableIntState s) { this.s = s; }
    public int g() { return s.getIntValue(); }
    public void h(int v) { s.setIntValue(v); }
    @Override public int getIntValue() { return s.getIntValue(); }
    @Override public void setIntValue(int v) { s.setIntValue(v); }
    @Override public void setValue(Integer v) { s.setIntValue(v); }
    @Override public Integer component1() { return s.component1(); }
    @Override public Function1<Integer, kotlin.Unit> component2() { return s.component2(); }
}
