/*
 * Bundles the arguments for one of two content calls so they can run later through the
 * three-argument method b. Variant 0 forwards a PayCheckout, the scope, seven states, the client
 * and the text to PayScreenKt.PayMethodTabContent. Variant 1 forwards an action, a snapshot, a
 * context, the scope, three states, the client, the text, the preferences and an extra string to
 * RoomScreenKt.roomScreenContent. Each constructor fixes variant and fills the shared fields, and
 * b casts the generic fields back to the types that variant stored.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.PayCheckout;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class CheckoutFlowInvoker implements f_2 {
    /**
     * Set to 0 or 1 by the constructor that runs, and read on each call to b to pick the target
     * call.
     */
    public final int variant;
    /**
     * The Object fields are shared between variants. In variant 0, firstValue is the checkout and
     * secondValue to fifthValue carry the fourth to seventh states. In variant 1, firstValue is
     * the action, secondValue the snapshot, thirdValue the context, fourthValue the preferences
     * and fifthValue the extra string.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final CoroutineScope scope;
    public final N.d0_2 firstState;
    public final N.d0_2 secondState;
    public final CuadrariaApiClient client;
    public final String text;
    public final N.d0_2 thirdState;
    public final Object fourthValue;
    public final Object fifthValue;

    public CheckoutFlowInvoker(PayCheckout payCheckout, CoroutineScope scope, N.d0_2 firstState, CuadrariaApiClient client, String text, N.d0_2 secondState, N.d0_2 thirdState, N.d0_2 fourthState, N.d0_2 fifthState, N.d0_2 sixthState, N.d0_2 seventhState) {
        this.variant = 0;
        this.firstValue = payCheckout;
        this.scope = scope;
        this.firstState = firstState;
        this.client = client;
        this.text = text;
        this.secondState = secondState;
        this.thirdState = thirdState;
        // The fourth to seventh states go into the Object fields, and b casts each one back to
        // N.d0_2 in the same order.
        this.secondValue = fourthState;
        this.thirdValue = fifthState;
        this.fourthValue = sixthState;
        this.fifthValue = seventhState;
    }

    @Override
    public final Object b(Object receiver, Object composer, Object changed) {
        // receiver, composer and changed are passed after the stored values in both calls; changed
        // is unboxed, so it must be a non-null Integer.
        switch (this.variant) {
            case 0:
                return PayScreenKt.PayMethodTabContent((PayCheckout) this.firstValue, this.scope, this.firstState, this.client, this.text, this.secondState, this.thirdState, (N.d0_2) this.secondValue, (N.d0_2) this.thirdValue, (N.d0_2) this.fourthValue, (N.d0_2) this.fifthValue, (x.c_2) receiver, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return RoomScreenKt.roomScreenContent((Function0) this.firstValue, (RoomSnapshot) this.secondValue, (Context) this.thirdValue, this.scope, this.firstState, this.secondState, this.client, this.text, this.thirdState, (CuadrariaPreferences) this.fourthValue, (String) this.fifthValue, (x.c_2) receiver, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }

    public CheckoutFlowInvoker(Function0 action, RoomSnapshot roomSnapshot, Context context, CoroutineScope scope, N.d0_2 firstState, N.d0_2 secondState, CuadrariaApiClient client, String text, N.d0_2 thirdState, CuadrariaPreferences preferences, String extraText) {
        this.variant = 1;
        this.firstValue = action;
        this.secondValue = roomSnapshot;
        this.thirdValue = context;
        this.scope = scope;
        this.firstState = firstState;
        this.secondState = secondState;
        this.client = client;
        this.text = text;
        this.thirdState = thirdState;
        this.fourthValue = preferences;
        this.fifthValue = extraText;
    }
}
