/*
 * Runs one of two summary calls with a stored item, flag, action and flags, plus the composer and
 * changed value given to invoke. Variant 0 casts item to RoomSummary for
 * HomeScreenKt.roomSummaryItem. Any other variant casts it to RoomSnapshot for
 * RoomScreenKt.RoscaSummary, so the item's type must match the variant passed to the constructor.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.domain.RoomSnapshot;
import mx.bravomex.cuadraria.domain.RoomSummary;

public final class RoomContentInvoker implements e_2 {
    public final int variant;
    public final Object item;
    public final boolean flag;
    public final Function0 action;
    public final int flags;

    public RoomContentInvoker(Object item, boolean flag, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.flag = flag;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return HomeScreenKt.roomSummaryItem((RoomSummary) this.item, this.flag, this.action, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return RoomScreenKt.RoscaSummary((RoomSnapshot) this.item, this.flag, this.action, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
