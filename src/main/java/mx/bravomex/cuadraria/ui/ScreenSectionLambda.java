/*
 * Forwards a two-argument call, together with a captured subject, content callback, mode and
 * index, to one of three sections. Kind 0 draws the create-room entry with an API client as
 * subject, kind 1 the member role sheet, and any other kind an obligation row card. invoke casts
 * subject and mode to what the chosen kind's target needs.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import N.m_2;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.domain.Member;
import mx.bravomex.cuadraria.domain.Obligation;
import mx.bravomex.cuadraria.domain.RoomMode;

public final class ScreenSectionLambda implements e_2 {
    public final int kind;
    public final Object subject;
    public final Function0 content;
    public final Object mode;
    public final int index;

    /**
     * Mode is typed Function here. For kind 0 it must also cast to Function1, and for other kinds to
     * Function0.
     */
    public ScreenSectionLambda(Object subject, Function0 content, Function mode, int index, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.content = content;
        this.mode = mode;
        this.index = index;
    }

    /**
     * Fixes kind 1 and keeps the RoomMode in the loosely typed mode field.
     */
    public ScreenSectionLambda(Member subject, RoomMode mode, Function0 content, int index) {
        this.kind = 1;
        this.subject = subject;
        this.mode = mode;
        this.content = content;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // A subject or mode of the wrong type for the kind is caught only here, as a
        // ClassCastException at the cast.
        switch (kind) {
            case 0: return HomeScreenKt.createRoomBottomSheetEntry((CuadrariaApiClient) subject, content, (Function1) mode, index, (m_2) arg0,
                    (Integer) arg1);
            case 1: return RoomScreenKt.MemberRoleSheet((Member) subject, (RoomMode) mode, content, index, (m_2) arg0, (Integer) arg1);
            default: return RoomScreenKt.ObligationRowCard2((Obligation) subject, content, (Function0) mode, index, (m_2) arg0,
                    (Integer) arg1);
        }
    }
}
