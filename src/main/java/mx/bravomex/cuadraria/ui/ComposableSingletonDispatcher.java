/*
 * Maps a fixed integer index to one of thirty content functions spread over three screen holders,
 * so one class can stand in for each of them wherever a two-argument B2.e_2 is expected. The index
 * is stored once at construction, and invoke reads it on every call, passing the composer and
 * changed value through unchanged.
 */
package mx.bravomex.cuadraria.ui;

public final class ComposableSingletonDispatcher implements B2.e_2 {
    /**
     * The caller chooses it and it never changes; it alone decides which function runs, so two
     * instances with equal index behave the same.
     */
    public final int index;

    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    /**
     * Each call makes exactly one delegated call and returns that call's result as is.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        // Both casts run before the switch, so a wrong argument type throws ClassCastException for
        // every index, and a null changedArg throws NullPointerException on unboxing.
        N.m_2 composer = (N.m_2) composerArg;
        int changed = (Integer) changedArg;

        // Index ranges are contiguous: 0 to 13 go to HomeScreen in order, 14 to 19 to PayScreen
        // and 20 to 29 to RoomScreen. For example, index 16 selects PayScreen's invokePhoneLabel,
        // since 16 minus 14 is 2. Inserting or removing a case shifts every later index that
        // callers rely on.
        switch (i) {
            case 0:
                return ComposableSingletons$HomeScreenKt.invokeRefreshTables(composer, changed);
            case 1:
                return ComposableSingletons$HomeScreenKt.invokePaymentHint(composer, changed);
            case 2:
                return ComposableSingletons$HomeScreenKt.invokeTableNameLabel(composer, changed);
            case 3:
                return ComposableSingletons$HomeScreenKt.invokeTableNamePlaceholder(composer, changed);
            case 4:
                return ComposableSingletons$HomeScreenKt.invokeTotalGoalLabel(composer, changed);
            case 5:
                return ComposableSingletons$HomeScreenKt.invokeSampleAmount(composer, changed);
            case 6:
                return ComposableSingletons$HomeScreenKt.invokeContributionLabel(composer, changed);
            case 7:
                return ComposableSingletons$HomeScreenKt.invokeHalfAmount(composer, changed);
            case 8:
                return ComposableSingletons$HomeScreenKt.invokeRemoveMember(composer, changed);
            case 9:
                return ComposableSingletons$HomeScreenKt.invokeAddMemberLabel(composer, changed);
            case 10:
                return ComposableSingletons$HomeScreenKt.invokeAddMemberIcon(composer, changed);
            case 11:
                return ComposableSingletons$HomeScreenKt.invokeServerUrlLabel(composer, changed);
            case 12:
                return ComposableSingletons$HomeScreenKt.invokeSettings(composer, changed);
            case 13:
                return ComposableSingletons$HomeScreenKt.invokeCloseNotice(composer, changed);
            case 14:
                return ComposableSingletons$PayScreenKt.invokeBackButton(composer, changed);
            case 15:
                return ComposableSingletons$PayScreenKt.invokeShareCharge(composer, changed);
            case 16:
                return ComposableSingletons$PayScreenKt.invokePhoneLabel(composer, changed);
            case 17:
                return ComposableSingletons$PayScreenKt.invokeSamplePhone(composer, changed);
            case 18:
                return ComposableSingletons$PayScreenKt.invokeTrackingKeyLabel(composer, changed);
            case 19:
                return ComposableSingletons$PayScreenKt.invokeBankPlaceholder(composer, changed);
            // This has the same method name as case 14 but lives on RoomScreen's holder, so
            // indexes 14 and 20 call different methods.
            case 20:
                return ComposableSingletons$RoomScreenKt.invokeBackButton(composer, changed);
            case 21:
                return ComposableSingletons$RoomScreenKt.invokeConceptPlaceholder(composer, changed);
            case 22:
                return ComposableSingletons$RoomScreenKt.invokeTotalAmountLabel(composer, changed);
            case 23:
                return ComposableSingletons$RoomScreenKt.invokeAmountPlaceholder(composer, changed);
            case 24:
                return ComposableSingletons$RoomScreenKt.invokeClabeInterbank(composer, changed);
            case 25:
                return ComposableSingletons$RoomScreenKt.invokeSampleClabe(composer, changed);
            case 26:
                return ComposableSingletons$RoomScreenKt.invokeBankAlias(composer, changed);
            case 27:
                return ComposableSingletons$RoomScreenKt.invokeShareTableIcon(composer, changed);
            case 28:
                return ComposableSingletons$RoomScreenKt.invokeRefresh(composer, changed);
            // This catches 29 and also any index outside 0 to 28, negatives included, so 30 or -1
            // call invokeWhatsAppIcon instead of failing.
            default:
                return ComposableSingletons$RoomScreenKt.invokeWhatsAppIcon(composer, changed);
        }
    }
}
