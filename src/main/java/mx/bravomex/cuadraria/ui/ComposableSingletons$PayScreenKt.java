/*
 * Holds the fixed pieces of the payment screen: back and share icons, a "Ver mesa" link label, a
 * spacer, phone and tracking-key labels and two sample or placeholder texts. The static
 * initializer builds each lambda object once, using dispatcher indices 14 to 19 and adapter
 * indices 3 and 4, which follow on from the home class. Public invokeX methods forward to private
 * bodies, and getters on INSTANCE hand the stored objects to callers.
 */
package mx.bravomex.cuadraria.ui;

import B2.e_2;
import B2.f_2;

import K.E1_2;
import K.U_2;

import kotlin.Unit;

import w.b_2;
import w.e0_2;

/**
 * The class has no per-call state. Its eight static fields are set only in the static initializer.
 */
public final class ComposableSingletons$PayScreenKt {
    public static final ComposableSingletons$PayScreenKt INSTANCE = new ComposableSingletons$PayScreenKt();
    private static e_2 backButtonLambda;
    private static f_2 viewTableLambda;
    private static e_2 shareChargeLambda;
    private static f_2 spacerLambda;
    private static e_2 phoneLabelLambda;
    private static e_2 samplePhoneLambda;
    private static e_2 trackingKeyLabelLambda;
    private static e_2 bankPlaceholderLambda;

    static {
        // The indices continue from the home class. ComposableSingletonDispatcher runs 14 to 19
        // here and ComposableLambdaAdapter runs 3 to 4. The room class starts at 20 and 5.
        backButtonLambda = new V.a_2(328550764, false, new ComposableSingletonDispatcher(14));
        // viewTable and spacer are the two f_2 fields here. Their bodies take an e0_2 and an x.c_2
        // scope respectively.
        viewTableLambda = new V.a_2(460614965, false, new ComposableLambdaAdapter(3));
        shareChargeLambda = new V.a_2(-941087083, false, new ComposableSingletonDispatcher(15));
        spacerLambda = new V.a_2(2041621689, false, new ComposableLambdaAdapter(4));
        phoneLabelLambda = new V.a_2(-2089551194, false, new ComposableSingletonDispatcher(16));
        samplePhoneLambda = new V.a_2(-579529369, false, new ComposableSingletonDispatcher(17));
        trackingKeyLabelLambda = new V.a_2(-1257751241, false, new ComposableSingletonDispatcher(18));
        bankPlaceholderLambda = new V.a_2(996540950, false, new ComposableSingletonDispatcher(19));
    }

    public static Unit invokeSamplePhone(N.m_2 composer, int i) {
        return samplePhoneLambda$lambda$15(composer, i);
    }

    public static Unit invokeBankPlaceholder(N.m_2 composer, int i) {
        return bankPlaceholderLambda$lambda$17(composer, i);
    }

    public static Unit invokeTrackingKeyLabel(N.m_2 composer, int i) {
        return trackingKeyLabelLambda$lambda$13(composer, i);
    }

    public static Unit invokePhoneLabel(N.m_2 composer, int i) {
        return phoneLabelLambda$lambda$14(composer, i);
    }

    /**
     * This forwards the e0_2 scope unchanged to the body, which does not read it.
     */
    public static Unit invokeViewTable(e0_2 scope, N.m_2 composer, int i) {
        return viewTableLambda$lambda$8$lambda$7(scope, composer, i);
    }

    public static Unit invokeShareCharge(N.m_2 composer, int i) {
        return shareChargeLambda$lambda$16(composer, i);
    }

    public static Unit invokeSpacer(x.c_2 scope, N.m_2 composer, int i) {
        return spacerLambda$lambda$12$lambda$6(scope, composer, i);
    }

    public static Unit invokeBackButton(N.m_2 composer, int i) {
        return backButtonLambda$lambda$9(composer, i);
    }

    /**
     * This is the same body as the home and room spacers: the (i & 17) == 16 check, then a 24-unit
     * height passed to layout.c_2.b.
     */
    private static final Unit spacerLambda$lambda$12$lambda$6(x.c_2 $this$item, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        float spacerHeight = 24;
        Z.l_2 baseModifier = Z.l_2.a;
        b_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacerHeight));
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
        // E2.a_2.z() is the back icon, drawn in primaryText with no modifier. The room class's
        // back body is identical.
        U_2.a(E2.a_2.z(), "Volver", null, ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit viewTableLambda$lambda$8$lambda$7(e0_2 $this$TextButton, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This is a styled label in the transfer color at K(12). It passes 3078 and 131058 rather
        // than 6 and 131070.
        E1_2.b("Ver mesa", null, ObsidianColors.INSTANCE.getTransfer_0d7_KjU(), p0.c_2.K(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        return Unit.INSTANCE;
    }

    private static final Unit bankPlaceholderLambda$lambda$17(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("ej. CEP Banxico o folio bancario", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit trackingKeyLabelLambda$lambda$13(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Clave de rastreo / CEP (opcional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit phoneLabelLambda$lambda$14(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The label states a 10-digit length. The sample below, "2221234567", has exactly 10
        // digits.
        E1_2.b("Celular a 10 d\u00edgitos (MX)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit samplePhoneLambda$lambda$15(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("2221234567", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit shareChargeLambda$lambda$16(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // p0.c_2.I() is the same share icon used twice in the room class, here in secondaryText
        // with no modifier.
        U_2.a(p0.c_2.I(), "Compartir cobro", null, ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    /**
     * Each getter name carries its field's key, with an underscore for the minus sign. For
     * example, _1257751241 returns the field built with -1257751241.
     */
    public final e_2 getLambda$_1257751241$CuadrAria_app_release() {
        return trackingKeyLabelLambda;
    }

    public final e_2 getLambda$_2089551194$CuadrAria_app_release() {
        return phoneLabelLambda;
    }

    public final e_2 getLambda$_579529369$CuadrAria_app_release() {
        return samplePhoneLambda;
    }

    public final e_2 getLambda$_941087083$CuadrAria_app_release() {
        return shareChargeLambda;
    }

    public final f_2 getLambda$2041621689$CuadrAria_app_release() {
        return spacerLambda;
    }

    public final e_2 getLambda$328550764$CuadrAria_app_release() {
        return backButtonLambda;
    }

    public final f_2 getLambda$460614965$CuadrAria_app_release() {
        return viewTableLambda;
    }

    public final e_2 getLambda$996540950$CuadrAria_app_release() {
        return bankPlaceholderLambda;
    }
}
