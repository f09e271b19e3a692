// Stand-in for the minified EdgeToEdgeApi29: also turns off the system's enforced bar contrast.
package b;

import android.view.View;
import android.view.Window;

public class t_2 extends s_2 {
    @Override
    public void b(H statusBarStyle, H navigationBarStyle, Window window, View view, boolean statusBarIsDark, boolean navigationBarIsDark) {
        super.b(statusBarStyle, navigationBarStyle, window, view, statusBarIsDark, navigationBarIsDark);
        window.setStatusBarContrastEnforced(false);
        window.setNavigationBarContrastEnforced(false);
    }
}
