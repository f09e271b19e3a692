// Stand-in for the minified EdgeToEdgeApi28: also lays out into short-edge display cutouts.
package b;

import android.view.Window;
import android.view.WindowManager;

public class s_2 extends r_2 {
    @Override public void a(Window window) { cutout(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES); }
}
