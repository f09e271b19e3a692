/*
 * Holds one fixed colour palette as long values, built once when the class loads. Each colour is
 * exposed in up to three ways: an instance getter with the _0d7_KjU suffix, a public static field
 * in lower camel case, and, for some roles, a plain instance getter. The solid colours come from
 * L_2.d applied to a literal. Each Dim colour comes from w_2.b with 0.14f and the same literal as
 * its solid partner, and the two hairlines come from w_2.b with 0.07f and 0.14f over w_2.c. The
 * constructor is private, so callers reach the getters through INSTANCE.
 */
package mx.bravomex.cuadraria.ui;

import g0.L_2;
import g0.w_2;

public final class ObsidianColors {
    public static final int $stable = 0;
    /**
     * INSTANCE is created before the palette fields are set. This causes no harm because the
     * constructor does no work and every getter reads the statics at call time.
     */
    public static final ObsidianColors INSTANCE = new ObsidianColors();
    private static final long Background = L_2.d(4278913803L);
    private static final long Surface = L_2.d(4279703319L);
    private static final long Elevated = L_2.d(4280690214L);
    private static final long PrimaryText = L_2.d(4294967295L);
    private static final long SecondaryText = L_2.d(4288914339L);
    private static final long MutedText = L_2.d(4285756275L);
    /**
     * Built from the same literal as PrimaryText, while CtaText below uses the same literal as
     * Surface, so the call-to-action pair uses those two values swapped. Changing one literal does
     * not change its twin.
     */
    private static final long CtaBackground = L_2.d(4294967295L);
    private static final long CtaText = L_2.d(4279703319L);
    private static final long SettledInflow = L_2.d(4281521539L);
    /**
     * Each Dim line repeats its solid partner's literal instead of reading that field. Editing
     * SettledInflow, Transfer, PendingAmber or DangerCoral therefore needs the same edit in its
     * Dim line to keep the pair matched.
     */
    private static final long SettledDim = w_2.b(0.14f, L_2.d(4281521539L));
    private static final long Transfer = L_2.d(4287874557L);
    private static final long TransferDim = w_2.b(0.14f, L_2.d(4287874557L));
    private static final long PendingAmber = L_2.d(4294815778L);
    private static final long PendingDim = w_2.b(0.14f, L_2.d(4294815778L));
    private static final long DangerCoral = L_2.d(4294537318L);
    private static final long DangerDim = w_2.b(0.14f, L_2.d(4294537318L));
    private static final long Hairline = w_2.b(0.07f, w_2.c);
    private static final long HairlineStrong = w_2.b(0.14f, w_2.c);

    private ObsidianColors() {
    }

    public final long getBackground_0d7_KjU() {
        return Background;
    }

    public final long getSurface_0d7_KjU() {
        return Surface;
    }

    public final long getElevated_0d7_KjU() {
        return Elevated;
    }

    public final long getPrimaryText_0d7_KjU() {
        return PrimaryText;
    }

    public final long getSecondaryText_0d7_KjU() {
        return SecondaryText;
    }

    public final long getMutedText_0d7_KjU() {
        return MutedText;
    }

    public final long getCtaBackground_0d7_KjU() {
        return CtaBackground;
    }

    public final long getCtaText_0d7_KjU() {
        return CtaText;
    }

    public final long getSettledInflow_0d7_KjU() {
        return SettledInflow;
    }

    public final long getSettledDim_0d7_KjU() {
        return SettledDim;
    }

    public final long getTransfer_0d7_KjU() {
        return Transfer;
    }

    public final long getTransferDim_0d7_KjU() {
        return TransferDim;
    }

    public final long getPendingAmber_0d7_KjU() {
        return PendingAmber;
    }

    public final long getPendingDim_0d7_KjU() {
        return PendingDim;
    }

    public final long getDangerCoral_0d7_KjU() {
        return DangerCoral;
    }

    public final long getDangerDim_0d7_KjU() {
        return DangerDim;
    }

    public final long getHairline_0d7_KjU() {
        return Hairline;
    }

    public final long getHairlineStrong_0d7_KjU() {
        return HairlineStrong;
    }

    // The palette under the names Kotlin reads: ObsidianColors.surface, and colors.surface on INSTANCE.
    public static final long background = Background;
    /**
     * These fields are not compile-time constants, so Java fills them in textual order during
     * class initialisation. Each must stay below the private field it copies, or it would read 0.
     */
    public static final long surface = Surface;
    public static final long elevated = Elevated;
    public static final long primaryText = PrimaryText;
    public static final long secondaryText = SecondaryText;
    public static final long mutedText = MutedText;
    public static final long ctaText = CtaText;
    public static final long settledInflow = SettledInflow;
    public static final long settledDim = SettledDim;
    public static final long transfer = Transfer;
    public static final long transferDim = TransferDim;
    public static final long pendingAmber = PendingAmber;
    public static final long pendingDim = PendingDim;
    public static final long dangerCoral = DangerCoral;
    public static final long hairline = Hairline;
    public static final long hairlineStrong = HairlineStrong;
    // Names RoomScreen(slug, client, …) reads for the same roles.
    public static final long latelaTeal = transfer;
    /**
     * The aliases copy the lowercase fields declared above them, so they depend on the same order.
     * latelaTeal equals transfer, inkBlack equals background and warningGold equals pendingAmber.
     */
    public static final long inkBlack = background;
    public static final long warningGold = pendingAmber;
    /**
     * The plain getters return the lowercase static copies, which hold the same values as the
     * suffixed getters for the same role.
     */
    public final long getBackground() { return background; }
    public final long getSurface() { return surface; }
    public final long getElevated() { return elevated; }
    public final long getPrimaryText() { return primaryText; }
    public final long getSecondaryText() { return secondaryText; }
    public final long getSettledInflow() { return settledInflow; }
    public final long getSettledDim() { return settledDim; }
    public final long getTransfer() { return transfer; }
    public final long getPendingAmber() { return pendingAmber; }
    public final long getHairline() { return hairline; }
}
