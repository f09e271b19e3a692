/*
 * Defers an index-based action. Variant 0 calls HomeScreenKt.removeMemberAt with an X.r_2 target,
 * and variant 1 calls RoomScreenKt.AddExpenseSelectIndex with a b0_2 target. The constructors
 * differ only by argument order: target first selects variant 0 and index first selects variant 1.
 */
package mx.bravomex.cuadraria.ui;

import N.b0_2;

import kotlin.jvm.functions.Function0;

public final class ScreenValueSupplier implements Function0 {
    public final int variant;
    public final int index;
    public final Object target;

    public ScreenValueSupplier(int index, b0_2 target) {
        this.variant = 1;
        this.index = index;
        this.target = target;
    }

    public ScreenValueSupplier(X.r_2 target, int index) {
        this.variant = 0;
        this.target = target;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return HomeScreenKt.removeMemberAt((X.r_2) this.target, this.index);
            default:
                return RoomScreenKt.AddExpenseSelectIndex(this.index, (b0_2) this.target);
        }
    }
}
