/*
 * Routes a three-argument call to one of seven fixed screen pieces, chosen by the kind number
 * given at construction. An instance holds only that number, so the choice is fixed for its whole
 * life. On each call, b casts its arguments to the types the chosen target takes and returns what
 * that target returns.
 */
package mx.bravomex.cuadraria.ui;

import B2.f_2;

import w.e0_2;

public final class ComposableLambdaAdapter implements f_2 {
    /**
     * Read only in b and never changed after construction, so one instance always calls the same
     * target.
     */
    public final int kind;

    public ComposableLambdaAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * The casts run on every call, so arguments of the wrong type for this kind throw
     * ClassCastException before the target runs. Kinds 2 and 3 expect an e0_2 first argument, and
     * every other kind expects x.c_2.
     */
    @Override
    public final Object b(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                return ComposableSingletons$HomeScreenKt.invokeNoTablesMessage(
                        (x.c_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            case 1: {
                return ComposableSingletons$HomeScreenKt.invokeSpacer(
                        (x.c_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            case 2: {
                return ComposableSingletons$HomeScreenKt.invokeRestoreButton(
                        (e0_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            case 3: {
                return ComposableSingletons$PayScreenKt.invokeViewTable(
                        (e0_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            case 4: {
                return ComposableSingletons$PayScreenKt.invokeSpacer(
                        (x.c_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            case 5: {
                return ComposableSingletons$RoomScreenKt.invokeNoCharges(
                        (x.c_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
            // Any kind other than 0 to 5 lands here, so an unexpected kind renders the room spacer
            // rather than throwing.
            default: {
                return ComposableSingletons$RoomScreenKt.invokeSpacer(
                        (x.c_2) arg0, (N.m_2) arg1,
                        (Integer) arg2);
            }
        }
    }
}
