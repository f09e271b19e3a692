/*
 * Holds a colour and two int flags and, on each invoke, forwards them with the composer and
 * changed value to ComponentsKt.amountEntry.
 */
package mx.bravomex.cuadraria.ui;

public final class AmountComposable implements B2.e_2 {
    public final long color;
    public final int firstFlag;
    public final int secondFlag;

    public AmountComposable(int firstFlag, int secondFlag, long color) {
        this.color = color;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.m_2 composer = (N.m_2) composerArg;
        int intValue = (Integer) changedArg;
        // The colour goes first here although the constructor takes it last; a null changedArg
        // throws NullPointerException when unboxed.
        return ComponentsKt.amountEntry(this.color, this.firstFlag, this.secondFlag, composer, intValue);
    }
}
