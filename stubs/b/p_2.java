// Stand-in for the minified androidx.activity.ComponentActivity over android.app.Activity: the system back
// press goes to the newest enabled back handler (a.a_2.a), else finishes as usual.
package b;

import android.app.Activity;
import java.util.ArrayList;
import kotlin.jvm.functions.Function0;

public class p_2 extends Activity {
    /** Back handlers, newest last; each returns whether it handled the press. */
    public final ArrayList<Function0<Boolean>> backHandlers = new ArrayList<>();

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) if (backHandlers.get(i).invoke()) return;
        super.onBackPressed();
    }
}
