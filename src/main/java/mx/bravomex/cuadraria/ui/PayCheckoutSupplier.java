/*
 * Defers one of two PayScreenKt calls that take a callback and a PayCheckout, and returns that
 * call's result from invoke. Variant 0 runs invokeOpenRoom; any other variant runs
 * openRoomFromCheckout.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.domain.PayCheckout;

public final class PayCheckoutSupplier implements Function0 {
    public final int variant;
    public final Function1 callback;
    public final PayCheckout checkout;

    public PayCheckoutSupplier(Function1 callback, PayCheckout checkout, int variant) {
        this.variant = variant;
        this.callback = callback;
        this.checkout = checkout;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PayScreenKt.invokeOpenRoom(this.callback, this.checkout);
            default:
                return PayScreenKt.openRoomFromCheckout(this.callback, this.checkout);
        }
    }
}
