/*
 * Bundles up to three payloads with a mode. When the three-argument b is called, it casts them to
 * the types that mode needs and forwards them, with the scope, composer and changed value, to one
 * of three screen content functions.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.domain.Obligation;
import mx.bravomex.cuadraria.domain.PayCheckout;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

/**
 * Every mode receives an x.c_2 scope. Modes 0 and 1 need a RoomSnapshot plus two N.d0_2 values.
 * Other modes need a PayCheckout, a Function1 and an Obligation, in that order.
 */
public final class CheckoutComposable implements B2.f_2 {
    public final int mode;
    public final Object firstPayload;
    public final Object secondPayload;
    public final Object thirdPayload;

    /**
     * The caller passes mode last, and any value other than 0 or 1 selects the checkout branch.
     * Payloads must be given in the order b casts them, or a ClassCastException follows at call
     * time.
     */
    public CheckoutComposable(Object firstPayload, Object secondPayload, Object thirdPayload, int mode) {
        this.mode = mode;
        this.firstPayload = firstPayload;
        this.secondPayload = secondPayload;
        this.thirdPayload = thirdPayload;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return RoomScreenKt.LinkItem((RoomSnapshot) this.firstPayload, (N.d0_2) this.secondPayload, (N.d0_2) this.thirdPayload, (x.c_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
            case 1:
                return RoomScreenKt.MembersItem((RoomSnapshot) this.firstPayload, (N.d0_2) this.secondPayload, (N.d0_2) this.thirdPayload, (x.c_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
            default:
                return PayScreenKt.checkoutObligationContent((PayCheckout) this.firstPayload, (Function1) this.secondPayload, (Obligation) this.thirdPayload, (x.c_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
        }
    }
}
