// Stand-in for the minified CoroutineContext.Element.
package s2;

public interface f_2 extends h_2 {
    Object getKey();
}
