/*
 * Adapts one of two HomeScreenKt handlers into a one-argument function. Variant 0 calls
 * onRoomCreated with the stored preferences, the handler and two states, plus the incoming value
 * as a RoomSnapshot. Variant 1 calls onCodeKeyboardSubmit with the handler, a second function held
 * in subject, the two states and the value as q0_2.
 */
package mx.bravomex.cuadraria.ui;

import C.q0_2;

import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class PreferencesSnapshotFunction implements Function1 {
    public final int variant;
    public final Function1 handler;
    /**
     * Holds CuadrariaPreferences in variant 0 and a Function1 in variant 1; invoke casts it back
     * to match.
     */
    public final Object subject;
    public final N.d0_2 firstState;
    public final N.d0_2 secondState;

    public PreferencesSnapshotFunction(Function1 handler, Function1 subject, N.d0_2 firstState, N.d0_2 secondState) {
        this.variant = 1;
        this.handler = handler;
        this.subject = subject;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    public PreferencesSnapshotFunction(CuadrariaPreferences subject, Function1 handler, N.d0_2 firstState, N.d0_2 secondState) {
        this.variant = 0;
        this.subject = subject;
        this.handler = handler;
        this.firstState = firstState;
        this.secondState = secondState;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                // The incoming value must match the variant's expected type, or the cast throws
                // ClassCastException.
                return HomeScreenKt.onRoomCreated((CuadrariaPreferences) this.subject, this.handler, this.firstState, this.secondState, (RoomSnapshot) value);
            default:
                return HomeScreenKt.onCodeKeyboardSubmit(this.handler, (Function1) this.subject, this.firstState, this.secondState, (q0_2) value);
        }
    }
}
