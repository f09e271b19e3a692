// Stand-in for the minified C.h0_2, which R8 merged from outlined string concatenations (and UI members).
package C;

public final class h0_2 {
    private h0_2() {}
    public static String i(String a, String b, String c) { return a + b + c; }
    public static String f(int value, String prefix) { return prefix + value; }
    public static void o(int hash, N.q_2 c, int key, x0.h_2 set) { c.updateRememberedValue(hash); c.apply(key, set); }
}
