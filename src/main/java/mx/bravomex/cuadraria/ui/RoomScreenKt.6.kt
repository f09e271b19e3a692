@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import K.E1_2
import K.U_2

import L2.x_2
import N.W_2
import N.o0_2

import Z.b_2
import Z.e_2
import Z.o_2

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement

import g0.L_2
import g0.S_2
import g0.w_2

import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.LedgerTransaction
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot
import w.c0_2
import w.i

// Collapsible ledger card: the header row toggles the list of ledger transactions.
private fun LedgerItem(
    expandedState: N.d0_2<*>,
    snapshot: RoomSnapshot,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): o2.l_2 {
    // When the low bits of changed are exactly 0x10 and x() holds, the whole card is skipped and
    // only L() runs; any other flag value redraws it.
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val cardSpacing = 12f
        // The background and the border reuse the same B.e_2.a(cardSpacing) shape, so the fill and
        // the hairline follow the same rounded outline.
        val clipped: o_2 = d0.d_2.m(fillMaxWidth, B.e_2.a(cardSpacing))
        val colors = ObsidianColors.INSTANCE
        val withBackground: o_2 = androidx.compose.foundation.a_2.a(clipped, colors.surface, L_2.a)
        val hairlineWidth = 1f
        val cardModifier: o_2 = f0.c_2.h(withBackground, hairlineWidth, colors.hairline, B.e_2.a(cardSpacing))
        val verticalArrangement: w.c_2 = i.b
        val horizontalAlignment: e_2 = b_2.p
        val cardPolicy: w.s_2 = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val composerImpl = composer as N.q_2
        val cardKeyHash = composerImpl.P
        val cardLocals: o0_2 = composerImpl.m()
        val cardMaterialized: o_2 = Z.a_2.c(composer, cardModifier)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        val setMeasurePolicy: x0.h_2 = x0.j_2.f
        N.d_2.P(setMeasurePolicy, composer, cardPolicy)
        val setLocals: x0.h_2 = x0.j_2.e
        N.d_2.P(setLocals, composer, cardLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != cardKeyHash) {
            C.h0_2.o(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        val setModifier: x0.h_2 = x0.j_2.d
        N.d_2.P(setModifier, composer, cardMaterialized)

        // Header row, clickable to expand or collapse the ledger
        var toggleAction: Any? = composerImpl.G()
        // The toggle is built only when the slot holds the empty marker and is never rebuilt, so
        // it must capture nothing but expandedState.
        if (toggleAction == N.l_2.a) {
            toggleAction = p_2(expandedState, 6)
            composerImpl.a0(toggleAction)
        }
        val headerModifier: o_2 = androidx.compose.foundation.layout.a_2.f(
            androidx.compose.foundation.a_2.d(fillMaxWidth, false, null, toggleAction as B2.a_2<o2.l_2>, 7),
            14f
        )
        val headerPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val headerKeyHash = composerImpl.P
        val headerLocals: o0_2 = composerImpl.m()
        val headerMaterialized: o_2 = Z.a_2.c(composer, headerModifier)
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(setMeasurePolicy, composer, headerPolicy)
        N.d_2.P(setLocals, composer, headerLocals)
        if (composerImpl.O_3 || composerImpl.G() != headerKeyHash) {
            C.h0_2.o(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
        }
        N.d_2.P(setModifier, composer, headerMaterialized)
        // A layout weight must be greater than zero; 1.0 always passes, so this branch never
        // throws.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
        }
        val weightElement = LayoutWeightElement(1.0f, true)
        val titlePolicy: w.s_2 = w.q_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val titleKeyHash = composerImpl.P
        val titleLocals: o0_2 = composerImpl.m()
        val titleMaterialized: o_2 = Z.a_2.c(composer, weightElement)
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(setMeasurePolicy, composer, titlePolicy)
        N.d_2.P(setLocals, composer, titleLocals)
        if (composerImpl.O_3 || composerImpl.G() != titleKeyHash) {
            C.h0_2.o(titleKeyHash, composerImpl, titleKeyHash, setKeyHash)
        }
        N.d_2.P(setModifier, composer, titleMaterialized)
        val primaryText = colors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            "Libro diario · Partida doble",
            null,
            primaryText,
            p0.c_2.K(15),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199686,
            0,
            131026
        )
        // The count comes from ledger.size, so an empty ledger reads "0 asientos" here while the
        // expanded list shows the placeholder text.
        E1_2.b(
            "${snapshot.ledger.size} asientos inmutables · suma cero por transacción",
            null,
            colors.secondaryText,
            p0.c_2.K(12),
            null,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            3072,
            0,
            131058
        )
        composerImpl.p(true)

        // Expand/collapse icon, built once and cached
        val toggleIcon: m0.e_2
        // Each arrow icon is built on first use and stored in a shared field, so later draws and
        // other cards reuse the same instance.
        if (`RoomScreen$lambda$22`(expandedState)) {
            val cachedLess = a.a_2.f
            if (cachedLess != null) {
                toggleIcon = cachedLess
            } else {
                val builder = m0.d_2("Outlined.ExpandLess", false)
                val fill = S_2(w_2.b)
                val path = ArrayList<Any>(32)
                path.add(m0.l_2(12.0f, 8.0f))
                path.add(m0.p_2(-6.0f, 6.0f))
                path.add(m0.p_2(1.41f, 1.41f))
                path.add(m0.k_2(12.0f, 10.83f))
                path.add(m0.p_2(4.59f, 4.58f))
                path.add(m0.k_2(18.0f, 14.0f))
                path.add(m0.p_2(-6.0f, -6.0f))
                path.add(m0.h_2.b)
                m0.d_2.a(builder, path, fill)
                toggleIcon = builder.b()
                a.a_2.f = toggleIcon
            }
        } else {
            val cachedMore = p0.c_2.b
            if (cachedMore != null) {
                toggleIcon = cachedMore
            } else {
                val builder = m0.d_2("Outlined.ExpandMore", false)
                val fill = S_2(w_2.b)
                val path = ArrayList<Any>(32)
                path.add(m0.l_2(16.59f, 8.59f))
                path.add(m0.k_2(12.0f, 13.17f))
                path.add(m0.k_2(7.41f, 8.59f))
                path.add(m0.k_2(6.0f, 10.0f))
                path.add(m0.p_2(6.0f, 6.0f))
                path.add(m0.p_2(6.0f, -6.0f))
                path.add(m0.p_2(-1.41f, -1.41f))
                path.add(m0.h_2.b)
                m0.d_2.a(builder, path, fill)
                toggleIcon = builder.b()
                p0.c_2.b = toggleIcon
            }
        }
        // This text is the icon's content description for accessibility services; the header row
        // itself does the toggling.
        U_2.a(toggleIcon, "Mostrar u ocultar libro diario", null, colors.secondaryText, composer, 48, 4)
        composerImpl.p(true)

        // Every branch below pairs each Q call with a p(false), including the collapsed branch, so
        // both paths end with the same calls; keep the pairs balanced when editing.
        if (`RoomScreen$lambda$22`(expandedState)) {
            composerImpl.Q(-1421640432)
            K.Z_2.b(null, hairlineWidth, colors.hairline, composer, 48)
            val listModifier: o_2 = androidx.compose.foundation.layout.a_2.f(Z.l_2.a, cardSpacing)
            val listPolicy: w.s_2 = w.q_2.a(w.f_2(10f), horizontalAlignment, composer, 6)
            val listKeyHash = composerImpl.P
            val listLocals: o0_2 = composerImpl.m()
            val listMaterialized: o_2 = Z.a_2.c(composer, listModifier)
            composerImpl.U()
            if (composerImpl.O_3) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.d0()
            }
            N.d_2.P(setMeasurePolicy, composer, listPolicy)
            N.d_2.P(setLocals, composer, listLocals)
            if (composerImpl.O_3 || composerImpl.G() != listKeyHash) {
                C.h0_2.o(listKeyHash, composerImpl, listKeyHash, setKeyHash)
            }
            N.d_2.P(setModifier, composer, listMaterialized)
            // An empty ledger shows a placeholder sentence instead of zero cards.
            if (snapshot.ledger.isEmpty()) {
                composerImpl.Q(-2091638283)
                E1_2.b(
                    "Aún no hay asientos registrados en esta mesa.",
                    null,
                    colors.secondaryText,
                    p0.c_2.K(13),
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    composer,
                    3078,
                    0,
                    131058
                )
                composerImpl.p(false)
            } else {
                composerImpl.Q(-2091293160)
                // Cards follow snapshot.ledger order and carry no key, so a reordered ledger
                // redraws cards by position.
                for (transaction in snapshot.ledger) {
                    LedgerTransactionCard(transaction, null, composer, 0, 2)
                }
                composerImpl.p(false)
            }
            composerImpl.p(true)
            composerImpl.p(false)
        } else {
            composerImpl.Q(-1420673666)
            composerImpl.p(false)
        }
        composerImpl.p(true)
    }
    return o2.l_2.a
}

private fun toggleLedgerExpanded(expandedState: N.d0_2<*>): o2.l_2 {
    // This flips the current value, so two quick clicks return the card to where it started.
    `RoomScreen$lambda$23`(expandedState, !`RoomScreen$lambda$22`(expandedState))
    return o2.l_2.a
}

// Summary section chosen by the room mode (split, pool or rosca).
private fun SummaryItem(
    snapshot: RoomSnapshot,
    coroutineScope: x_2,
    roscaSnapshotState: N.d0_2<*>,
    roscaErrorState: N.d0_2<*>,
    client: CuadrariaApiClient,
    splitSheetState: N.d0_2<*>,
    busyState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): o2.l_2 {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val mode = snapshot.mode
        // The branches map ordinal 0 to split, 1 to pool and 2 to rosca, so reordering RoomMode's
        // entries changes which summary each room shows.
        val modeIndex = mode.ordinal
        val emptyMarker: W_2 = N.l_2.a
        val composerImpl = composer as N.q_2
        when (modeIndex) {
            0 -> {
                composerImpl.Q(-1947040413)
                var openAction: Any? = composerImpl.G()
                if (openAction == emptyMarker) {
                    // The split action captures only splitSheetState and is built once; it just
                    // raises the sheet flag.
                    openAction = p_2(splitSheetState, 9)
                    composerImpl.a0(openAction)
                }
                SplitSummarySection(
                    snapshot,
                    openAction as B2.a_2<o2.l_2>,
                    composerImpl,
                    0x30
                )
                composerImpl.p(false)
            }
            1 -> {
                composerImpl.Q(-1947033916)
                PoolSummarySection(snapshot, composerImpl, 0)
                composerImpl.p(false)
            }
            2 -> {
                composerImpl.Q(-1947030504)
                val busy = `RoomScreen$lambda$10`(busyState)
                // The rosca action is rebuilt whenever any captured value reports a change, so a
                // click never uses an older snapshot or client.
                val invalid = composerImpl.h(coroutineScope) or composerImpl.f(roscaSnapshotState) or
                    composerImpl.f(roscaErrorState) or composerImpl.h(client) or composerImpl.h(snapshot)
                var roscaAction: Any? = composerImpl.G()
                if (invalid || roscaAction == emptyMarker) {
                    val action = X_2(coroutineScope, client, snapshot, busyState, roscaSnapshotState, roscaErrorState, 1)
                    composerImpl.a0(action)
                    roscaAction = action
                }
                RoscaSummarySection(snapshot, !busy, roscaAction as B2.a_2<o2.l_2>, composerImpl, 0)
                composerImpl.p(false)
            }
            else -> {
                // Any other ordinal has no summary; the pending Q is closed before throwing.
                composerImpl.Q(-1947041518)
                composerImpl.p(false)
                throw L2.p_2()
            }
        }
    }
    return o2.l_2.a
}

private fun openSplitSummary(splitSheetState: N.d0_2<*>): o2.l_2 {
    `RoomScreen$lambda$14`(splitSheetState, true)
    return o2.l_2.a
}

private fun launchRoscaAction(
    coroutineScope: x_2,
    client: CuadrariaApiClient,
    snapshot: RoomSnapshot,
    busyState: N.d0_2<*>,
    roscaSnapshotState: N.d0_2<*>,
    roscaErrorState: N.d0_2<*>
): o2.l_2 {
    // Client, snapshot and the busy, rosca-error and rosca-snapshot states go to the block run in
    // coroutineScope; the click handler itself returns nothing.
    L2.z_2.n(
        coroutineScope,
        null,
        `RoomScreenKt$RoomScreen$2$3$1$3$2$1$1`(client, snapshot, busyState, roscaErrorState, roscaSnapshotState, null),
        3
    )
    return o2.l_2.a
}

// Header of the collections list with a badge counting pending obligations.
private fun CollectionsItem(snapshot: RoomSnapshot, itemScope: x.c_2, composer: N.m_2, changed: Int): o2.l_2 {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val composerImpl = composer as N.q_2
        val rowKeyHash = composerImpl.P
        val rowLocals: o0_2 = composerImpl.m()
        val rowMaterialized: o_2 = Z.a_2.c(composer, fillMaxWidth)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, rowPolicy)
        N.d_2.P(x0.j_2.e, composer, rowLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != rowKeyHash) {
            C.h0_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, rowMaterialized)
        // Rosca rooms name the current round in the title; every other mode uses one fixed title.
        val title = if (snapshot.mode == RoomMode.ROSCA) {
            C.h0_2.f(snapshot.currentRound, "Cobros de la ronda ")
        } else {
            "Cobros y liquidaciones"
        }
        val primaryText = ObsidianColors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            title,
            null,
            primaryText,
            p0.c_2.K(16),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199680,
            0,
            131026
        )
        val obligations: List<Obligation> = snapshot.obligations
        val pendingCount = obligations.count { it.status == ObligationStatus.PENDING }
        val badgeLabel = if (pendingCount == 0) "Todo liquidado" else "$pendingCount por cobrar"
        val colors = ObsidianColors.INSTANCE
        StatusBadge_eopBjH0(
            badgeLabel,
            if (pendingCount == 0) colors.settledInflow else colors.pendingAmber,
            if (pendingCount == 0) ObsidianColors.settledDim else ObsidianColors.pendingDim,
            null,
            composer,
            0,
            8
        )
        composerImpl.p(true)
    }
    return o2.l_2.a
}

/**
 * The key is the obligation id, so two obligations sharing an id would clash as keys.
 */
private fun obligationKey(it: Obligation): Any {
    return it.id
}

// Header of the members list with the button to link a CLABE account.
private fun LinkItem(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): o2.l_2 {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        val rowPolicy: w.d0_2 = c0_2.b(i.d, b_2.n, composer, 54)
        val composerImpl = composer as N.q_2
        val rowKeyHash = composerImpl.P
        val rowLocals: o0_2 = composerImpl.m()
        val rowMaterialized: o_2 = Z.a_2.c(composer, fillMaxWidth)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, rowPolicy)
        N.d_2.P(x0.j_2.e, composer, rowLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != rowKeyHash) {
            C.h0_2.o(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, rowMaterialized)
        val title = if (snapshot.mode == RoomMode.SPLIT) "Saldos y cuentas CoDi" else "Integrantes y cuentas CoDi"
        val primaryText = ObsidianColors.primaryText
        val titleWeight = L0.k_2.h
        E1_2.b(
            title,
            null,
            primaryText,
            p0.c_2.K(16),
            titleWeight,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            composer,
            199680,
            0,
            131026
        )
        // The link action captures the snapshot, so it is rebuilt when the snapshot changes and a
        // click always picks from the current members.
        val snapshotChanged = composerImpl.h(snapshot)
        var linkAction: Any? = composerImpl.G()
        if (snapshotChanged || linkAction == N.l_2.a) {
            linkAction = F_2(snapshot, linkingMemberState, linkSheetState, 4)
            composerImpl.a0(linkAction)
        }
        SecondaryGhostButton("Vincular CLABE", linkAction as B2.a_2<o2.l_2>, null, false, composer, 6, 12)
        composerImpl.p(true)
    }
    return o2.l_2.a
}

// Opens the link sheet for the treasurer, or for the first member when there is none.
private fun openTreasurerLink(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>
): o2.l_2 {
    // If several members are flagged isTreasurer, the first in list order is used; with none, the
    // member comes from p2.k_2.q0 over the whole list.
    val treasurer = snapshot.members.firstOrNull { it.isTreasurer }
    // The member is stored before the sheet flag is raised, so the sheet opens with a member
    // already chosen.
    `RoomScreen$lambda$17`(linkingMemberState, treasurer ?: p2.k_2.q0(snapshot.members) as Member?)
    `RoomScreen$lambda$20`(linkSheetState, true)
    return o2.l_2.a
}

// Card listing every member with balance and CoDi account, separated by hairlines.
private fun MembersItem(
    snapshot: RoomSnapshot,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>,
    itemScope: x.c_2,
    composer: N.m_2,
    changed: Int
): o2.l_2 {
    if ((changed and 0x11) == 16 && (composer as N.q_2).x()) {
        (composer as N.q_2).L()
    } else {
        val fillMaxWidth: FillElement = androidx.compose.foundation.layout.c_2.a
        // The same 12 serves as the corner radius for the clip, the background and the border.
        val cornerRadius = 12f
        val clipped: o_2 = d0.d_2.m(fillMaxWidth, B.e_2.a(cornerRadius))
        val colors = ObsidianColors.INSTANCE
        val withBackground: o_2 = androidx.compose.foundation.a_2.a(clipped, colors.surface, L_2.a)
        val hairlineWidth = 1f
        val cardModifier: o_2 = f0.c_2.h(withBackground, hairlineWidth, colors.hairline, B.e_2.a(cornerRadius))
        val cardPolicy: w.s_2 = w.q_2.a(i.b, b_2.p, composer, 0)
        val composerImpl = composer as N.q_2
        val cardKeyHash = composerImpl.P
        val cardLocals: o0_2 = composerImpl.m()
        val cardMaterialized: o_2 = Z.a_2.c(composer, cardModifier)
        val nodeFactory: x0.i = x0.j_2.b
        composerImpl.U()
        if (composerImpl.O_3) {
            composerImpl.l(nodeFactory)
        } else {
            composerImpl.d0()
        }
        N.d_2.P(x0.j_2.f, composer, cardPolicy)
        N.d_2.P(x0.j_2.e, composer, cardLocals)
        val setKeyHash: x0.h_2 = x0.j_2.g
        if (composerImpl.O_3 || composerImpl.G() != cardKeyHash) {
            C.h0_2.o(cardKeyHash, composerImpl, cardKeyHash, setKeyHash)
        }
        N.d_2.P(x0.j_2.d, composer, cardMaterialized)
        composerImpl.Q(1204680984)
        // A hairline goes before every member but the first. For example, 4 members give 3
        // dividers, and 0 members leave an empty card.
        snapshot.members.forEachIndexed { index, member ->
            if (index > 0) {
                composerImpl.Q(-334896650)
                K.Z_2.b(null, hairlineWidth, ObsidianColors.hairline, composer, 48)
                composerImpl.p(false)
            } else {
                composerImpl.Q(-334801542)
                composerImpl.p(false)
            }
            val mode = snapshot.mode
            // Each row's action is rebuilt when its member changes, so a click opens the link
            // sheet for that row's member and not a stale one.
            val memberChanged = composerImpl.h(member)
            var linkAction: Any? = composerImpl.G()
            if (memberChanged || linkAction == N.l_2.a) {
                linkAction = F_2(member, linkingMemberState, linkSheetState, 2)
                composerImpl.a0(linkAction)
            }
            MemberBalanceAndCodiRow(member, mode, linkAction as B2.a_2<o2.l_2>, composer, 0)
        }
        composerImpl.p(false)
        composerImpl.p(true)
    }
    return o2.l_2.a
}

private fun openMemberLink(
    member: Member,
    linkingMemberState: N.d0_2<*>,
    linkSheetState: N.d0_2<*>
): o2.l_2 {
    // Same order as the treasurer link: the member is stored first, then the sheet is opened.
    `RoomScreen$lambda$17`(linkingMemberState, member)
    `RoomScreen$lambda$20`(linkSheetState, true)
    return o2.l_2.a
}

// Java-facing forms of the pieces above (ScreenStateThunk, DeferredScreenWithId, ScreenActionSupplier,
// CheckoutComposable, SnapshotRowComposable, PayRoomFlowInvoker) and the ledger item.
internal fun RoomScreenTap11(expandedState: N.d0_2<*>): Any = toggleLedgerExpanded(expandedState)

internal fun closeRoomPanel(splitSheetState: N.d0_2<*>): Any = openSplitSummary(splitSheetState)

internal fun launchSnapshotAction(scope: x_2, client: CuadrariaApiClient, snapshot: RoomSnapshot, busy: N.d0_2<*>, roomState: N.d0_2<*>, errorState: N.d0_2<*>): Any =
    launchRoscaAction(scope, client, snapshot, busy, roomState, errorState)

internal fun RoomScreenMemberAction(member: Member, linking: N.d0_2<*>, sheet: N.d0_2<*>): Any = openMemberLink(member, linking, sheet)

internal fun applyRoomSnapshot(linking: N.d0_2<*>, sheet: N.d0_2<*>, snapshot: RoomSnapshot): Any = openTreasurerLink(snapshot, linking, sheet)

internal fun snapshotStatePrimaryContent(snapshot: RoomSnapshot, linking: N.d0_2<*>, sheet: N.d0_2<*>, itemScope: x.c_2, composer: N.m_2, changed: Int): Any =
    LinkItem(snapshot, linking, sheet, itemScope, composer, changed)

internal fun snapshotStateSecondaryContent(snapshot: RoomSnapshot, linking: N.d0_2<*>, sheet: N.d0_2<*>, itemScope: x.c_2, composer: N.m_2, changed: Int): Any =
    MembersItem(snapshot, linking, sheet, itemScope, composer, changed)

internal fun snapshotPrimaryContent(snapshot: RoomSnapshot, itemScope: x.c_2, composer: N.m_2, changed: Int): Any =
    CollectionsItem(snapshot, itemScope, composer, changed)

internal fun roomActionsSection(
    snapshot: RoomSnapshot, scope: x_2, roomState: N.d0_2<*>, errorState: N.d0_2<*>, client: CuadrariaApiClient, addSheet: N.d0_2<*>,
    busy: N.d0_2<*>, itemScope: x.c_2, composer: N.m_2, changed: Int,
): Any = SummaryItem(snapshot, scope, roomState, errorState, client, addSheet, busy, itemScope, composer, changed)

internal fun ledgerSection(expandedState: N.d0_2<*>, snapshot: RoomSnapshot, itemScope: x.c_2, composer: N.m_2, changed: Int): Any =
    LedgerItem(expandedState, snapshot, itemScope, composer, changed)
