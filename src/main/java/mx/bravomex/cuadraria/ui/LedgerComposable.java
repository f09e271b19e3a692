/*
 * Shares one modifier state and two int flags between two entry functions. Mode 0 passes payload
 * as a String to labelEntry, and any other mode passes it as a LedgerTransaction to
 * ledgerTransactionEntry.
 */
package mx.bravomex.cuadraria.ui;

import Z.o_2;

import mx.bravomex.cuadraria.domain.LedgerTransaction;

public final class LedgerComposable implements B2.e_2 {
    public final int mode;
    public final Object payload;
    public final o_2 modifierState;
    public final int firstFlag;
    public final int secondFlag;

    /**
     * The parameter named cursor is stored as modifierState; the mode passed last must agree with
     * payload's type, or invoke throws ClassCastException.
     */
    public LedgerComposable(Object payload, o_2 cursor, int firstFlag, int secondFlag, int mode) {
        this.mode = mode;
        this.payload = payload;
        this.modifierState = cursor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return ComponentsKt.labelEntry((String) this.payload, this.modifierState, this.firstFlag, this.secondFlag, (N.m_2) composerArg, (Integer) changedArg);
            default:
                return ComponentsKt.ledgerTransactionEntry((LedgerTransaction) this.payload, this.modifierState, this.firstFlag, this.secondFlag, (N.m_2) composerArg, (Integer) changedArg);
        }
    }
}
