@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import K.F0_2
import K.r1_2
import N.W_2
import N.b0_2
import N.r0_2
import V.f_2
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.RoomSnapshot
import p2.k_2
import p2.l_2
import java.util.ArrayList

// Bottom sheet for adding an expense to the room; holds the form state and hands it to the sheet content.
private fun AddExpenseBottomSheet(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: B2.a_2<*>, onExpenseAdded: B2.c_2<RoomSnapshot, *>, composer: N.m_2, changed: Int) {
        val policy = W_2.i
        val q = composer as N.q_2
        q.S(-46199049)
        var dirty: Int
        if (changed and 6 == 0) {
            dirty = (if (if (changed and 8 == 0) q.f(snapshot) else q.h(snapshot)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if (changed and 0x30 == 0) {
            dirty = dirty or if (if (changed and 0x40 == 0) q.f(client) else q.h(client)) 32 else 16
        }
        if (changed and 0x180 == 0) {
            dirty = dirty or if (q.h(onDismiss)) 256 else 128
        }
        if (changed and 0xc00 == 0) {
            dirty = dirty or if (q.h(onExpenseAdded)) 2048 else 1024
        }
        // Each parameter has a three-bit field in changed and dirty: snapshot at bits 1-2, client
        // at 4-5, onDismiss at 7-8, onExpenseAdded at 10-11. The body is skipped only when all
        // four fields hold their low value and bit 0 is clear. Example: 2 | 16 | 128 | 1024 =
        // 1170.
        if (dirty and 0x493 == 1170 && q.x()) {
            q.L()
        } else {
            val sheetState: r1_2 = F0_2.f(q, 6, 2)
            var scopeHolder = q.G()
            val empty = N.l_2.a
            if (scopeHolder === empty) {
                val coroutineScope: Q2.d_2 = N.d_2.x(q)
                val holder = N.y_2(coroutineScope)
                q.a0(holder)
                scopeHolder = holder
            }
            val scope: Q2.d_2 = (scopeHolder as N.y_2).d
            var conceptHolder = q.G()
            if (conceptHolder === empty) {
                conceptHolder = N.d_2.I("", policy)
                q.a0(conceptHolder)
            }
            val concept = conceptHolder as N.d0_2<String>
            var amountHolder = q.G()
            if (amountHolder === empty) {
                amountHolder = N.d_2.I("", policy)
                q.a0(amountHolder)
            }
            val amountInput = amountHolder as N.d0_2<String>
            var payerHolder = q.G()
            if (payerHolder === empty) {
                // If there is no member, the payer id starts as an empty string.
                val member = k_2.q0(snapshot.members) as Member?
                val id: String? = if (member != null) member.id else null
                payerHolder = N.d_2.I(id ?: "", policy)
                q.a0(payerHolder)
            }
            val payerId = payerHolder as N.d0_2<String>
            var optionHolder = q.G()
            if (optionHolder === empty) {
                // Option 1 is the initial selection.
                optionHolder = N.d_2.H(1)
                q.a0(optionHolder)
            }
            val selectedOption = optionHolder as b0_2
            var participantsHolder = q.G()
            if (participantsHolder === empty) {
                // Every member id starts as a participant, in the order of snapshot.members.
                val ids = X.r_2<String>()
                participantsHolder = ids
                val members = snapshot.members
                val memberIds = ArrayList<String>(l_2.l0(members))
                for (member in members) {
                    memberIds.add(member.id)
                }
                ids.addAll(memberIds)
                q.a0(participantsHolder)
            }
            val participantIds = participantsHolder as X.r_2<String>
            var submittingHolder = q.G()
            if (submittingHolder === empty) {
                submittingHolder = N.d_2.I(false, policy)
                q.a0(submittingHolder)
            }
            val isSubmitting = submittingHolder as N.d0_2<Boolean>
            var errorHolder = q.G()
            if (errorHolder === empty) {
                // Null means no error is shown.
                errorHolder = N.d_2.I(null, policy)
                q.a0(errorHolder)
            }
            val errorMessage = errorHolder as N.d0_2<String?>
            // Re-parse the amount only when the typed text changes.
            val amountChanged = q.f(amountInputText(amountInput))
            var parsedHolder = q.G()
            // The parsed value is also computed when nothing is stored yet. It is null when the
            // text does not parse, so it is read as Long?.
            if (amountChanged || parsedHolder === empty) {
                parsedHolder = MoneyFormatter.parsePesosInputToMinor(amountInputText(amountInput))
                q.a0(parsedHolder)
            }
            val parsedAmount = parsedHolder as Long?
            F0_2.a(onDismiss, null, sheetState, 0.0f, null, ObsidianColors.surface, ObsidianColors.primaryText, 0.0f, 0L,
                null, null, null,
                f_2.b(-997685254, RoomContentLambda(parsedAmount, scope, client, snapshot, onExpenseAdded, concept, amountInput, payerId, selectedOption, participantIds, errorMessage, isSubmitting), q),
                q, dirty shr 6 and 0xe)
        }
        val updateScope: r0_2? = q.r()
        if (updateScope != null) {
            // The lambda gets the caller's original changed, not the locally computed dirty.
            updateScope.d = PreferenceSectionLambda(snapshot, client, onDismiss, onExpenseAdded, changed, 2)
        }
    }

private fun conceptText(concept: N.d0_2<String>): String = concept.value

internal fun selectedOptionValue(selectedOption: b0_2): Int = (selectedOption as N.h0_2).g()

private fun setSelectedOption(selectedOption: b0_2, value: Int) {
    (selectedOption as N.h0_2).h(value)
}

private fun isSubmittingValue(isSubmitting: N.d0_2<Boolean>): Boolean = isSubmitting.value

internal fun setSubmitting(isSubmitting: N.d0_2<Boolean>, z: Boolean) {
    isSubmitting.value = z
}

private fun errorMessageText(errorMessage: N.d0_2<String?>): String? = errorMessage.value

internal fun setErrorMessage(errorMessage: N.d0_2<String?>, s: String?) {
    errorMessage.value = s
}

private fun setConceptText(concept: N.d0_2<String>, s: String) {
    concept.value = s
}

private fun amountInputText(amountInput: N.d0_2<String>): String = amountInput.value

// The Java-facing forms: the sheet's restart, the MSI chip, and the composable call RoomScreenKt.4.kt makes.
internal fun AddExpenseBottomSheetContent(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: B2.a_2<*>, onAdded: B2.c_2<RoomSnapshot, *>, flags: Int, composer: N.m_2, changed: Int?): Any {
    AddExpenseBottomSheet(snapshot, client, onDismiss, onAdded, composer, N.d_2.S(flags or 1))
    return Unit
}

internal fun AddExpenseSelectIndex(count: Int, selectedOption: b0_2): Any = setSelectedOption(selectedOption, count)

@androidx.compose.runtime.Composable
internal fun AddExpenseBottomSheet(snapshot: RoomSnapshot, client: CuadrariaApiClient, onDismiss: () -> Unit, onAdded: (RoomSnapshot) -> Unit) =
    AddExpenseBottomSheet(snapshot, client, B2.a_2<Unit> { onDismiss() }, B2.c_2<RoomSnapshot, Unit> { onAdded(it) }, N.q_2.of(androidx.compose.runtime.currentComposer), 0)
