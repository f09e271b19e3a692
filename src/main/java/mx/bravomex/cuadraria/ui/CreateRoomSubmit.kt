/*
 * Submits the room-creation form. It marks the form busy and clears the old error, then builds a
 * CreateRoomRequest from the title, member names and amounts. The request goes through the API
 * client, and the returned snapshot is handed to onCreated; a failure becomes the form error
 * instead.
 */
package mx.bravomex.cuadraria.ui

import androidx.compose.runtime.MutableState
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.Cadence
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.NewMemberDraft
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot

internal suspend fun createRoomSubmit(
    cleanTitle: String,
    activeMembers: List<String>,
    goalMinor: Long?,
    contributionMinor: Long?,
    apiClient: CuadrariaApiClient,
    onCreated: (RoomSnapshot) -> Unit,
    submitting: MutableState<Boolean>,
    formError: MutableState<String?>,
    selectedMode: MutableState<RoomMode>,
    selectedCadence: MutableState<Cadence>,
) {
    // This is set before any work so the caller can see a submit in flight. The finally block
    // resets it on success and failure alike.
    submitting.value = true
    formError.value = null

    try {
        val mode = selectedMode.value
        // The first member in the list is flagged as the organizer.
        val drafts = activeMembers.mapIndexed { i, name ->
            NewMemberDraft(name, i == 0)
        }
        // Cadence is sent only for ROSCA rooms. Any other mode sends null, even if a cadence is
        // still selected in the form.
        val request = CreateRoomRequest(
            cleanTitle,
            mode,
            drafts,
            goalMinor,
            contributionMinor,
            if (selectedMode.value == RoomMode.ROSCA) selectedCadence.value else null,
        )
        val snapshot = apiClient.createCustomRoom(request)
        onCreated(snapshot)
    } catch (exception: Exception) {
        // Falls back to a fixed Spanish message when the exception carries no message of its own.
        formError.value = exception.message ?: "Error al crear la mesa."
    } finally {
        submitting.value = false
    }
}
