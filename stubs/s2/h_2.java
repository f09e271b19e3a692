// Stand-in for the minified kotlin.coroutines.CoroutineContext (u = minusKey, f = get), as the fold lambda uses it.
package s2;

public interface h_2 {
    h_2 u(Object key);
    Object f(Object key);
}
