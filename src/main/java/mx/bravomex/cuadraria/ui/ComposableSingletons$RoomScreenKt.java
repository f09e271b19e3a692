/*
 * Holds the fixed pieces of the table screen: back, share, refresh and send-link icons, concept
 * and amount labels and placeholders, bank-account labels with a sample, a spacer and an
 * empty-charges message box. The static initializer builds every lambda object once at class load,
 * and invokeX methods forward to private bodies. Each body either returns early on the composer's
 * skip check or emits its fixed content. The noCharges body mirrors the home class's empty-tables
 * box, differing only in its message and one modifier value.
 */
package mx.bravomex.cuadraria.ui;

import A1.w_2;

import B2.e_2;
import B2.f_2;

import K.E1_2;
import K.U_2;

import N.o0_2;

import Z.o_2;

import androidx.compose.foundation.layout.FillElement;

import g0.L_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import w.b_2;

import x0.i;

/**
 * All fields are static and set once in the static initializer. The getters at the end return them
 * unchanged.
 */
public final class ComposableSingletons$RoomScreenKt {
    public static final ComposableSingletons$RoomScreenKt INSTANCE = new ComposableSingletons$RoomScreenKt();
    private static e_2 backButtonLambda;
    private static e_2 shareTableIconLambda;
    private static e_2 refreshLambda;
    private static f_2 noChargesLambda;
    private static f_2 spacerLambda;
    private static e_2 whatsAppIconLambda;
    private static e_2 conceptLabelLambda;
    private static e_2 conceptPlaceholderLambda;
    private static e_2 totalAmountLabelLambda;
    private static e_2 amountPlaceholderLambda;
    private static e_2 clabeInterbankLambda;
    private static e_2 sampleClabeLambda;
    private static e_2 bankAliasLambda;

    static {
        // The dispatcher indices here are 20 to 29, with none repeated, and the adapter indices
        // are 5 and 6. Across the three classes, each index is used once.
        backButtonLambda = new V.a_2(173729754, false, new ComposableSingletonDispatcher(20));
        shareTableIconLambda = new V.a_2(2034740291, false, new ComposableSingletonDispatcher(27));
        refreshLambda = new V.a_2(-1126243924, false, new ComposableSingletonDispatcher(28));
        noChargesLambda = new V.a_2(-926099133, false, new ComposableLambdaAdapter(5));
        spacerLambda = new V.a_2(405090841, false, new ComposableLambdaAdapter(6));
        whatsAppIconLambda = new V.a_2(-961777999, false, new ComposableSingletonDispatcher(29));
        // conceptLabel is the only field in these files built with ContextFoldOperation(0) rather
        // than a dispatcher or an adapter. Its body still follows the same label pattern as the
        // other plain labels.
        conceptLabelLambda = new V.a_2(202794634, false, new ContextFoldOperation(0));
        conceptPlaceholderLambda = new V.a_2(1541286889, false, new ComposableSingletonDispatcher(21));
        totalAmountLabelLambda = new V.a_2(-563707391, false, new ComposableSingletonDispatcher(22));
        amountPlaceholderLambda = new V.a_2(1532128160, false, new ComposableSingletonDispatcher(23));
        clabeInterbankLambda = new V.a_2(1250002491, false, new ComposableSingletonDispatcher(24));
        sampleClabeLambda = new V.a_2(200630490, false, new ComposableSingletonDispatcher(25));
        bankAliasLambda = new V.a_2(-839190286, false, new ComposableSingletonDispatcher(26));
    }

    public static Unit invokeClabeInterbank(N.m_2 composer, int i) {
        return clabeInterbankLambda$lambda$12(composer, i);
    }

    public static Unit invokeSampleClabe(N.m_2 composer, int i) {
        return sampleClabeLambda$lambda$18(composer, i);
    }

    public static Unit invokeShareTableIcon(N.m_2 composer, int i) {
        return shareTableIconLambda$lambda$10(composer, i);
    }

    public static Unit invokeConceptLabel(N.m_2 composer, int i) {
        return conceptLabelLambda$lambda$14(composer, i);
    }

    public static Unit invokeSpacer(x.c_2 scope, N.m_2 composer, int i) {
        return spacerLambda$lambda$5$lambda$2(scope, composer, i);
    }

    public static Unit invokeTotalAmountLabel(N.m_2 composer, int i) {
        return totalAmountLabelLambda$lambda$13(composer, i);
    }

    /**
     * The scope is passed through to a body that does not read it. Both scoped fields in this
     * class take an x.c_2.
     */
    public static Unit invokeNoCharges(x.c_2 scope, N.m_2 composer, int i) {
        return noChargesLambda$lambda$5$lambda$3(scope, composer, i);
    }

    public static Unit invokeAmountPlaceholder(N.m_2 composer, int i) {
        return amountPlaceholderLambda$lambda$17(composer, i);
    }

    public static Unit invokeWhatsAppIcon(N.m_2 composer, int i) {
        return whatsAppIconLambda$lambda$4(composer, i);
    }

    public static Unit invokeConceptPlaceholder(N.m_2 composer, int i) {
        return conceptPlaceholderLambda$lambda$16(composer, i);
    }

    public static Unit invokeRefresh(N.m_2 composer, int i) {
        return refreshLambda$lambda$1(composer, i);
    }

    public static Unit invokeBackButton(N.m_2 composer, int i) {
        return backButtonLambda$lambda$9(composer, i);
    }

    public static Unit invokeBankAlias(N.m_2 composer, int i) {
        return bankAliasLambda$lambda$15(composer, i);
    }

    /**
     * The same skip check opens every two-argument body here: the low two bits of i must equal 2
     * and x() must return true before L() runs.
     */
    private static final Unit clabeInterbankLambda$lambda$12(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The label names an 18-digit length. The sample "012180001234567899" below has exactly 18
        // characters.
        E1_2.b("CLABE interbancaria (18 d\u00edgitos)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit amountPlaceholderLambda$lambda$17(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The placeholder shows one small amount and one larger amount in a single fixed string.
        E1_2.b("0.04 o 1200.00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit conceptPlaceholderLambda$lambda$16(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("ej. Tacos \u00e1rabes o Boletos", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit backButtonLambda$lambda$9(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This matches the pay class's back body: E2.a_2.z(), "Volver" and primaryText, with no
        // modifier.
        U_2.a(E2.a_2.z(), "Volver", null, ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit sampleClabeLambda$lambda$18(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("012180001234567899", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit conceptLabelLambda$lambda$14(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Concepto", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit shareTableIconLambda$lambda$10(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The same p0.c_2.I() icon appears in whatsAppIcon, which uses a size 18 modifier and
        // primaryText. Here it has no modifier and uses secondaryText.
        U_2.a(p0.c_2.I(), "Compartir mesa", null, ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit spacerLambda$lambda$5$lambda$2(x.c_2 $this$item, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This is the 24-unit spacer repeated from the home and pay classes. Each copy must be
        // edited on its own.
        float spacerHeight = 24;
        Z.l_2 baseModifier = Z.l_2.a;
        b_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacerHeight));
        return Unit.INSTANCE;
    }

    private static final Unit refreshLambda$lambda$1(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // E2.a_2.D() is the same icon as the home refresh, with the shorter description
        // "Actualizar".
        U_2.a(E2.a_2.D(), "Actualizar", null, ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit totalAmountLabelLambda$lambda$13(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Monto total (MXN)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit bankAliasLambda$lambda$15(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Alias bancario (opcional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * This body emits its own container around the message, using the same call sequence as the
     * home class's no-tables body.
     */
    private static final Unit noChargesLambda$lambda$5$lambda$3(x.c_2 $this$item, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        FillElement fillMaxWidth$iv = androidx.compose.foundation.layout.c_2.a;
        float cornerRadius = 12;
        o_2 modifier$iv = d0.d_2.m(fillMaxWidth$iv, B.e_2.a(cornerRadius));
        ObsidianColors obsidianColors = ObsidianColors.INSTANCE;
        // The final argument here is 16, where the home copy passes 18. The shared 12 for both
        // B.e_2.a calls, the hairline color and the value 1 are the same in both copies.
        o_2 modifier$iv3 = androidx.compose.foundation.layout.a_2.f(f0.c_2.h(androidx.compose.foundation.a_2.a(modifier$iv,
                obsidianColors.getSurface_0d7_KjU(), L_2.a), 1, obsidianColors.getHairline_0d7_KjU(), B.e_2.a(cornerRadius)), 16);
        v0.G_2 measurePolicy$iv = w.n_2.e(Z.b_2.d, false);
        // Emit the box layout node that holds the message
        N.q_2 $composer2$iv$iv$iv = (N.q_2) composer;
        // The hash is saved before U() so it can be compared with G() in the check below.
        int currentCompoundKeyHash$iv$iv$iv = $composer2$iv$iv$iv.P;
        o0_2 currentCompositionLocalMap$iv$iv$iv = $composer2$iv$iv$iv.m();
        o_2 modifier$iv$iv$iv = Z.a_2.c(composer, modifier$iv3);
        i factory$iv$iv$iv = x0.j_2.b;
        w_2 applier$iv$iv$iv = $composer2$iv$iv$iv.a;
        // The order is U(), then l(factory) when O_3 is true or d0() otherwise, then three N.d_2.P
        // writes. These must happen before the message is emitted and p(true) is called.
        $composer2$iv$iv$iv.U();
        if ($composer2$iv$iv$iv.O_3) {
            $composer2$iv$iv$iv.l(factory$iv$iv$iv);
        } else {
            $composer2$iv$iv$iv.d0();
        }
        N.d_2.P(x0.j_2.f, composer, measurePolicy$iv);
        N.d_2.P(x0.j_2.e, composer, currentCompositionLocalMap$iv$iv$iv);
        x0.h_2 block$iv$iv = x0.j_2.g;
        // C.h0_2.o runs only when O_3 is set or G() differs from the boxed saved hash. Otherwise
        // that step is skipped.
        if ($composer2$iv$iv$iv.O_3 || !Intrinsics.areEqual($composer2$iv$iv$iv.G(), Integer.valueOf(currentCompoundKeyHash$iv$iv$iv))) {
            C.h0_2.o(currentCompoundKeyHash$iv$iv$iv, $composer2$iv$iv$iv, currentCompoundKeyHash$iv$iv$iv, block$iv$iv);
        }
        N.d_2.P(x0.j_2.d, composer, modifier$iv$iv$iv);
        // The message uses secondaryText at K(13), with the styled trailing ints 3078 and 131058.
        E1_2.b("Sin cobros pendientes en este ciclo.", null, obsidianColors.getSecondaryText_0d7_KjU(), p0.c_2.K(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        $composer2$iv$iv$iv.p(true);
        return Unit.INSTANCE;
    }

    private static final Unit whatsAppIconLambda$lambda$4(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        m0.e_2 shareIcon = p0.c_2.I();
        long primaryText_0d7_KjU = ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU();
        Z.l_2 baseModifier = Z.l_2.a;
        // The size 18 modifier is why this call ends with 432, 0. The no-modifier icon calls end
        // with 48, 4.
        U_2.a(shareIcon, "Compartir enlace de pago por WhatsApp", androidx.compose.foundation.layout.c_2.g(baseModifier, 18), primaryText_0d7_KjU, composer, 432, 0);
        return Unit.INSTANCE;
    }

    /**
     * The getter names encode their field's key, with a leading underscore for negatives. For
     * example, _1126243924 returns refreshLambda, built with -1126243924.
     */
    public final e_2 getLambda$_1126243924$CuadrAria_app_release() {
        return refreshLambda;
    }

    public final e_2 getLambda$_563707391$CuadrAria_app_release() {
        return totalAmountLabelLambda;
    }

    public final e_2 getLambda$_839190286$CuadrAria_app_release() {
        return bankAliasLambda;
    }

    public final f_2 getLambda$_926099133$CuadrAria_app_release() {
        return noChargesLambda;
    }

    public final e_2 getLambda$_961777999$CuadrAria_app_release() {
        return whatsAppIconLambda;
    }

    public final e_2 getLambda$1250002491$CuadrAria_app_release() {
        return clabeInterbankLambda;
    }

    public final e_2 getLambda$1532128160$CuadrAria_app_release() {
        return amountPlaceholderLambda;
    }

    public final e_2 getLambda$1541286889$CuadrAria_app_release() {
        return conceptPlaceholderLambda;
    }

    public final e_2 getLambda$173729754$CuadrAria_app_release() {
        return backButtonLambda;
    }

    public final e_2 getLambda$200630490$CuadrAria_app_release() {
        return sampleClabeLambda;
    }

    /**
     * This returns the one field built with ContextFoldOperation.
     */
    public final e_2 getLambda$202794634$CuadrAria_app_release() {
        return conceptLabelLambda;
    }

    public final e_2 getLambda$2034740291$CuadrAria_app_release() {
        return shareTableIconLambda;
    }

    public final f_2 getLambda$405090841$CuadrAria_app_release() {
        return spacerLambda;
    }
}
