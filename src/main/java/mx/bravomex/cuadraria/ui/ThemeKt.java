/*
 * Builds a colour scheme, a typography and a mono text style once in the static initializer, and
 * on each CuadrariaTheme call hands the first two, with the content, to K.X_2.a. Afterwards it
 * registers a mode 2 ExpenseComposable on the restart scope. That instance calls
 * cuadrariaThemeEntry and so re-enters CuadrariaTheme with the same content.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;

import K.J1_2;

import M.b_2;

import N.R0_2;
import N.r0_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeKt {

    /**
     * These are the OpenType feature tags for tabular and lining figures, given as one
     * comma-separated string.
     */
    public static final String TABULAR_NUMERAL_SETTINGS = "tnum, lnum";
    private static final G0.J_2 TabularMonoStyle;
    private static final K.B_2 WarmObsidianColorScheme;
    private static final J1_2 CuadrariaTypography;

    static {
        TabularMonoStyle = new G0.J_2(0L, 0L, null, 0L, 0, 0L, 16777119);
        R0_2 compositionLocal = K.D_2.a;
        // The arguments are positional: the background colour fills three slots and primary text
        // two, so moving one argument gives a colour a different role with no compile error.
        WarmObsidianColorScheme = new K.B_2(ObsidianColors.INSTANCE.getCtaBackground_0d7_KjU(), ObsidianColors.INSTANCE.getCtaText_0d7_KjU(), b_2.k, b_2.f, b_2.c, ObsidianColors.INSTANCE.getSettledInflow_0d7_KjU(), ObsidianColors.INSTANCE.getBackground_0d7_KjU(), b_2.m, b_2.g, ObsidianColors.INSTANCE.getTransfer_0d7_KjU(), b_2.h, b_2.u, b_2.i_2, ObsidianColors.INSTANCE.getBackground_0d7_KjU(), ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), ObsidianColors.INSTANCE.getSurface_0d7_KjU(), ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), ObsidianColors.INSTANCE.getElevated_0d7_KjU(), ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), ObsidianColors.INSTANCE.getCtaBackground_0d7_KjU(), b_2.d, b_2.b, ObsidianColors.INSTANCE.getDangerCoral_0d7_KjU(), ObsidianColors.INSTANCE.getBackground_0d7_KjU(), b_2.a, b_2.e, ObsidianColors.INSTANCE.getHairlineStrong_0d7_KjU(), b_2.j, b_2.l, b_2.n, b_2.t, b_2.o, b_2.p, b_2.q, b_2.r, b_2.s);
        L0.k_2 titleWeight = L0.k_2.h;
        // Six text styles from largest to smallest, with paired sizes 26/32, 20/26, 16/22, 15/21,
        // 13/18 and 12/16. The first two share titleWeight, and the last two use the secondary
        // text colour instead of the primary.
        CuadrariaTypography = new J1_2(new G0.J_2(ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), p0.c_2.K(26), titleWeight, 0L, 0, p0.c_2.K(32), 16646136), new G0.J_2(ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), p0.c_2.K(20), titleWeight, 0L, 0, p0.c_2.K(26), 16646136), new G0.J_2(ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), p0.c_2.K(16), L0.k_2.g, 0L, 0, p0.c_2.K(22), 16646136), new G0.J_2(ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), p0.c_2.K(15), L0.k_2.f, 0L, 0, p0.c_2.K(21), 16646136), new G0.J_2(ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), p0.c_2.K(13), L0.k_2.f, 0L, 0, p0.c_2.K(18), 16646136), new G0.J_2(ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), p0.c_2.K(12), L0.k_2.g, 0L, 0, p0.c_2.K(16), 16646136), 22831);
    }

    public static final void CuadrariaTheme(e_2 content, N.m_2 composer, final int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(content, "content");
        N.q_2 composerImpl = (N.q_2) composer;
        composerImpl.S(-53990961);
        // When neither bit of mask 6 is set in changed, it ORs in 4 if composerImpl.h(content) is
        // true and 2 otherwise; if either bit is set, changed is used as is.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.h(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // It skips only when the low two bits equal 2 and composerImpl.x() is true; in every other
        // case K.X_2.a is called.
        if ((dirty & 3) == 2 && composerImpl.x()) {
            composerImpl.L();
        } else {
            // The shift moves dirty's bits 2, 4 and 8 to 1024, 2048 and 4096, the 7168 mask keeps
            // only those, and 390 is ORed in. For dirty 4 this gives 2048 | 390 = 2438.
            K.X_2.a(WarmObsidianColorScheme, null, CuadrariaTypography, content, composerImpl, ((dirty << 9) & 7168) | 390);
        }
        r0_2 restartScope = composerImpl.r();
        if (restartScope != null) {
            // This uses the incoming changed, not dirty; cuadrariaThemeEntry then ORs in 1 and
            // passes the result through N.d_2.S before calling back.
            restartScope.d = new ExpenseComposable(changed, 2, content);
        }
    }

    /** Re-enters the theme when its restart scope recomposes. */
    public static Unit cuadrariaThemeEntry(e_2 content, int changed, N.m_2 composer, int defaults) {
        CuadrariaTheme(content, composer, N.d_2.S(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Returns the same instance built in the static initializer on every call.
     */
    public static final G0.J_2 getTabularMonoStyle() {
        return TabularMonoStyle;
    }
}
