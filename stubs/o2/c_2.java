// Stand-in for the minified kotlin.Function, the supertype of every function type.
package o2;

public interface c_2<R> extends kotlin.Function<R> {}
