// Stand-in for the minified androidx.compose.runtime.ProvidableCompositionLocal (as a type only).
package N;

public class R0_2 {}
