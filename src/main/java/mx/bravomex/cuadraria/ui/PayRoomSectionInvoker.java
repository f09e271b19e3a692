/*
 * Holds the arguments for one of three section calls and runs it through invoke with a composer
 * and a changed value. Variant 0 calls PayScreenKt.renderPayScreen, variant 1 calls
 * RoomScreenKt.renderRoomScreen, and any other variant calls
 * RoomScreenKt.RegisterClabeBottomSheet2. The first two take a String, the client, preferences, an
 * action, a callback and flags. The third takes a RoomSnapshot and a Member in subject and detail
 * instead.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.Member;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class PayRoomSectionInvoker implements e_2 {
    public final int variant;
    public final Object subject;
    public final CuadrariaApiClient client;
    /**
     * Holds CuadrariaPreferences in variants 0 and 1 and a Member in variant 2; invoke casts it to
     * match.
     */
    public final Object detail;
    public final Function0 action;
    public final Function1 callback;
    /**
     * Passed unchanged as the flags argument of whichever call runs.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return PayScreenKt.renderPayScreen((String) this.subject, this.client, (CuadrariaPreferences) this.detail, this.action, this.callback, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
            case 1:
                return RoomScreenKt.renderRoomScreen((String) this.subject, this.client, (CuadrariaPreferences) this.detail, this.action, this.callback, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return RoomScreenKt.RegisterClabeBottomSheet2((RoomSnapshot) this.subject, (Member) this.detail, this.client, this.action, this.callback, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }

    public PayRoomSectionInvoker(RoomSnapshot roomSnapshot, Member member, CuadrariaApiClient client, Function0 action, Function1 callback, int flags) {
        this.variant = 2;
        this.subject = roomSnapshot;
        this.detail = member;
        this.client = client;
        this.action = action;
        this.callback = callback;
        this.flags = flags;
    }

    /**
     * Callers are expected to pass 0 or 1 here. Any other value reaches the default branch, which
     * casts the String subject to RoomSnapshot and throws ClassCastException for non-null text.
     */
    public PayRoomSectionInvoker(String text, CuadrariaApiClient client, CuadrariaPreferences preferences, Function0 action, Function1 callback, int flags, int variant) {
        this.variant = variant;
        this.subject = text;
        this.client = client;
        this.detail = preferences;
        this.action = action;
        this.callback = callback;
        this.flags = flags;
    }
}
