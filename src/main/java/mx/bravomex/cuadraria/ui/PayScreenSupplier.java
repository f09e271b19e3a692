/*
 * Defers one of two PayScreenKt launches that take the same scope, client, text and three states,
 * and returns the launch's result from invoke. Variant 0 runs launchBanxicoCheck and variant 1
 * runs launchQrGeneration.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;

public final class PayScreenSupplier implements Function0 {
    public final int variant;
    public final CoroutineScope scope;
    public final N.d0_2 firstState;
    public final CuadrariaApiClient client;
    public final String text;
    public final N.d0_2 secondState;
    public final N.d0_2 thirdState;

    /**
     * The two constructors have the same parameter types and differ only in order. Here the client
     * and text come before the first state, which selects variant 0, so reordering the arguments
     * at a call site changes which launch runs.
     */
    public PayScreenSupplier(CoroutineScope scope, CuadrariaApiClient client, String text, N.d0_2 firstState, N.d0_2 secondState, N.d0_2 thirdState) {
        this.variant = 0;
        this.scope = scope;
        this.client = client;
        this.text = text;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                // Both branches pass the fields in the same order, so the stored values mean the
                // same thing for either launch.
                return PayScreenKt.launchBanxicoCheck(this.scope, this.firstState, this.client, this.text, this.secondState, this.thirdState);
            default:
                return PayScreenKt.launchQrGeneration(this.scope, this.firstState, this.client, this.text, this.secondState, this.thirdState);
        }
    }

    public PayScreenSupplier(CoroutineScope scope, N.d0_2 firstState, CuadrariaApiClient client, String text, N.d0_2 secondState, N.d0_2 thirdState) {
        this.variant = 1;
        this.scope = scope;
        this.firstState = firstState;
        this.client = client;
        this.text = text;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
