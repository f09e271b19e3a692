// Stand-in for the minified StructuralEqualityPolicy (i) and the type of Composer.Empty (N.l_2.a).
package N;

public final class W_2 {
    public static final W_2 i = new W_2();
    W_2() {}
}
