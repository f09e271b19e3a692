/*
 * Forwards a stored payload, with the scope, composer and changed value, to one of three row
 * functions. Modes 0 and 1 need a RoomSnapshot and an x.c_2 scope; any other mode needs a String
 * and a w.e0_2 scope.
 */
package mx.bravomex.cuadraria.ui;

import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class SnapshotRowComposable implements B2.f_2 {
    public final int mode;
    public final Object payload;

    public SnapshotRowComposable(int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
    }

    @Override
    public final Object b(Object scopeArg, Object composerArg, Object changedArg) {
        // The scope cast differs by branch, so the caller must supply the scope type that matches
        // mode.
        switch (this.mode) {
            case 0:
                return RoomScreenKt.CollectionsItem((RoomSnapshot) this.payload, (x.c_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
            case 1:
                return RoomScreenKt.snapshotSecondaryContent((RoomSnapshot) this.payload, (x.c_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
            default:
                return ComponentsKt.labelRowContent((String) this.payload, (w.e0_2) scopeArg, (N.m_2) composerArg, (Integer) changedArg);
        }
    }
}
