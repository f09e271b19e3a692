// Stand-in for the minified androidx.activity.SystemBarStyle: a transparent bar scrim.
package b;

public final class H {
    final int scrim = android.graphics.Color.TRANSPARENT;
}
