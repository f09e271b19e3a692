/*
 * Stores the arguments for one of two content calls and replays them through b. Variant 0 passes a
 * PayCheckout, the scope, three states, the client and a text string to
 * PayScreenKt.PendingConfirmationSection. Variant 1 passes a RoomSnapshot, the scope, four states
 * and the client to RoomScreenKt.SummaryItem. The constructor that runs fixes variant, and b casts
 * subject and extra back to the types that variant stored.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.domain.PayCheckout;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class PayRoomFlowInvoker implements f_2 {
    public final int variant;
    /**
     * Holds a RoomSnapshot in variant 1 and a PayCheckout in variant 0; b casts it to match.
     */
    public final Object subject;
    public final CoroutineScope scope;
    public final N.d0_2 firstState;
    public final CuadrariaApiClient client;
    /**
     * Holds the text string in variant 0 and a state in variant 1. Because b casts it to String or
     * N.d0_2 to match, the two constructors must keep their assignments to this field as they are.
     */
    public final Object extra;
    public final N.d0_2 secondState;
    public final N.d0_2 thirdState;

    /**
     * In variant 1, extra holds a fourth state that invoke casts back to N.d0_2.
     * SummaryItem takes secondState before client and thirdState after it.
     */
    public PayRoomFlowInvoker(RoomSnapshot roomSnapshot, CoroutineScope scope, N.d0_2 firstState, N.d0_2 secondState, CuadrariaApiClient client, N.d0_2 thirdState, N.d0_2 fourthState) {
        this.variant = 1;
        this.subject = roomSnapshot;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.client = client;
        this.thirdState = thirdState;
        this.extra = fourthState;
    }

    @Override
    public final Object b(Object receiver, Object composer, Object changed) {
        // receiver, composer and changed come last in both calls; changed is unboxed, so it must
        // be a non-null Integer.
        switch (this.variant) {
            case 0:
                return PayScreenKt.PendingConfirmationSection((PayCheckout) this.subject, this.scope, this.firstState, this.client, (String) this.extra, this.secondState, this.thirdState, (x.c_2) receiver, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return RoomScreenKt.SummaryItem((RoomSnapshot) this.subject, this.scope, this.firstState, this.secondState, this.client, this.thirdState, (N.d0_2) this.extra, (x.c_2) receiver, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }

    public PayRoomFlowInvoker(PayCheckout payCheckout, CoroutineScope scope, N.d0_2 firstState, CuadrariaApiClient client, String text, N.d0_2 secondState, N.d0_2 thirdState) {
        this.variant = 0;
        this.subject = payCheckout;
        this.scope = scope;
        this.firstState = firstState;
        this.client = client;
        this.extra = text;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }
}
