/*
 * Wraps one shared d0_2 value into a no-argument function that, depending on kind, calls one of
 * ten handlers on it, such as showing or hiding a sheet, selecting a tab or toggling a panel.
 */
package mx.bravomex.cuadraria.ui;

import N.d0_2;

import kotlin.jvm.functions.Function0;

public final class ScreenStateThunk implements Function0 {
    public final d0_2 state;
    public final int kind;

    public ScreenStateThunk(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every kind from 9 upward opens the split summary.
        switch (kind) {
            case 0: return HomeScreenKt.showServerSheet(state);
            case 1: return HomeScreenKt.showCreateRoomSheet(state);
            case 2: return HomeScreenKt.serializerFor(state);
            case 3: return HomeScreenKt.hideServerSheet(state);
            case 4: return HomeScreenKt.hideCreateRoomSheet(state);
            case 5: return PayScreenKt.selectSpeiTab(state);
            case 6: return RoomScreenKt.toggleLedgerExpanded(state);
            case 7: return RoomScreenKt.RoomScreenTap27(state);
            case 8: return RoomScreenKt.openRoomPanel(state);
            default: return RoomScreenKt.openSplitSummary(state);
        }
    }
}
