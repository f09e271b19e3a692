/*
 * Holds a subject, an API client, two callbacks and an index, and on a two-argument call forwards
 * them to a preference row, the connection settings or the add-expense sheet content. The subject
 * and callbacks are stored with loose types and cast back in invoke according to kind, so the
 * values given must match the kind that is set.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import N.m_2;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mx.bravomex.cuadraria.data.CuadrariaApiClient;
import mx.bravomex.cuadraria.data.CuadrariaPreferences;
import mx.bravomex.cuadraria.domain.RoomSnapshot;

public final class PreferenceSectionLambda implements e_2 {
    public final int kind;
    public final CuadrariaApiClient apiClient;
    /**
     * Holds preferences for kinds 0 and 1 and a RoomSnapshot for any other kind; a mismatch throws
     * ClassCastException only when invoke runs.
     */
    public final Object subject;
    /**
     * Passed unchanged to every target as its int argument.
     */
    public final int index;
    public final Function onFirst;
    public final Function onSecond;

    /**
     * The callbacks are stored as Function and cast back by kind. For kind 0 both become Function0; for
     * the default kind onFirst becomes Function0 and onSecond becomes Function1.
     */
    public PreferenceSectionLambda(Object subject, CuadrariaApiClient apiClient, Function0 onFirst, Function onSecond, int index, int kind) {
        this.kind = kind;
        this.subject = subject;
        this.apiClient = apiClient;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.index = index;
    }

    /**
     * Kind 1 uses the preference store as subject, with both callbacks one-argument Function1.
     */
    public PreferenceSectionLambda(CuadrariaApiClient apiClient, CuadrariaPreferences subject, Function1 onFirst, Function1 onSecond, int index) {
        this.kind = 1;
        this.apiClient = apiClient;
        this.subject = subject;
        this.onFirst = onFirst;
        this.onSecond = onSecond;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        // The captured fields go first in each target, followed by the first call argument as m_2
        // and the second cast to Integer.
        switch (kind) {
            case 0: return HomeScreenKt.preferenceRow((CuadrariaPreferences) subject, apiClient, (Function0) onFirst, (Function0) onSecond, index, (m_2) arg0,
                    (Integer) arg1);
            case 1: return HomeScreenKt.connectionSettingsContent(apiClient, (CuadrariaPreferences) subject, (Function1) onFirst, (Function1) onSecond, index, (m_2) arg0, (Integer) arg1);
            default: return RoomScreenKt.AddExpenseBottomSheetContent((RoomSnapshot) subject, apiClient, (Function0) onFirst, (Function1) onSecond, index, (m_2) arg0,
                    (Integer) arg1);
        }
    }
}
