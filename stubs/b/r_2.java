// Stand-in for the minified androidx.activity EdgeToEdgeApi26: draws behind the system bars with the given scrims
// and light or dark bar icons (b = setUp, a = adjustLayoutInDisplayCutoutMode).
package b;

import android.view.View;
import android.view.Window;

public class r_2 {
    public void b(H statusBarStyle, H navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        fit(window, view);
        window.setStatusBarColor(statusBarStyle.scrim);
        window.setNavigationBarColor(navigationBarStyle.scrim);
        int light = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        view.setSystemUiVisibility(view.getSystemUiVisibility() & ~light
                | (statusBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) | (navigationBarIsDark ? 0 : View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR));
    }

    void fit(Window window, View view) {
        view.setSystemUiVisibility(view.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    public void a(Window window) {}

    static void cutout(Window window, int mode) {
        android.view.WindowManager.LayoutParams p = window.getAttributes();
        p.layoutInDisplayCutoutMode = mode;
        window.setAttributes(p);
    }
}
