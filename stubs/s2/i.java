// Stand-in for the minified kotlin.coroutines.EmptyCoroutineContext.
package s2;

public final class i implements h_2 {
    public static final i d = new i();
    private i() {}
    @Override public h_2 u(Object key) { return this; }
    @Override public Object f(Object key) { return null; }
}
