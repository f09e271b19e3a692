package mx.bravomex.cuadraria.ui;

import mx.bravomex.cuadraria.domain.PayCheckout;

/**
 * Both variants get the same callback and checkout. Variant 0 calls invokeOpenRoom and every other
 * value calls openRoomFromCheckout.
 */
public final class PayCheckoutSupplier implements B2.a_2 {
    public final int variant;
    public final B2.c_2 callback;
    public final PayCheckout checkout;

    public PayCheckoutSupplier(B2.c_2 callback, PayCheckout checkout, int variant) {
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
