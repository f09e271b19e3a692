// Stand-in for the minified kotlin.Pair (final in the stdlib): p2.u_2.T hands its values on as real Pairs.
package o2;

public final class f_2 {
    public final Object first;
    public final Object second;

    public f_2(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
