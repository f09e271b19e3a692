/*
 * Forwards a stored string, with the composer and changed value, to
 * RoomScreenKt.labelPrimaryContent when mode is 0, or to labelSecondaryContent for any other mode.
 */
package mx.bravomex.cuadraria.ui;

public final class NamedComposable implements B2.e_2 {
    public final int mode;
    public final String name;

    /**
     * The string comes first and mode last; any mode except 0 picks the secondary function.
     */
    public NamedComposable(String str, int mode) {
        this.mode = mode;
        this.name = str;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int i = this.mode;
        String str = this.name;
        N.m_2 composer = (N.m_2) composerArg;
        int intValue = (Integer) changedArg;

        switch (i) {
            case 0:
                return RoomScreenKt.labelPrimaryContent(str, composer, intValue);
            default:
                return RoomScreenKt.labelSecondaryContent(str, composer, intValue);
        }
    }
}
