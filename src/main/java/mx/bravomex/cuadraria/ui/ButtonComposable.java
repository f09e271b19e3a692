/*
 * Serves two kinds of clickable entry behind one invoke. The constructor chosen fixes mode, and
 * invoke uses mode to decide how payload is cast and which function receives the stored callback,
 * modifier state, flags and numbers.
 */
package mx.bravomex.cuadraria.ui;

import Z.o_2;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.domain.RoomPreset;

public final class ButtonComposable implements B2.e_2 {
    /**
     * Only the constructors set this: 0 for the String one and 1 for the RoomPreset one, so
     * payload's runtime type always matches the branch invoke takes.
     */
    public final int mode;
    public final Object payload;
    public final Function0 action;
    public final o_2 modifierState;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int firstNumber;
    public final int secondNumber;

    public ButtonComposable(String str, Function0 onClick, o_2 cursor, boolean firstFlag, boolean secondFlag, int firstNumber, int secondNumber) {
        this.mode = 0;
        this.payload = str;
        this.action = onClick;
        this.modifierState = cursor;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    /**
     * Parameter order differs from the String constructor: the two flags come before onClick and
     * cursor here.
     */
    public ButtonComposable(RoomPreset roomPreset, boolean firstFlag, boolean secondFlag, Function0 onClick, o_2 cursor, int firstNumber, int secondNumber) {
        this.mode = 1;
        this.payload = roomPreset;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.action = onClick;
        this.modifierState = cursor;
        this.firstNumber = firstNumber;
        this.secondNumber = secondNumber;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.mode) {
            case 0:
                return ComponentsKt.buttonEntry((String) this.payload, this.action, this.modifierState, this.firstFlag, this.secondFlag, this.firstNumber, this.secondNumber, (N.m_2) composerArg, (Integer) changedArg);
            // Only mode 1 reaches this branch, because neither constructor sets any other non-zero
            // mode.
            default:
                return HomeScreenKt.roomPresetEntry((RoomPreset) this.payload, this.firstFlag, this.secondFlag, this.action, this.modifierState, this.firstNumber, this.secondNumber, (N.m_2) composerArg, (Integer) changedArg);
        }
    }
}
