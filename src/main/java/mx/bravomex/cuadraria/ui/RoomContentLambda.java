/*
 * Captures the values needed to draw one of two bottom-sheet bodies and forwards them, with the
 * three call arguments, when b runs. The first constructor fixes kind 0 for the create-room sheet,
 * and the second fixes kind 1 for the add-expense sheet. stateN, stateO and stateP are stored with
 * looser types and cast back in b to what the chosen target needs.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import N.b0_2;
import N.d0_2;
import N.m_2;

import Q2.d_2;

import X.r_2;

import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

import w.t_2;

public final class RoomContentLambda implements f_2 {
    public final int kind;
    public final d_2 session;
    public final CuadrariaApiClient apiClient;
    public final Function1 onDismiss;
    public final d0_2 stateH;
    public final d0_2 stateI;
    public final d0_2 stateJ;
    public final d0_2 stateL;
    public final d0_2 stateM;
    public final r_2 snapshotStore;
    /**
     * Holds a d0_2 for kind 0 but a Long for kind 1, which is why it is typed Object.
     */
    public final Object stateN;
    /**
     * Holds a d0_2 for kind 0 and a RoomSnapshot for kind 1.
     */
    public final Object stateO;
    /**
     * Declared d0_2 but assigned a b0_2 by the kind 1 constructor, so b0_2 has to be assignable to
     * d0_2 for that to compile; b casts it back to b0_2 for kind 1.
     */
    public final d0_2 stateP;

    public RoomContentLambda(d_2 session, CuadrariaApiClient apiClient, Function1 onDismiss, d0_2 stateH, d0_2 stateI, d0_2 stateJ, d0_2 stateL, d0_2 stateM, r_2 snapshotStore, d0_2 stateN, d0_2 stateO, d0_2 stateP) {
        this.kind = 0;
        this.session = session;
        this.apiClient = apiClient;
        this.onDismiss = onDismiss;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateL = stateL;
        this.stateM = stateM;
        this.snapshotStore = snapshotStore;
        this.stateN = stateN;
        this.stateO = stateO;
        this.stateP = stateP;
    }
    /**
     * Takes its parameters in a different order from the first constructor; each value is stored
     * by field name, not by position.
     */
    public RoomContentLambda(Long stateN, d_2 session, CuadrariaApiClient apiClient, RoomSnapshot stateO, Function1 onDismiss, d0_2 stateH, d0_2 stateI, d0_2 stateJ, b0_2 stateP, r_2 snapshotStore, d0_2 stateL, d0_2 stateM) {
        this.kind = 1;
        this.stateN = stateN;
        this.session = session;
        this.apiClient = apiClient;
        this.stateO = stateO;
        this.onDismiss = onDismiss;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateP = stateP;
        this.snapshotStore = snapshotStore;
        this.stateL = stateL;
        this.stateM = stateM;
    }

    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        // Any kind other than 0 takes the add-expense path, and only these two constructors ever
        // set the kind.
        switch (kind) {
            case 0: return HomeScreenKt.createRoomSheetContent(session, apiClient, onDismiss, stateH, stateI, stateJ, stateL, stateM, snapshotStore, (d0_2) stateN, (d0_2) stateO, stateP,
                    (t_2) arg0, (m_2) arg1, (Integer) arg2);
            default: return RoomScreenKt.AddExpenseBottomSheet2((Long) stateN, session, apiClient, (RoomSnapshot) stateO, onDismiss, stateH, stateI, stateJ, (b0_2) stateP, snapshotStore, stateL, stateM,
                    (t_2) arg0, (m_2) arg1, (Integer) arg2);
        }
    }
}
