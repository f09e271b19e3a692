// Stand-in for the minified androidx.compose.runtime.MutableIntState (a MutableState<Integer>, as d0_2).
package N;

public interface b0_2 extends d0_2<Integer>, androidx.compose.runtime.MutableIntState {}
