package mx.bravomex.cuadraria.ui;

/**
 * Maps a fixed index to a shared content lambda.
 */
public final class ComposableSingletonDispatcher implements B2.e_2 {
    public final int index;

    public ComposableSingletonDispatcher(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.index;
        N.m_2 composer = (N.m_2) composerArg;
        int changed = (Integer) changedArg;

        // Index ranges are contiguous: 0 to 13 go to HomeScreen in order, 14 to 19 to PayScreen
        // and 20 to 29 to RoomScreen. For example, index 16 selects PayScreen's thirdContent,
        // since 16 minus 14 is 2. Inserting or removing a case shifts every later index that
        // callers rely on.
        switch (i) {
            case 0:
                return ComposableSingletons$HomeScreenKt.firstContent(composer, changed);
            case 1:
                return ComposableSingletons$HomeScreenKt.secondContent(composer, changed);
            case 2:
                return ComposableSingletons$HomeScreenKt.thirdContent(composer, changed);
            case 3:
                return ComposableSingletons$HomeScreenKt.fourthContent(composer, changed);
            case 4:
                return ComposableSingletons$HomeScreenKt.fifthContent(composer, changed);
            case 5:
                return ComposableSingletons$HomeScreenKt.sixthContent(composer, changed);
            case 6:
                return ComposableSingletons$HomeScreenKt.seventhContent(composer, changed);
            case 7:
                return ComposableSingletons$HomeScreenKt.eighthContent(composer, changed);
            case 8:
                return ComposableSingletons$HomeScreenKt.ninthContent(composer, changed);
            case 9:
                return ComposableSingletons$HomeScreenKt.tenthContent(composer, changed);
            case 10:
                return ComposableSingletons$HomeScreenKt.eleventhContent(composer, changed);
            case 11:
                return ComposableSingletons$HomeScreenKt.twelfthContent(composer, changed);
            case 12:
                return ComposableSingletons$HomeScreenKt.thirteenthContent(composer, changed);
            case 13:
                return ComposableSingletons$HomeScreenKt.fourteenthContent(composer, changed);
            case 14:
                return ComposableSingletons$PayScreenKt.firstContent(composer, changed);
            case 15:
                return ComposableSingletons$PayScreenKt.secondContent(composer, changed);
            case 16:
                return ComposableSingletons$PayScreenKt.thirdContent(composer, changed);
            case 17:
                return ComposableSingletons$PayScreenKt.fourthContent(composer, changed);
            case 18:
                return ComposableSingletons$PayScreenKt.fifthContent(composer, changed);
            case 19:
                return ComposableSingletons$PayScreenKt.sixthContent(composer, changed);
            case 20:
                return ComposableSingletons$RoomScreenKt.firstContent(composer, changed);
            case 21:
                return ComposableSingletons$RoomScreenKt.secondContent(composer, changed);
            case 22:
                return ComposableSingletons$RoomScreenKt.thirdContent(composer, changed);
            case 23:
                return ComposableSingletons$RoomScreenKt.fourthContent(composer, changed);
            case 24:
                return ComposableSingletons$RoomScreenKt.fifthContent(composer, changed);
            case 25:
                return ComposableSingletons$RoomScreenKt.sixthContent(composer, changed);
            case 26:
                return ComposableSingletons$RoomScreenKt.seventhContent(composer, changed);
            case 27:
                return ComposableSingletons$RoomScreenKt.eighthContent(composer, changed);
            case 28:
                return ComposableSingletons$RoomScreenKt.ninthContent(composer, changed);
            default:
                // Reached for 29 and also for any other unlisted index, including negative or
                // larger values.
                return ComposableSingletons$RoomScreenKt.tenthContent(composer, changed);
        }
    }
}
