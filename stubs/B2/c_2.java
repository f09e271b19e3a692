// Stand-in for the minified kotlin.jvm.functions.Function1.
package B2;

public interface c_2<P, R> extends kotlin.jvm.functions.Function1<P, R> {}
