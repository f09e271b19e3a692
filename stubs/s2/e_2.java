// Stand-in for the minified kotlin.coroutines.ContinuationInterceptor.
package s2;

public interface e_2 extends f_2 {}
