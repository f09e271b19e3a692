/*
 * Renders one chip label from a stored enum value. Variant 0 passes it as a RoomMode to
 * HomeScreenKt.modeChipLabel, and any other variant passes it as a Cadence to
 * HomeScreenKt.cadenceChipLabel, so the enum passed in must match the variant.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import mx.bravomex.cuadraria.domain.Cadence;
import mx.bravomex.cuadraria.domain.RoomMode;

public final class RoomModeCadenceInvoker implements e_2 {
    public final int variant;
    public final Enum value;

    public RoomModeCadenceInvoker(Enum value, int variant) {
        this.variant = variant;
        this.value = value;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.variant) {
            case 0:
                return HomeScreenKt.modeChipLabel((RoomMode) this.value, (N.m_2) composer, ((Integer) changed).intValue());
            default:
                return HomeScreenKt.cadenceChipLabel((Cadence) this.value, (N.m_2) composer, ((Integer) changed).intValue());
        }
    }
}
