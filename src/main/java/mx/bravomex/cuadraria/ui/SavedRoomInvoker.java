/*
 * Runs one of two item calls with a stored item, action and flags, plus the composer and changed
 * value given to invoke. Variant 0 treats item as a SavedRoomRef for HomeScreenKt.savedRoomItem,
 * and any other variant treats it as a RoomSnapshot for RoomScreenKt.SplitSummary. A non-null item
 * of the wrong type fails with ClassCastException.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.data.SavedRoomRef;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class SavedRoomInvoker implements e_2 {
    public final int variant;
    public final Object item;
    public final Function0 action;
    public final int flags;

    public SavedRoomInvoker(Object item, Function0 action, int flags, int variant) {
        this.variant = variant;
        this.item = item;
        this.action = action;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return HomeScreenKt.savedRoomItem((SavedRoomRef) this.item, this.action, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return RoomScreenKt.SplitSummary((RoomSnapshot) this.item, this.action, this.flags, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
