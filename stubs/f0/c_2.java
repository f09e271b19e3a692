// Stand-in for the minified f0.c_2, a UI member (Modifier.border) that R8 merged into a stdlib class.
package f0;

public final class c_2 {
    private c_2() {}
    public static Z.o_2 h(Z.o_2 m, float width, long color, androidx.compose.ui.graphics.Shape shape) { return (Z.o_2) androidx.compose.foundation.FoundationKt.border(m, width, color, shape); }
}
