/*
 * Holds a scope, an API client, one key-or-snapshot value and three state holders. On invoke it
 * starts PayScreenKt.launchPayTask for mode 0, or RoomScreenKt.launchRoscaAction for any other
 * mode.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class DeferredScreenWithId implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final CuadrariaApiClient apiClient;
    /**
     * Holds a String key in mode 0 and a RoomSnapshot otherwise; the caller must pair the value
     * with the matching mode, or the cast in invoke throws.
     */
    public final Object snapshotOrKey;
    public final N.d0_2 firstState;
    public final N.d0_2 secondState;
    public final N.d0_2 thirdState;

    public DeferredScreenWithId(CoroutineScope scope, CuadrariaApiClient apiClient, Object snapshotOrKey, N.d0_2 firstState, N.d0_2 secondState, N.d0_2 thirdState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.apiClient = apiClient;
        this.snapshotOrKey = snapshotOrKey;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Only this branch narrows scope to Q2.d_2, so mode 0 needs a scope of that type.
                return PayScreenKt.launchPayTask((Q2.d_2) this.scope, this.apiClient, (String) this.snapshotOrKey, this.firstState, this.secondState, this.thirdState);
            default:
                return RoomScreenKt.launchRoscaAction(this.scope, this.apiClient, (RoomSnapshot) this.snapshotOrKey, this.firstState, this.secondState, this.thirdState);
        }
    }
}
