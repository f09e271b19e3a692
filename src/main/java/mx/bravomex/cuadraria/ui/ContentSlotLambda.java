/*
 * Binds one shared d0_2 value to a three-argument call and forwards it, with the call's arguments,
 * to one of five screen content functions picked by kind; any kind above 3 goes to the room
 * summary.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import N.d0_2;
import N.m_2;

import x.c_2;

public final class ContentSlotLambda implements f_2 {
    public final d0_2 state;
    public final int kind;
    public ContentSlotLambda(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        // The third argument is unboxed to int before the switch, so a null third argument throws
        // NullPointerException for every kind.
        int revision = (Integer) arg2;
        switch (kind) {
            case 0: return HomeScreenKt.errorBanner(state, (c_2) arg0, (m_2) arg1, revision);
            case 1: return HomeScreenKt.savedRoomsHeader(state, (c_2) arg0, (m_2) arg1, revision);
            case 2: return PayScreenKt.ErrorBanner(state, (c_2) arg0, (m_2) arg1, revision);
            case 3: return PayScreenKt.paymentDetailsContent(state, (c_2) arg0, (m_2) arg1, revision);
            default: return RoomScreenKt.roomSummaryContent(state, (c_2) arg0, (m_2) arg1, revision);
        }
    }
}
