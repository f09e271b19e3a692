// Stand-in for the minified kotlin.jvm.functions.Function0.
package B2;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {}
