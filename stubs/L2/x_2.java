// Stand-in for the minified kotlinx.coroutines.CoroutineScope.
package L2;

public interface x_2 extends kotlinx.coroutines.CoroutineScope {}
