// Stand-in for the minified CompositionScopedCoroutineScopeCanceller: cancels its scope when forgotten.
package N;

import androidx.compose.runtime.RememberObserver;
import kotlinx.coroutines.CoroutineScopeKt;

public final class y_2 implements RememberObserver {
    public final Q2.d_2 d;
    public y_2(Q2.d_2 d) { this.d = d; }
    @Override public void onRemembered() {}
    @Override public void onForgotten() { CoroutineScopeKt.cancel(d, null); }
    @Override public void onAbandoned() { CoroutineScopeKt.cancel(d, null); }
}
