/*
 * Holds the fixed pieces of the home screen as shared lambda objects: icons, field labels,
 * placeholders, sample amounts, a spacer, a restore-link label and an empty-list message box. The
 * static initializer creates each lambda object once when the class loads and stores it in a
 * private static field. Callers reach those objects through the instance getters on INSTANCE. Each
 * public static invokeX method forwards to a private body that renders one fixed item. No body
 * reads shared state except the two icon bodies, which fill a.a_2.e and a.a_2.g on first use and
 * then reuse them.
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
import g0.S_2;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import m0.t_2;

import w.b_2;
import w.e0_2;

import x0.i;

/**
 * The class has no per-call state; all fields are static and are assigned only in the static
 * initializer.
 */
public final class ComposableSingletons$HomeScreenKt {
    /**
     * The getters are instance methods, so callers go through this single object to read the
     * static fields.
     */
    public static final ComposableSingletons$HomeScreenKt INSTANCE = new ComposableSingletons$HomeScreenKt();
    /**
     * The fields typed e_2 match bodies that take only a composer and an int. The fields typed f_2
     * match bodies that also receive a scope object as their first argument.
     */
    private static e_2 refreshTablesLambda;
    private static e_2 settingsLambda;
    private static e_2 closeNoticeLambda;
    private static e_2 paymentHintLambda;
    private static f_2 noTablesMessageLambda;
    private static f_2 spacerLambda;
    private static e_2 tableNameLabelLambda;
    private static e_2 tableNamePlaceholderLambda;
    private static e_2 totalGoalLabelLambda;
    private static e_2 sampleAmountLambda;
    private static e_2 contributionLabelLambda;
    private static e_2 halfAmountLambda;
    private static e_2 removeMemberLambda;
    private static e_2 addMemberLabelLambda;
    private static e_2 addMemberIconLambda;
    private static e_2 serverUrlLabelLambda;
    private static f_2 restoreButtonLambda;

    static {
        // Each field gets an integer key, false and a dispatcher object. In this class the
        // ComposableSingletonDispatcher indices run 0 to 13 with none repeated. For example,
        // refreshTablesLambda gets key -563572086 and index 0. The pay and room classes continue
        // the numbering from 14, so a new entry needs an index that none of the three files uses
        // yet.
        refreshTablesLambda = new V.a_2(-563572086, false, new ComposableSingletonDispatcher(0));
        settingsLambda = new V.a_2(-616015359, false, new ComposableSingletonDispatcher(12));
        closeNoticeLambda = new V.a_2(-1355974965, false, new ComposableSingletonDispatcher(13));
        paymentHintLambda = new V.a_2(-1177592071, false, new ComposableSingletonDispatcher(1));
        // Only the three f_2 fields (noTablesMessage, spacer and restoreButton) use
        // ComposableLambdaAdapter, with indices 0 to 2. The pay and room classes continue from 3.
        noTablesMessageLambda = new V.a_2(2096700481, false, new ComposableLambdaAdapter(0));
        spacerLambda = new V.a_2(1406022569, false, new ComposableLambdaAdapter(1));
        tableNameLabelLambda = new V.a_2(1229080571, false, new ComposableSingletonDispatcher(2));
        tableNamePlaceholderLambda = new V.a_2(-1005964228, false, new ComposableSingletonDispatcher(3));
        totalGoalLabelLambda = new V.a_2(-670591616, false, new ComposableSingletonDispatcher(4));
        sampleAmountLambda = new V.a_2(1760158849, false, new ComposableSingletonDispatcher(5));
        contributionLabelLambda = new V.a_2(1340069737, false, new ComposableSingletonDispatcher(6));
        halfAmountLambda = new V.a_2(829057578, false, new ComposableSingletonDispatcher(7));
        removeMemberLambda = new V.a_2(1337123229, false, new ComposableSingletonDispatcher(8));
        addMemberLabelLambda = new V.a_2(1679691265, false, new ComposableSingletonDispatcher(9));
        addMemberIconLambda = new V.a_2(-1428209827, false, new ComposableSingletonDispatcher(10));
        serverUrlLabelLambda = new V.a_2(-1262992664, false, new ComposableSingletonDispatcher(11));
        restoreButtonLambda = new V.a_2(1816522159, false, new ComposableLambdaAdapter(2));
    }

    /**
     * Each invokeX method passes its arguments through unchanged to the matching private body and
     * returns that body's Unit. This one keeps the scope argument because the spacer body takes
     * one.
     */
    public static Unit invokeSpacer(x.c_2 scope, N.m_2 composer, int i) {
        return spacerLambda$lambda$15$lambda$0(scope, composer, i);
    }

    public static Unit invokeSampleAmount(N.m_2 composer, int i) {
        return sampleAmountLambda$lambda$9(composer, i);
    }

    public static Unit invokeServerUrlLabel(N.m_2 composer, int i) {
        return serverUrlLabelLambda$lambda$18(composer, i);
    }

    public static Unit invokeCloseNotice(N.m_2 composer, int i) {
        return closeNoticeLambda$lambda$2(composer, i);
    }

    /**
     * This is one of three wrappers here that take a scope. It must keep the three-argument shape
     * to match its f_2 field.
     */
    public static Unit invokeNoTablesMessage(x.c_2 scope, N.m_2 composer, int i) {
        return noTablesMessageLambda$lambda$15$lambda$13(scope, composer, i);
    }

    public static Unit invokeTotalGoalLabel(N.m_2 composer, int i) {
        return totalGoalLabelLambda$lambda$5(composer, i);
    }

    public static Unit invokeSettings(N.m_2 composer, int i) {
        return settingsLambda$lambda$1(composer, i);
    }

    public static Unit invokeRefreshTables(N.m_2 composer, int i) {
        return refreshTablesLambda$lambda$0(composer, i);
    }

    public static Unit invokeAddMemberIcon(N.m_2 composer, int i) {
        return addMemberIconLambda$lambda$19(composer, i);
    }

    /**
     * The scope here is an e0_2, not the x.c_2 used by the spacer and the no-tables message.
     */
    public static Unit invokeRestoreButton(e0_2 scope, N.m_2 composer, int i) {
        return restoreButtonLambda$lambda$31$lambda$30(scope, composer, i);
    }

    public static Unit invokeHalfAmount(N.m_2 composer, int i) {
        return halfAmountLambda$lambda$12(composer, i);
    }

    public static Unit invokeRemoveMember(N.m_2 composer, int i) {
        return removeMemberLambda$lambda$17(composer, i);
    }

    public static Unit invokeTableNameLabel(N.m_2 composer, int i) {
        return tableNameLabelLambda$lambda$6(composer, i);
    }

    public static Unit invokeTableNamePlaceholder(N.m_2 composer, int i) {
        return tableNamePlaceholderLambda$lambda$7(composer, i);
    }

    public static Unit invokeAddMemberLabel(N.m_2 composer, int i) {
        return addMemberLabelLambda$lambda$14(composer, i);
    }

    public static Unit invokeContributionLabel(N.m_2 composer, int i) {
        return contributionLabelLambda$lambda$10(composer, i);
    }

    public static Unit invokePaymentHint(N.m_2 composer, int i) {
        return paymentHintLambda$lambda$3(composer, i);
    }

    /**
     * The early exit runs only when the low two bits of i equal 2 and the composer's x() returns
     * true; in that case L() is called and nothing is emitted. For i = 2, (2 & 3) = 2, so x() is
     * consulted. For i = 3 or i = 0, the check fails and the label is always emitted.
     */
    private static final Unit tableNameLabelLambda$lambda$6(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // Every plain label in these files passes 0L in both the third and fourth positions and
        // ends with 6, 0, 131070. The styled calls below pass a color and p0.c_2.K(n) instead, and
        // end with 3078, 0, 131058.
        E1_2.b("Nombre de la mesa", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit removeMemberLambda$lambda$17(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // closeNotice uses the same E2.a_2.A() icon, drawn in dangerCoral at size 16. Here it is
        // secondaryText at size 15.
        m0.e_2 removeIcon = E2.a_2.A();
        long secondaryText_0d7_KjU = ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU();
        Z.l_2 baseModifier = Z.l_2.a;
        // Icon calls that pass a size modifier end with 432, 0. Those that pass null end with 48,
        // 4. This pattern holds for every U_2.a call in these three files.
        U_2.a(removeIcon, "Quitar integrante", androidx.compose.foundation.layout.c_2.g(baseModifier, 15), secondaryText_0d7_KjU, composer, 432, 0);
        return Unit.INSTANCE;
    }

    private static final Unit contributionLabelLambda$lambda$10(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Aportaci\u00f3n por integrante y turno (MXN)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    /**
     * Scope-taking bodies test (i & 17) == 16 instead of (i & 3) == 2. For i = 16 the result is
     * 16, so x() is checked. For i = 17 it is 17, and the spacer is always emitted.
     */
    private static final Unit spacerLambda$lambda$15$lambda$0(x.c_2 $this$item, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The pay and room classes repeat this same 24-unit spacer body. Changing the height in
        // one file does not change the other two.
        float spacerHeight = 24;
        Z.l_2 baseModifier = Z.l_2.a;
        b_2.a(composer, androidx.compose.foundation.layout.c_2.b(baseModifier, spacerHeight));
        return Unit.INSTANCE;
    }

    private static final Unit addMemberLabelLambda$lambda$14(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // addMemberIcon uses the same "Agregar integrante" string as its content description. Edit
        // both if the wording changes.
        E1_2.b("Agregar integrante", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit sampleAmountLambda$lambda$9(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The sample "1500.00" and halfAmount's "500.00" are fixed strings. Neither is computed
        // from user input.
        E1_2.b("1500.00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit restoreButtonLambda$lambda$31$lambda$30(e0_2 $this$TextButton, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This is the styled variant, using the transfer color at K(12). viewTable in the pay
        // class uses the same color and size.
        E1_2.b("Restaurar servidor.example", null, ObsidianColors.INSTANCE.getTransfer_0d7_KjU(), p0.c_2.K(12), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        return Unit.INSTANCE;
    }

    /**
     * Unlike the other bodies, this one builds a container itself: it builds a modifier, emits a
     * node through the composer and places the message inside it before closing.
     */
    private static final Unit noTablesMessageLambda$lambda$15$lambda$13(x.c_2 $this$item, N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 17) == 16) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The width element, the value 12 and the surface and hairline colors feed one chained
        // modifier. The room class's noCharges body builds the same chain.
        FillElement fillMaxWidth$iv = androidx.compose.foundation.layout.c_2.a;
        float cornerRadius = 12;
        // B.e_2.a(cornerRadius) is called twice with the same value 12. Once here, and again
        // inside the f0.c_2.h call, so changing one call without the other makes the two pieces
        // differ.
        o_2 modifier$iv = d0.d_2.m(fillMaxWidth$iv, B.e_2.a(cornerRadius));
        ObsidianColors obsidianColors = ObsidianColors.INSTANCE;
        // The final argument to layout.a_2.f is 18 here. The room class's copy passes 16, which
        // with the message text is the only difference between the two bodies.
        o_2 modifier$iv3 = androidx.compose.foundation.layout.a_2.f(f0.c_2.h(androidx.compose.foundation.a_2.a(modifier$iv,
                obsidianColors.getSurface_0d7_KjU(), L_2.a), 1, obsidianColors.getHairline_0d7_KjU(), B.e_2.a(cornerRadius)), 18);
        // The measure policy is chosen from Z.b_2.d with false. It is written into the node by the
        // first N.d_2.P call below.
        v0.G_2 measurePolicy$iv = w.n_2.e(Z.b_2.d, false);
        // Emit the box layout node that holds the message
        N.q_2 $composer2$iv$iv$iv = (N.q_2) composer;
        // The compound key hash is read from P before any node work. The check before C.h0_2.o
        // compares against this saved value.
        int currentCompoundKeyHash$iv$iv$iv = $composer2$iv$iv$iv.P;
        o0_2 currentCompositionLocalMap$iv$iv$iv = $composer2$iv$iv$iv.m();
        o_2 modifier$iv$iv$iv = Z.a_2.c(composer, modifier$iv3);
        i factory$iv$iv$iv = x0.j_2.b;
        w_2 applier$iv$iv$iv = $composer2$iv$iv$iv.a;
        // The order here is U(), then either l(factory) or d0(), then the property writes, the
        // message and p(true). Keep the E1_2.b call between the writes and p(true) so it stays
        // inside this sequence.
        $composer2$iv$iv$iv.U();
        // When O_3 is true, the factory from x0.j_2.b is passed to l(). Otherwise d0() is called
        // and no factory is used.
        if ($composer2$iv$iv$iv.O_3) {
            $composer2$iv$iv$iv.l(factory$iv$iv$iv);
        } else {
            $composer2$iv$iv$iv.d0();
        }
        // Three values are written through N.d_2.P with three x0.j_2 keys: the measure policy, the
        // composition-local map read above, and later the modifier from Z.a_2.c.
        N.d_2.P(x0.j_2.f, composer, measurePolicy$iv);
        N.d_2.P(x0.j_2.e, composer, currentCompositionLocalMap$iv$iv$iv);
        x0.h_2 block$iv$iv = x0.j_2.g;
        // C.h0_2.o runs when O_3 is true or when G() does not equal the boxed hash. For example,
        // with P = 42 and G() returning 42, the call is skipped unless O_3 is set.
        if ($composer2$iv$iv$iv.O_3 || !Intrinsics.areEqual($composer2$iv$iv$iv.G(), Integer.valueOf(currentCompoundKeyHash$iv$iv$iv))) {
            C.h0_2.o(currentCompoundKeyHash$iv$iv$iv, $composer2$iv$iv$iv, currentCompoundKeyHash$iv$iv$iv, block$iv$iv);
        }
        N.d_2.P(x0.j_2.d, composer, modifier$iv$iv$iv);
        // The message uses the secondaryText color at K(13), with the styled trailing ints 3078
        // and 131058.
        E1_2.b("A\u00fan no tienes mesas activas. Crea una mesa nueva o lanza una prueba de centavos arriba.", null, obsidianColors.getSecondaryText_0d7_KjU(), p0.c_2.K(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        // p(true) ends the sequence that began with U(), after the message has been emitted.
        $composer2$iv$iv$iv.p(true);
        return Unit.INSTANCE;
    }

    private static final Unit totalGoalLabelLambda$lambda$5(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("Meta total (MXN)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit halfAmountLambda$lambda$12(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("500.00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit tableNamePlaceholderLambda$lambda$7(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        E1_2.b("ej. Cena en Puebla", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit paymentHintLambda$lambda$3(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This is a styled placeholder in mutedText at K(13). It is the only call in these files
        // that uses the mutedText color.
        E1_2.b("ej. cena-puebla o enlace /pay/...", null, ObsidianColors.INSTANCE.getMutedText_0d7_KjU(), p0.c_2.K(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3078, 0, 131058);
        return Unit.INSTANCE;
    }

    private static final Unit serverUrlLabelLambda$lambda$18(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // This is a plain label. Its field is serverUrlLabelLambda.
        E1_2.b("URL base del servidor", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070);
        return Unit.INSTANCE;
    }

    private static final Unit closeNoticeLambda$lambda$2(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // The icon is the same E2.a_2.A() used for removing a member. The dangerCoral color and
        // size 16 set this one apart.
        m0.e_2 closeIcon = E2.a_2.A();
        long dangerCoral_0d7_KjU = ObsidianColors.INSTANCE.getDangerCoral_0d7_KjU();
        Z.l_2 baseModifier = Z.l_2.a;
        U_2.a(closeIcon, "Cerrar aviso", androidx.compose.foundation.layout.c_2.g(baseModifier, 16), dangerCoral_0d7_KjU, composer, 432, 0);
        return Unit.INSTANCE;
    }

    private static final Unit addMemberIconLambda$lambda$19(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // a.a_2.e is a static slot that is shared with any other reader of that field. The builder
        // below runs only while it is null.
        m0.e_2 addIcon = a.a_2.e;
        // Build the icon vector once and cache it
        if (addIcon == null) {
            // The builder is created with the name "Outlined.Add" and false. A single path is
            // built from h/e/k calls plus two nodes added directly: m0.j_2(5.0f) and t_2(5.0f).
            m0.d_2 imageVectorBuilder$iv = new m0.d_2("Outlined.Add", false);
            int size$iv = m0.z_2.a;
            S_2 vectorPath$iv$iv = new S_2(g0.w_2.b);
            E1.l_2 pathBuilder$iv$iv = new E1.l_2(4);
            ArrayList pathNodes$iv$iv = pathBuilder$iv$iv.a;
            pathBuilder$iv$iv.h(19.0f, 13.0f);
            pathBuilder$iv$iv.e(-6.0f);
            pathBuilder$iv$iv.k(6.0f);
            pathBuilder$iv$iv.e(-2.0f);
            pathBuilder$iv$iv.k(-6.0f);
            pathNodes$iv$iv.add(new m0.j_2(5.0f));
            pathBuilder$iv$iv.k(-2.0f);
            pathBuilder$iv$iv.e(6.0f);
            pathNodes$iv$iv.add(new t_2(5.0f));
            pathBuilder$iv$iv.e(2.0f);
            pathBuilder$iv$iv.k(6.0f);
            pathBuilder$iv$iv.e(6.0f);
            pathBuilder$iv$iv.k(2.0f);
            // b() ends the path before the nodes are handed to m0.d_2.a together with the S_2
            // built from g0.w_2.b.
            pathBuilder$iv$iv.b();
            m0.d_2.a(imageVectorBuilder$iv, pathNodes$iv$iv, vectorPath$iv$iv);
            m0.e_2 builtIcon = imageVectorBuilder$iv.b();
            // The icon is stored before it is used, so a later call with the cache set skips the
            // whole build and gets the same object.
            a.a_2.e = builtIcon;
            addIcon = builtIcon;
        }
        // The icon takes no modifier (null, 48, 4) and uses the primaryText color.
        U_2.a(addIcon, "Agregar integrante", null, ObsidianColors.INSTANCE.getPrimaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit refreshTablesLambda$lambda$0(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // Refresh uses E2.a_2.D(). The room class's refresh body uses the same icon with a shorter
        // description, "Actualizar".
        m0.e_2 refreshIcon = E2.a_2.D();
        long secondaryText_0d7_KjU = ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU();
        U_2.a(refreshIcon, "Actualizar mesas", null, secondaryText_0d7_KjU, composer, 48, 4);
        return Unit.INSTANCE;
    }

    private static final Unit settingsLambda$lambda$1(N.m_2 composer, int i) {
        N.q_2 $composer;
        if ((i & 3) == 2) {
            $composer = (N.q_2) composer;
            if ($composer.x()) {
                $composer.L();
                return Unit.INSTANCE;
            }
        }
        // a.a_2.g caches this icon the same way a.a_2.e caches the add icon. The two slots must
        // not be swapped.
        m0.e_2 settingsIcon = a.a_2.g;
        // Build the icon vector once and cache it
        if (settingsIcon == null) {
            // The builder is named "Outlined.Settings". The path has four groups, each started by
            // h() and ended by b(), starting at (19.43, 12.98), (17.45, 11.27), (12, 8) and (12,
            // 14).
            m0.d_2 imageVectorBuilder$iv = new m0.d_2("Outlined.Settings", false);
            int size$iv = m0.z_2.a;
            S_2 vectorPath$iv$iv = new S_2(g0.w_2.b);
            E1.l_2 pathBuilder$iv$iv = new E1.l_2(4);
            ArrayList pathNodes$iv$iv = pathBuilder$iv$iv.a;
            pathBuilder$iv$iv.h(19.43f, 12.98f);
            pathBuilder$iv$iv.c(0.04f, -0.32f, 0.07f, -0.64f, 0.07f, -0.98f);
            pathBuilder$iv$iv.c(0.0f, -0.34f, -0.03f, -0.66f, -0.07f, -0.98f);
            pathBuilder$iv$iv.g(2.11f, -1.65f);
            pathBuilder$iv$iv.c(0.19f, -0.15f, 0.24f, -0.42f, 0.12f, -0.64f);
            pathBuilder$iv$iv.g(-2.0f, -3.46f);
            pathBuilder$iv$iv.c(-0.09f, -0.16f, -0.26f, -0.25f, -0.44f, -0.25f);
            pathBuilder$iv$iv.c(-0.06f, 0.0f, -0.12f, 0.01f, -0.17f, 0.03f);
            pathBuilder$iv$iv.g(-2.49f, 1.0f);
            pathBuilder$iv$iv.c(-0.52f, -0.4f, -1.08f, -0.73f, -1.69f, -0.98f);
            pathBuilder$iv$iv.g(-0.38f, -2.65f);
            // One node in this group is added straight to pathNodes with six coordinates instead
            // of through a builder call. It belongs to the same path list.
            pathNodes$iv$iv.add(new m0.i(14.46f, 2.18f, 14.25f, 2.0f, 14.0f, 2.0f));
            pathBuilder$iv$iv.e(-4.0f);
            pathBuilder$iv$iv.c(-0.25f, 0.0f, -0.46f, 0.18f, -0.49f, 0.42f);
            pathBuilder$iv$iv.g(-0.38f, 2.65f);
            pathBuilder$iv$iv.c(-0.61f, 0.25f, -1.17f, 0.59f, -1.69f, 0.98f);
            pathBuilder$iv$iv.g(-2.49f, -1.0f);
            pathBuilder$iv$iv.c(-0.06f, -0.02f, -0.12f, -0.03f, -0.18f, -0.03f);
            pathBuilder$iv$iv.c(-0.17f, 0.0f, -0.34f, 0.09f, -0.43f, 0.25f);
            pathBuilder$iv$iv.g(-2.0f, 3.46f);
            pathBuilder$iv$iv.c(-0.13f, 0.22f, -0.07f, 0.49f, 0.12f, 0.64f);
            pathBuilder$iv$iv.g(2.11f, 1.65f);
            pathBuilder$iv$iv.c(-0.04f, 0.32f, -0.07f, 0.65f, -0.07f, 0.98f);
            pathBuilder$iv$iv.c(0.0f, 0.33f, 0.03f, 0.66f, 0.07f, 0.98f);
            pathBuilder$iv$iv.g(-2.11f, 1.65f);
            pathBuilder$iv$iv.c(-0.19f, 0.15f, -0.24f, 0.42f, -0.12f, 0.64f);
            pathBuilder$iv$iv.g(2.0f, 3.46f);
            pathBuilder$iv$iv.c(0.09f, 0.16f, 0.26f, 0.25f, 0.44f, 0.25f);
            pathBuilder$iv$iv.c(0.06f, 0.0f, 0.12f, -0.01f, 0.17f, -0.03f);
            pathBuilder$iv$iv.g(2.49f, -1.0f);
            pathBuilder$iv$iv.c(0.52f, 0.4f, 1.08f, 0.73f, 1.69f, 0.98f);
            pathBuilder$iv$iv.g(0.38f, 2.65f);
            pathBuilder$iv$iv.c(0.03f, 0.24f, 0.24f, 0.42f, 0.49f, 0.42f);
            pathBuilder$iv$iv.e(4.0f);
            pathBuilder$iv$iv.c(0.25f, 0.0f, 0.46f, -0.18f, 0.49f, -0.42f);
            pathBuilder$iv$iv.g(0.38f, -2.65f);
            pathBuilder$iv$iv.c(0.61f, -0.25f, 1.17f, -0.59f, 1.69f, -0.98f);
            pathBuilder$iv$iv.g(2.49f, 1.0f);
            pathBuilder$iv$iv.c(0.06f, 0.02f, 0.12f, 0.03f, 0.18f, 0.03f);
            pathBuilder$iv$iv.c(0.17f, 0.0f, 0.34f, -0.09f, 0.43f, -0.25f);
            pathBuilder$iv$iv.g(2.0f, -3.46f);
            pathBuilder$iv$iv.c(0.12f, -0.22f, 0.07f, -0.49f, -0.12f, -0.64f);
            pathBuilder$iv$iv.g(-2.11f, -1.65f);
            pathBuilder$iv$iv.b();
            // The second group starts at (17.45, 11.27). Its steps run in the same order as those
            // of the first group.
            pathBuilder$iv$iv.h(17.45f, 11.27f);
            pathBuilder$iv$iv.c(0.04f, 0.31f, 0.05f, 0.52f, 0.05f, 0.73f);
            pathBuilder$iv$iv.c(0.0f, 0.21f, -0.02f, 0.43f, -0.05f, 0.73f);
            pathBuilder$iv$iv.g(-0.14f, 1.13f);
            pathBuilder$iv$iv.g(0.89f, 0.7f);
            pathBuilder$iv$iv.g(1.08f, 0.84f);
            pathBuilder$iv$iv.g(-0.7f, 1.21f);
            pathBuilder$iv$iv.g(-1.27f, -0.51f);
            pathBuilder$iv$iv.g(-1.04f, -0.42f);
            pathBuilder$iv$iv.g(-0.9f, 0.68f);
            pathBuilder$iv$iv.c(-0.43f, 0.32f, -0.84f, 0.56f, -1.25f, 0.73f);
            pathBuilder$iv$iv.g(-1.06f, 0.43f);
            pathBuilder$iv$iv.g(-0.16f, 1.13f);
            pathBuilder$iv$iv.g(-0.2f, 1.35f);
            pathBuilder$iv$iv.e(-1.4f);
            pathBuilder$iv$iv.g(-0.19f, -1.35f);
            pathBuilder$iv$iv.g(-0.16f, -1.13f);
            pathBuilder$iv$iv.g(-1.06f, -0.43f);
            pathBuilder$iv$iv.c(-0.43f, -0.18f, -0.83f, -0.41f, -1.23f, -0.71f);
            pathBuilder$iv$iv.g(-0.91f, -0.7f);
            pathBuilder$iv$iv.g(-1.06f, 0.43f);
            pathBuilder$iv$iv.g(-1.27f, 0.51f);
            pathBuilder$iv$iv.g(-0.7f, -1.21f);
            pathBuilder$iv$iv.g(1.08f, -0.84f);
            pathBuilder$iv$iv.g(0.89f, -0.7f);
            pathBuilder$iv$iv.g(-0.14f, -1.13f);
            pathBuilder$iv$iv.c(-0.03f, -0.31f, -0.05f, -0.54f, -0.05f, -0.74f);
            pathBuilder$iv$iv.i(0.02f, -0.43f, 0.05f, -0.73f);
            pathBuilder$iv$iv.g(0.14f, -1.13f);
            pathBuilder$iv$iv.g(-0.89f, -0.7f);
            pathBuilder$iv$iv.g(-1.08f, -0.84f);
            pathBuilder$iv$iv.g(0.7f, -1.21f);
            pathBuilder$iv$iv.g(1.27f, 0.51f);
            pathBuilder$iv$iv.g(1.04f, 0.42f);
            pathBuilder$iv$iv.g(0.9f, -0.68f);
            pathBuilder$iv$iv.c(0.43f, -0.32f, 0.84f, -0.56f, 1.25f, -0.73f);
            pathBuilder$iv$iv.g(1.06f, -0.43f);
            pathBuilder$iv$iv.g(0.16f, -1.13f);
            pathBuilder$iv$iv.g(0.2f, -1.35f);
            pathBuilder$iv$iv.e(1.39f);
            pathBuilder$iv$iv.g(0.19f, 1.35f);
            pathBuilder$iv$iv.g(0.16f, 1.13f);
            pathBuilder$iv$iv.g(1.06f, 0.43f);
            pathBuilder$iv$iv.c(0.43f, 0.18f, 0.83f, 0.41f, 1.23f, 0.71f);
            pathBuilder$iv$iv.g(0.91f, 0.7f);
            pathBuilder$iv$iv.g(1.06f, -0.43f);
            pathBuilder$iv$iv.g(1.27f, -0.51f);
            pathBuilder$iv$iv.g(0.7f, 1.21f);
            pathBuilder$iv$iv.g(-1.07f, 0.85f);
            pathBuilder$iv$iv.g(-0.89f, 0.7f);
            pathBuilder$iv$iv.g(0.14f, 1.13f);
            pathBuilder$iv$iv.b();
            // The third group starts at (12, 8) and uses c plus three i calls with ±1.79 and ±4.0.
            pathBuilder$iv$iv.h(12.0f, 8.0f);
            pathBuilder$iv$iv.c(-2.21f, 0.0f, -4.0f, 1.79f, -4.0f, 4.0f);
            pathBuilder$iv$iv.i(1.79f, 4.0f, 4.0f, 4.0f);
            pathBuilder$iv$iv.i(4.0f, -1.79f, 4.0f, -4.0f);
            pathBuilder$iv$iv.i(-1.79f, -4.0f, -4.0f, -4.0f);
            pathBuilder$iv$iv.b();
            // The fourth group starts at (12, 14) and repeats the pattern of the third at a
            // smaller scale, with ±0.9 and ±2.0.
            pathBuilder$iv$iv.h(12.0f, 14.0f);
            pathBuilder$iv$iv.c(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
            pathBuilder$iv$iv.i(0.9f, -2.0f, 2.0f, -2.0f);
            pathBuilder$iv$iv.i(2.0f, 0.9f, 2.0f, 2.0f);
            pathBuilder$iv$iv.i(-0.9f, 2.0f, -2.0f, 2.0f);
            pathBuilder$iv$iv.b();
            m0.d_2.a(imageVectorBuilder$iv, pathNodes$iv$iv, vectorPath$iv$iv);
            m0.e_2 builtIcon = imageVectorBuilder$iv.b();
            // The builtIcon is written into the shared slot before it is drawn, so later calls
            // reuse this single object.
            a.a_2.g = builtIcon;
            settingsIcon = builtIcon;
        }
        U_2.a(settingsIcon, "Configurar servidor", null, ObsidianColors.INSTANCE.getSecondaryText_0d7_KjU(), composer, 48, 4);
        return Unit.INSTANCE;
    }

    /**
     * Each getter's name carries its field's construction key, with a leading underscore for a
     * negative key. For example, _563572086 returns the field built with -563572086. A renamed key
     * needs its getter renamed too.
     */
    public final e_2 getLambda$_563572086$CuadrAria_app_release() {
        return refreshTablesLambda;
    }

    public final e_2 getLambda$_616015359$CuadrAria_app_release() {
        return settingsLambda;
    }

    public final e_2 getLambda$_1355974965$CuadrAria_app_release() {
        return closeNoticeLambda;
    }

    public final e_2 getLambda$_1177592071$CuadrAria_app_release() {
        return paymentHintLambda;
    }

    public final e_2 getLambda$_1262992664$CuadrAria_app_release() {
        return serverUrlLabelLambda;
    }

    public final e_2 getLambda$_1428209827$CuadrAria_app_release() {
        return addMemberIconLambda;
    }

    public final e_2 getLambda$_670591616$CuadrAria_app_release() {
        return totalGoalLabelLambda;
    }

    public final e_2 getLambda$_1005964228$CuadrAria_app_release() {
        return tableNamePlaceholderLambda;
    }

    public final e_2 getLambda$1229080571$CuadrAria_app_release() {
        return tableNameLabelLambda;
    }

    public final e_2 getLambda$1760158849$CuadrAria_app_release() {
        return sampleAmountLambda;
    }

    public final e_2 getLambda$1340069737$CuadrAria_app_release() {
        return contributionLabelLambda;
    }

    public final f_2 getLambda$1406022569$CuadrAria_app_release() {
        return spacerLambda;
    }

    public final e_2 getLambda$1679691265$CuadrAria_app_release() {
        return addMemberLabelLambda;
    }

    public final e_2 getLambda$1337123229$CuadrAria_app_release() {
        return removeMemberLambda;
    }

    public final f_2 getLambda$1816522159$CuadrAria_app_release() {
        return restoreButtonLambda;
    }

    /**
     * This getter and the two other f_2 getters return the three fields whose bodies take a scope.
     */
    public final f_2 getLambda$2096700481$CuadrAria_app_release() {
        return noTablesMessageLambda;
    }

    public final e_2 getLambda$829057578$CuadrAria_app_release() {
        return halfAmountLambda;
    }
}
