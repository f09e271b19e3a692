// Stand-in for the minified RecomposeScopeImpl as endRestartGroup returns it: d is the block recomposition calls.
package N;

public final class r0_2 {
    public B2.e_2 d;
    r0_2() {}
}
