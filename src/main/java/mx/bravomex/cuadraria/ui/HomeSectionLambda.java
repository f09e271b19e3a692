/*
 * Captures the coroutine scope, API client, preferences, an action callback and three d0_2 values,
 * and passes them into one of two home-screen sections when called with three arguments. Kind 0
 * goes to the preset flow row and expects a w.N_2 first argument. Any other kind goes to the
 * presets section and expects an x.c_2 first argument.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import N.d0_2;
import N.m_2;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;

public final class HomeSectionLambda implements f_2 {
    public final int kind;
    public final CoroutineScope context;
    public final CuadrariaApiClient apiClient;
    public final CuadrariaPreferences preferences;
    public final Function1 onAction;
    public final d0_2 stateI;
    public final d0_2 stateJ;
    public final d0_2 stateK;

    public HomeSectionLambda(CoroutineScope context, CuadrariaApiClient apiClient, CuadrariaPreferences preferences, Function1 onAction, d0_2 stateI, d0_2 stateJ, d0_2 stateK, int kind) {
        this.kind = kind;
        this.context = context;
        this.apiClient = apiClient;
        this.preferences = preferences;
        this.onAction = onAction;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        // Both targets receive the seven captured values in the same order, ahead of the three
        // call arguments.
        switch (kind) {
            case 0: return HomeScreenKt.presetFlowRow(context, apiClient, preferences, onAction, stateI, stateJ, stateK,
                    (w.N_2) arg0, (m_2) arg1, (Integer) arg2);
            default: return HomeScreenKt.presetsSection(context, apiClient, preferences, onAction, stateI, stateJ, stateK,
                    (x.c_2) arg0, (m_2) arg1, (Integer) arg2);
        }
    }
}
