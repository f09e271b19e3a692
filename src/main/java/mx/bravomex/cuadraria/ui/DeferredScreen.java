/*
 * Captures a coroutine scope, an API client, a key and several state holders, then on invoke
 * starts one of three screen flows chosen by mode. The first constructor fixes mode 0 for the pay
 * action and keeps a fourth state holder in the preferences field. The second constructor carries
 * real CuadrariaPreferences for the room flows.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

public final class DeferredScreen implements Function0 {
    public final int mode;
    public final CoroutineScope scope;
    public final CuadrariaApiClient apiClient;
    public final String key;
    public final N.d0_2 firstState;
    public final N.d0_2 secondState;
    public final N.d0_2 thirdState;
    /**
     * Typed Object because it holds an N.d0_2 in mode 0 and a CuadrariaPreferences otherwise;
     * invoke casts it back according to mode.
     */
    public final Object preferences;

    public DeferredScreen(CoroutineScope scope, CuadrariaApiClient apiClient, String key, N.d0_2 firstState, N.d0_2 secondState, N.d0_2 thirdState, N.d0_2 fourthState) {
        this.mode = 0;
        this.scope = scope;
        this.apiClient = apiClient;
        this.key = key;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.preferences = fourthState;
    }

    /**
     * The mode passed here must not be 0, because mode 0 casts preferences to N.d0_2 and a
     * CuadrariaPreferences would fail that cast.
     */
    public DeferredScreen(CoroutineScope scope, CuadrariaApiClient apiClient, String key, CuadrariaPreferences preferences, N.d0_2 firstState, N.d0_2 secondState, N.d0_2 thirdState, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.apiClient = apiClient;
        this.key = key;
        this.preferences = preferences;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                return PayScreenKt.launchPayAction(this.scope, this.apiClient, this.key, this.firstState, this.secondState, this.thirdState, (N.d0_2) this.preferences);
            case 1:
                // Mode 1 also requires scope to be a Q2.d_2, otherwise this cast throws
                // ClassCastException.
                return RoomScreenKt.launchRoomFlow((Q2.d_2) this.scope, this.apiClient, this.key, (CuadrariaPreferences) this.preferences, this.firstState, this.secondState, this.thirdState);
            default:
                return RoomScreenKt.launchRoomAction(this.scope, this.apiClient, this.key, (CuadrariaPreferences) this.preferences, this.firstState, this.secondState, this.thirdState);
        }
    }
}
