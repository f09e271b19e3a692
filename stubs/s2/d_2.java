// Stand-in for the minified ContinuationInterceptor.Key; hands on the real key.
package s2;

public final class d_2 {
    public static final Object d = kotlin.coroutines.ContinuationInterceptor.Key;
    private d_2() {}
}
