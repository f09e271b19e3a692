/*
 * Packs the arguments of one of three screen actions into a no-argument function so the action
 * runs only when invoke is called. Each constructor fixes the kind: kind 0 launches a preset, kind
 * 1 submits a room request, and kind 2 starts payment polling. The fields context, payload,
 * preferences and callback hold different types per kind, so they are typed Object and cast back
 * in invoke. Which value lands in which field depends on the constructor used.
 */
package mx.bravomex.cuadraria.ui;

import N.d0_2;

import Q2.d_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.RoomPreset;

public final class ScreenContentThunk implements Function0 {
    public final int kind;
    /**
     * A CoroutineScope for kinds 0 and 2, but a d0_2 for kind 1.
     */
    public final Object context;
    public final CuadrariaApiClient apiClient;
    /**
     * A RoomPreset for kind 0, a d_2 for kind 1 and a String for kind 2.
     */
    public final Object payload;
    public final d0_2 state;
    public final d0_2 stateG;
    public final d0_2 stateI;
    /**
     * CuadrariaPreferences for kinds 0 and 1, but a d0_2 for kind 2.
     */
    public final Object preferences;
    /**
     * A Function1 for kind 0, but a d0_2 for kinds 1 and 2.
     */
    public final Object callback;

    public ScreenContentThunk(CoroutineScope context, CuadrariaApiClient apiClient, String payload, d0_2 state, d0_2 stateG, d0_2 stateI, d0_2 preferences, d0_2 callback) {
        this.kind = 2;
        this.context = context;
        this.apiClient = apiClient;
        this.payload = payload;
        this.state = state;
        this.stateG = stateG;
        this.stateI = stateI;
        this.preferences = preferences;
        this.callback = callback;
    }
    public ScreenContentThunk(d0_2 state, CuadrariaPreferences preferences, d_2 payload, d0_2 stateG, CuadrariaApiClient apiClient, d0_2 stateI, d0_2 context, d0_2 callback) {
        this.kind = 1;
        this.state = state;
        this.preferences = preferences;
        this.payload = payload;
        this.stateG = stateG;
        this.apiClient = apiClient;
        this.stateI = stateI;
        this.context = context;
        this.callback = callback;
    }

    public ScreenContentThunk(RoomPreset payload, CoroutineScope context, d0_2 state,
                              CuadrariaApiClient apiClient, CuadrariaPreferences preferences,
                              Function1 callback, d0_2 stateG, d0_2 stateI) {
        this.kind = 0;
        this.payload = payload;
        this.context = context;
        this.state = state;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.callback = callback;
        this.stateG = stateG;
        this.stateI = stateI;
    }

    @Override
    public final Object invoke() {
        // Nothing runs before invoke, and each call runs the action again and returns what the
        // target returns.
        switch (kind) {
            case 0: {
                return HomeScreenKt.launchPresetFromFlow((RoomPreset) payload,
                        (CoroutineScope) context, state, apiClient,
                        (CuadrariaPreferences) preferences,
                        (Function1) callback, stateG, stateI);
            }
            case 1: {
                return HomeScreenKt.submitRoomRequest(state,
                        (CuadrariaPreferences) preferences,
                        (d_2) payload, stateG, apiClient,
                        stateI, (d0_2) context, (d0_2) callback);
            }
            default: {
                return PayScreenKt.launchPaymentPolling(
                        (CoroutineScope) context,
                        apiClient, (String) payload, state, stateG, stateI,
                        (d0_2) preferences,
                        (d0_2) callback);
            }
        }
    }
}
