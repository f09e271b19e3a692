@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.RegisterBankAccountRequest
import mx.bravomex.cuadraria.domain.RoomSnapshot

/**
 * Sets saving and clears any earlier error before the call. The finally block always resets
 * saving, and onUpdated runs only when the request succeeds.
 */
internal suspend fun AddExpenseSubmit(
    client: CuadrariaApiClient,
    room: RoomSnapshot,
    cleanDesc: String,
    totalMinor: Long,
    selectedParticipants: MutableList<String>,
    onUpdated: (RoomSnapshot) -> Unit,
    saving: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    paidByMemberId: MutableState<String>,
    installmentTotal: MutableIntState
) {
    saving.value = true
    errorMsg.value = null
    try {
        // toList copies the participant list, so later edits to the state list do not change the
        // request.
        val snapshot = client.createExpense(
            room.slug,
            CreateExpenseRequest(
                cleanDesc,
                paidByMemberId.value,
                totalMinor,
                installmentTotal.intValue,
                1,
                selectedParticipants.toList()
            )
        )
        onUpdated(snapshot)
    } catch (err: Exception) {
        // Falls back to a fixed message when the exception has no message.
        errorMsg.value = err.message ?: "No se pudo guardar el gasto."
    } finally {
        saving.value = false
    }
}

internal suspend fun RegisterClabeSubmit(
    client: CuadrariaApiClient,
    room: RoomSnapshot,
    member: Member,
    onUpdated: (RoomSnapshot) -> Unit,
    saving: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    bankAlias: MutableState<String>,
    detectedBank: String?,
    clabeDigits: MutableState<String>,
    registerWithPey: MutableState<Boolean>
) {
    saving.value = true
    errorMsg.value = null
    try {
        // A blank or whitespace-only alias falls back to the detected bank, and then to a fixed
        // label.
        val snapshot = client.registerBankAccount(
            room.slug,
            RegisterBankAccountRequest(
                member.id,
                member.displayName,
                bankAlias.value.ifBlank { detectedBank ?: "Cuenta CoDi" },
                clabeDigits.value,
                registerWithPey.value
            )
        )
        onUpdated(snapshot)
    } catch (err: Exception) {
        errorMsg.value = err.message ?: "No se pudo registrar la CLABE."
    } finally {
        saving.value = false
    }
}

internal suspend fun AdvanceRoundSubmit(
    client: CuadrariaApiClient,
    currentRoom: RoomSnapshot,
    advancingRound: MutableState<Boolean>,
    errorMsg: MutableState<String?>,
    room: MutableState<RoomSnapshot?>
) {
    advancingRound.value = true
    errorMsg.value = null
    try {
        val updated = client.advanceTandaRound(currentRoom.slug)
        // Writes the result straight into the room state instead of going through a callback.
        room.value = updated
    } catch (err: Exception) {
        errorMsg.value = err.message ?: "No se pudo avanzar la ronda."
    } finally {
        advancingRound.value = false
    }
}
