/*
 * A one-argument callback holding two values whose meaning depends on mode. Modes 0 and 1 treat
 * them as two N.d0_2 holders and hand the incoming RoomSnapshot to a RoomScreenKt handler. Other
 * modes pass an X.r_2, a Member and the incoming Boolean to setMemberChecked.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.domain.Member;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class SnapshotMapper implements Function1 {
    public final int mode;
    public final Object firstValue;
    public final Object secondValue;

    /**
     * mode sits between the two values, and their runtime types must match the branch that mode
     * selects.
     */
    public SnapshotMapper(Object firstValue, int mode, Object secondValue) {
        this.mode = mode;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.mode) {
            case 0:
                return RoomScreenKt.handleSnapshotPrimary((N.d0_2) this.firstValue, (N.d0_2) this.secondValue, (RoomSnapshot) value);
            case 1:
                return RoomScreenKt.handleSnapshotSecondary((N.d0_2) this.firstValue, (N.d0_2) this.secondValue, (RoomSnapshot) value);
            default:
                return RoomScreenKt.setMemberChecked((X.r_2) this.firstValue, (Member) this.secondValue, (Boolean) value);
        }
    }
}
