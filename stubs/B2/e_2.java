// Stand-in for the minified kotlin.jvm.functions.Function2.
package B2;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {}
