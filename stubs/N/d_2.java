// Stand-in for the minified runtime helpers R8 merged into N.d_2 (mutableStateOf, mutableIntStateOf,
// createCompositionCoroutineScope, updateChangedFlags, Updater.set); hands on to the Compose runtime.
package N;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class d_2 {
    private d_2() {}

    /**
     * The policy argument is ignored and structural equality is always used, unlike
     * mutableStateOf, which keeps the policy it is given.
     */
    public static d0_2 I(Object value, W_2 policy) { return new S<>(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy())); }

    public static h0_2 H(int value) { return new h0_2(SnapshotIntStateKt.mutableIntStateOf(value)); }

    public static Q2.d_2 x(Composer composer) {
        return new Q2.d_2(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer).getCoroutineContext());
    }

    public static int S(int changed) { return RecomposeScopeImplKt.updateChangedFlags(changed); }

    public static void P(Function2 block, Composer composer, Object value) {
        if (composer.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, block);
        }
    }

    private static final class S<T> implements d0_2<T> {
        private final MutableState<T> s;
        S(MutableState<T> s) { this.s = s; }
        @Override public T getValue() { return s.getValue(); }
        @Override public void setValue(T v) { s.setValue(v); }
        @Override public T component1() { return s.component1(); }
        @Override public Function1<T, kotlin.Unit> component2() { return s.component2(); }
    }
}
