// Stand-in for the minified androidx.compose.runtime.internal.ComposableLambdaImpl: a real composable
// lambda whose block, when it is Java code, gets the composer wrapped as N.q_2.
package V;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionBase;

public final class a_2 implements B2.e_2, B2.f_2, FunctionBase {
    private final ComposableLambda l;
    private final int arity;

    public a_2(int key, boolean tracked, Object block) { this(ComposableLambdaKt.composableLambdaInstance(key, tracked, wrap(block)), block); }

    a_2(ComposableLambda l, Object block) { this.l = l; arity = block instanceof Function3 ? 3 : 2; }

    /** The block as the runtime calls it (one arity, as its casts check): hands on with the composer wrapped. */
    static Object wrap(Object b) {
        return b instanceof Function3
                ? (Function3) (p, c, ch) -> ((Function3) b).invoke(p, N.q_2.of((Composer) c), ch)
                : (Function2) (c, ch) -> ((Function2) b).invoke(N.q_2.of((Composer) c), ch);
    }

    @Override public int getArity() { return arity; }

    @Override public Object invoke(Object composer, Object changed) { return l.invoke((Composer) composer, (Integer) changed); }

    @Override public Object b(Object p, Object composer, Object changed) { return l.invoke(p, (Composer) composer, (Integer) changed); }
}
