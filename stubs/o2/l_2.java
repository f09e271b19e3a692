// Stand-in for the minified kotlin.Unit: Java code returns its one value `a`.
package o2;

public final class l_2 {
    public static final l_2 a = new l_2();
    private l_2() {}
}
