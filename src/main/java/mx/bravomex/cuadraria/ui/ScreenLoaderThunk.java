/*
 * Captures everything a submit action needs and runs it when invoked with no arguments: kind 0
 * creates a room, kind 1 saves member changes, and kind 2 submits an expense. Each of the three
 * constructors fixes its own kind and puts differently typed values into the shared Object fields
 * subject, extraL, snapshot and extraO. invoke casts those fields back to the types that kind's
 * target takes.
 */
package mx.bravomex.cuadraria.ui;

import N.b0_2;
import N.d0_2;

import X.r_2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.domain.Member;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class ScreenLoaderThunk implements Function0 {
    public final int kind;
    /**
     * An r_2 for kinds 0 and 2, but a Member for kind 1.
     */
    public final Object subject;
    public final CoroutineScope context;
    public final d0_2 stateH;
    public final d0_2 stateI;
    public final d0_2 stateJ;
    public final d0_2 stateK;
    /**
     * A d0_2 for kinds 0 and 1, but a Long for kind 2.
     */
    public final Object extraL;
    public final CuadrariaApiClient apiClient;
    public final Function1 onClick;
    /**
     * A d0_2 for kind 0, but a RoomSnapshot for kinds 1 and 2.
     */
    public final Object snapshot;
    /**
     * A d0_2 for kind 0, a String for kind 1 and a b0_2 for kind 2.
     */
    public final Object extraO;

    public ScreenLoaderThunk(r_2 subject, CoroutineScope context, d0_2 stateH, d0_2 stateI, d0_2 stateJ, d0_2 stateK, d0_2 extraL, CuadrariaApiClient apiClient, Function1 onClick, d0_2 snapshot, d0_2 extraO) {
        this.kind = 0;
        this.subject = subject;
        this.context = context;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.extraL = extraL;
        this.apiClient = apiClient;
        this.onClick = onClick;
        this.snapshot = snapshot;
        this.extraO = extraO;
    }
    public ScreenLoaderThunk(Member subject, CoroutineScope context, CuadrariaApiClient apiClient, RoomSnapshot snapshot, Function1 onClick, d0_2 stateH, d0_2 stateI, d0_2 stateJ, String extraO, d0_2 stateK, d0_2 extraL) {
        this.kind = 1;
        this.subject = subject;
        this.context = context;
        this.apiClient = apiClient;
        this.snapshot = snapshot;
        this.onClick = onClick;
        this.stateH = stateH;
        this.stateI = stateI;
        this.stateJ = stateJ;
        this.extraO = extraO;
        this.stateK = stateK;
        this.extraL = extraL;
    }

    public ScreenLoaderThunk(Long extraL, r_2 subject, CoroutineScope context, d0_2 stateH, d0_2 stateI, CuadrariaApiClient apiClient, RoomSnapshot snapshot, Function1 onClick, d0_2 stateJ, d0_2 stateK, b0_2 extraO) {
        this.kind = 2;
        this.extraL = extraL;
        this.subject = subject;
        this.context = context;
        this.stateH = stateH;
        this.stateI = stateI;
        this.apiClient = apiClient;
        this.snapshot = snapshot;
        this.onClick = onClick;
        this.stateJ = stateJ;
        this.stateK = stateK;
        this.extraO = extraO;
    }

    @Override
    public final Object invoke() {
        // Each case passes the captured values in the order its target takes them, not in field
        // order; for example, kind 1 passes extraO before stateK and extraL last, and kind 2
        // passes extraL first.
        switch (kind) {
            case 0: return HomeScreenKt.submitCreateRoom((r_2) subject, context, stateH, stateI, stateJ, stateK, (d0_2) extraL,
                    apiClient, onClick, (d0_2) snapshot, (d0_2) extraO);
            case 1: return RoomScreenKt.saveMemberChanges((Member) subject, context, apiClient, (RoomSnapshot) snapshot, onClick, stateH, stateI, stateJ, (String) extraO,
                    stateK, (d0_2) extraL);
            default: return RoomScreenKt.submitExpense((Long) extraL, (r_2) subject, context, stateH, stateI, apiClient, (RoomSnapshot) snapshot, onClick,
                    stateJ, stateK, (b0_2) extraO);
        }
    }
}
