// Stand-in for the minified androidx.compose.runtime.MutableState.
package N;

public interface d0_2<T> extends androidx.compose.runtime.MutableState<T> {}
