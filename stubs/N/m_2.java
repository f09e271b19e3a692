// Stand-in for the minified androidx.compose.runtime.Composer (as a type).
package N;

public interface m_2 extends androidx.compose.runtime.Composer {}
