/*
 * Forwards the stored member, with the composer and changed value, to
 * RoomScreenKt.memberPrimaryContent for mode 0 and to memberSecondaryContent for every other mode.
 */
package mx.bravomex.cuadraria.ui;

import mx.bravomex.cuadraria.domain.Member;

public final class MemberComposable implements B2.e_2 {
    public final int mode;
    public final Member member;

    public MemberComposable(Member member, int mode) {
        this.mode = mode;
        this.member = member;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int i = this.mode;
        Member member = this.member;
        N.m_2 composer = (N.m_2) composerArg;
        int intValue = (Integer) changedArg;

        switch (i) {
            case 0:
                return RoomScreenKt.memberPrimaryContent(member, composer, intValue);
            default:
                return RoomScreenKt.memberSecondaryContent(member, composer, intValue);
        }
    }
}
