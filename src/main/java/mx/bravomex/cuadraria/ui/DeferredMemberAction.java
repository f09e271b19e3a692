/*
 * Defers a call on one member: invoke passes the captured member and state to
 * RoomScreenKt.memberPrimaryAction when mode is 0, and to memberSecondaryAction for any other
 * mode.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.domain.Member;

public final class DeferredMemberAction implements Function0 {
    public final int mode;
    public final Member member;
    /**
     * Passed along unchanged with the member; this class never reads it itself.
     */
    public final N.d0_2 state;

    public DeferredMemberAction(Member member, N.d0_2 state, int mode) {
        this.mode = mode;
        this.member = member;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        final int i = this.mode;
        Member member = this.member;
        N.d0_2 state = this.state;

        switch (i) {
            case 0:
                return RoomScreenKt.memberPrimaryAction(member, state);
            default:
                return RoomScreenKt.memberSecondaryAction(member, state);
        }
    }
}
