/*
 * Forwards a stored payload and flag to one of three entry functions chosen by mode: an Expense
 * entry, a RoomSnapshot entry or the theme wrapper.
 */
package mx.bravomex.cuadraria.ui;

import mx.bravomex.cuadraria.domain.Expense;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class ExpenseComposable implements B2.e_2 {
    public final int mode;
    public final Object payload;
    public final int flag;

    /**
     * The arguments run flag, mode, payload; ThemeKt.CuadrariaTheme builds its mode 2 instances in
     * this order for its restart scope.
     */
    public ExpenseComposable(int flag, int mode, Object payload) {
        this.mode = mode;
        this.payload = payload;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                Expense expense = (Expense) this.payload;
                return RoomScreenKt.expenseEntry(expense, this.flag, (N.m_2) composerArg, (Integer) changedArg);
            case 1:
                RoomSnapshot roomSnapshot = (RoomSnapshot) this.payload;
                return RoomScreenKt.roomSnapshotEntry(roomSnapshot, this.flag, (N.m_2) composerArg, (Integer) changedArg);
            // Mode 2, and any value above it, treats payload as theme content, which sends the
            // call back into ThemeKt.CuadrariaTheme.
            default:
                B2.e_2 content = (B2.e_2) this.payload;
                return ThemeKt.cuadrariaThemeEntry(content, this.flag, (N.m_2) composerArg, (Integer) changedArg);
        }
    }
}
