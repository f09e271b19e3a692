// Stand-in for the minified Composer.Companion: a is Composer.Empty as N.q_2.G() reports it.
package N;

public final class l_2 {
    public static final W_2 a = new W_2();
    private l_2() {}
}
