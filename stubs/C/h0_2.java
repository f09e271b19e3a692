// Stand-in for the minified C.h0_2: the compound-key-hash setter of a layout node.
package C;

public final class h0_2 {
    private h0_2() {}
    public static void o(int hash, N.q_2 c, int key, x0.h_2 set) { c.updateRememberedValue(hash); c.apply(key, set); }
}
