/*
 * Turns one d0_2 value into a one-argument callback that passes that value and the call's argument
 * to one of thirteen update functions chosen by kind.
 */
package mx.bravomex.cuadraria.ui;

import N.d0_2;

import kotlin.jvm.functions.Function1;

public final class ScreenStringCallback implements Function1 {
    public final d0_2 state;
    public final int kind;

    public ScreenStringCallback(d0_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object arg0) {
        // Kinds 0 to 11 cast the argument to String, but every other kind casts it to Boolean, so
        // a text value sent to those kinds throws ClassCastException.
        switch (kind) {
            case 0: return HomeScreenKt.updateCodeField(state, (String) arg0);
            case 1: return HomeScreenKt.updateNameField(state, (String) arg0);
            case 2: return HomeScreenKt.updateGoalField(state, (String) arg0);
            case 3: return HomeScreenKt.updateContributionField(state, (String) arg0);
            case 4: return HomeScreenKt.updateMemberInput(state, (String) arg0);
            case 5: return HomeScreenKt.instrument(state, (String) arg0);
            case 6: return PayScreenKt.setDigitsOnlyInput(state, (String) arg0);
            case 7: return PayScreenKt.setInputValue(state, (String) arg0);
            case 8: return RoomScreenKt.updateRoomText(state, (String) arg0);
            case 9: return RoomScreenKt.updateRoomEntry(state, (String) arg0);
            case 10: return RoomScreenKt.updateRoomField(state, (String) arg0);
            case 11: return RoomScreenKt.updateRoomInput(state, (String) arg0);
            default: return RoomScreenKt.updateRoomToggle(state, (Boolean) arg0);
        }
    }
}
