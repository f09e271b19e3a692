/*
 * Defers a selection into a stored state. Variant 0 passes option as a PayMethodTab to
 * PayScreenKt.selectPayMethod, variant 1 as a RoomMode to HomeScreenKt.selectRoomMode, and variant
 * 2 as a Cadence to HomeScreenKt.selectCadence. Any other variant passes it as an X.r_2 to
 * HomeScreenKt.addMemberFromInput. A non-null option of the wrong type makes invoke throw
 * ClassCastException.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.domain.Cadence;
import mx.bravomex.cuadraria.domain.RoomMode;

public final class SelectionSupplier implements Function0 {
    public final int variant;
    public final Object option;
    public final N.d0_2 state;

    public SelectionSupplier(Object option, N.d0_2 state, int variant) {
        this.variant = variant;
        this.option = option;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return PayScreenKt.selectPayMethod((PayMethodTab) this.option, this.state);
            case 1:
                return HomeScreenKt.selectRoomMode((RoomMode) this.option, this.state);
            case 2:
                return HomeScreenKt.selectCadence((Cadence) this.option, this.state);
            default:
                return HomeScreenKt.addMemberFromInput((X.r_2) this.option, this.state);
        }
    }
}
