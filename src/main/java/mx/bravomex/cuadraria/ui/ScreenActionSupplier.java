/*
 * Defers one of five screen actions, picked by variant, and returns its result from invoke. The
 * actions reset the server defaults, save the server URL, open a member link, open a room link, or
 * open the treasurer link. The three Object fields hold different types per variant and invoke
 * casts each one back, so the stored values must match the variant.
 */
package mx.bravomex.cuadraria.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.Member;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class ScreenActionSupplier implements Function0 {
    public final int variant;
    public final Object third;
    public final Object first;
    public final Object second;

    /**
     * When the call passes two N.d0_2 states after the value, Java picks this overload over the
     * all-Object one. The leading value then goes into third and the states into first and second.
     */
    public ScreenActionSupplier(Object value, N.d0_2 firstState, N.d0_2 secondState, int variant) {
        this.variant = variant;
        this.third = value;
        this.first = firstState;
        this.second = secondState;
    }

    public ScreenActionSupplier(Object first, Object second, Object third, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke() {
        // Every variant above 3 falls through to openTreasurerLink.
        switch (this.variant) {
            case 0:
                // Variant 0 needs all three fields to be states, with the one passed first stored
                // in third.
                return HomeScreenKt.resetServerDefaults((N.d0_2) this.first, (N.d0_2) this.second, (N.d0_2) this.third);
            case 1:
                return HomeScreenKt.saveServerUrl((CuadrariaPreferences) this.second, (Function0) this.third, (N.d0_2) this.first);
            case 2:
                return RoomScreenKt.openMemberLink((Member) this.third, (N.d0_2) this.first, (N.d0_2) this.second);
            case 3:
                return RoomScreenKt.RoomScreenOpenLink((String) this.first, (RoomSnapshot) this.second, (Context) this.third);
            default:
                return RoomScreenKt.openTreasurerLink((RoomSnapshot) this.third, (N.d0_2) this.first, (N.d0_2) this.second);
        }
    }

    /**
     * Fixes variant 1 and stores the state in first, so saveServerUrl receives the preferences,
     * the action and the state in that order.
     */
    public ScreenActionSupplier(CuadrariaPreferences preferences, Function0 action, N.d0_2 state) {
        this.variant = 1;
        this.second = preferences;
        this.third = action;
        this.first = state;
    }
}
