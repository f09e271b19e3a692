// Stand-in for the minified EdgeToEdgeApi30: the window stops fitting system windows; content may enter any cutout.
package b;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class u_2 extends t_2 {
    @Override void fit(Window window, View view) { window.setDecorFitsSystemWindows(false); }
    @Override public void a(Window window) { cutout(window, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS); }
}
