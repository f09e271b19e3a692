/*
 * Captures the preferences, coroutine scope, API client and four d0_2 values, and when invoked
 * with no arguments runs either the room refresh or the apply-server-and-test action. Both targets
 * take the same seven values in the same order, so one set of fields serves both.
 */
package mx.bravomex.cuadraria.ui;

import N.d0_2;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

public final class ScreenRenderThunk implements Function0 {
    public final int kind;
    public final CuadrariaPreferences preferences;
    public final CoroutineScope context;
    public final d0_2 stateG;
    public final CuadrariaApiClient apiClient;
    public final d0_2 stateI;
    public final d0_2 stateJ;
    public final d0_2 stateK;

    public ScreenRenderThunk(CuadrariaPreferences preferences, CoroutineScope context, d0_2 stateG, CuadrariaApiClient apiClient, d0_2 stateI, d0_2 stateJ, d0_2 stateK, int kind) {
        // Only 0 selects the room refresh; every other value selects apply-server-and-test.
        this.kind = kind;
        this.preferences = preferences;
        this.context = context;
        this.stateG = stateG;
        this.apiClient = apiClient;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: return HomeScreenKt.refreshRoomsAction(preferences, context, stateG, apiClient, stateI, stateJ, stateK);
            default: return HomeScreenKt.applyServerAndTest(preferences, context, stateG, apiClient, stateI, stateJ, stateK);
        }
    }
}
