@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot

@Composable
fun RoomScreen(
    slug: String,
    client: CuadrariaApiClient,
    preferences: CuadrariaPreferences,
    shareBase: String,
    onBack: () -> Unit,
    onOpenRevision: (String) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var room by remember { mutableStateOf<RoomSnapshot?>(null) }
    var error by remember { mutableStateOf<String?>(null) }
    var isLoading by remember { mutableStateOf(true) }
    var syncBusy by remember { mutableStateOf(false) }
    // The invite fields live only in this composable's state. Nothing on this screen reads them
    // beyond their own text fields.
    var memberName by remember { mutableStateOf("") }
    var memberPhone by remember { mutableStateOf("") }

    // Each call starts a new coroutine in the composition scope, and calls are not deduplicated.
    // Pressing reload during a load runs both requests, and the first to finish sets isLoading
    // back to false.
    fun loadRoom() {
        scope.launch {
            isLoading = true
            // Cleared before every load so a message from an earlier failure does not outlive a
            // successful reload.
            error = null
            // A failure keeps the previous room. After a successful load, an error appears above
            // the existing list. Before any successful load, the placeholder column shows the
            // error with a retry button.
            runCatching { client.getRoom(slug) }
                .onSuccess {
                    room = it
                }
                .onFailure { error = it.message }
            // Reached on both success and failure, because runCatching turns the exception into a
            // result instead of throwing it.
            isLoading = false
        }
    }

    // Takes the slug from the loaded snapshot, not the screen parameter. It does not clear error
    // or touch isLoading, so a stale message stays until the next load or a failed sync replaces
    // it.
    fun syncPey(currentSlug: String) {
        scope.launch {
            // Disables the Banxico button until this request ends, so the button can only have one
            // sync in flight at a time.
            syncBusy = true
            runCatching { client.getRoom(currentSlug) }
                .onSuccess { room = it }
                .onFailure { error = it.message }
            syncBusy = false
        }
    }

    // Keyed on slug, client and preferences, so changing any of them reloads the room; an ordinary
    // recomposition does not relaunch this effect.
    LaunchedEffect(slug, client, preferences) {
        loadRoom()
    }

    // room stays null until the first successful load, which routes rendering to the placeholder
    // below. After that, the list stays visible during reloads.
    room?.let { current ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(14.dp),
        ) {
            // Header: back, title and mode, share and reload actions, then the payment rail status.
            item {
                Column {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Row(
                            modifier = Modifier.weight(1f),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            IconButton(onClick = onBack) {
                                Text(
                                    "←",
                                    color = ObsidianColors.latelaTeal,
                                    fontSize = 22.sp,
                                    fontWeight = FontWeight.Bold,
                                )
                            }
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = current.title,
                                    color = ObsidianColors.primaryText,
                                    fontSize = 19.sp,
                                    fontWeight = FontWeight.Black,
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                )
                                Text(
                                    text = "${current.mode.labelEs} · /g/${current.slug}",
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            IconButton(
                                onClick = {
                                    val roomUrl = "$shareBase/g/${current.slug}"
                                    sharePlainLink(
                                        context,
                                        current.title,
                                        "Mesa ${current.title} en CuadrAria:\n$roomUrl",
                                    )
                                },
                            ) {
                                Text("↗", color = ObsidianColors.latelaTeal, fontSize = 20.sp)
                            }
                            IconButton(onClick = { loadRoom() }) {
                                Text("↻", color = ObsidianColors.latelaTeal, fontSize = 20.sp)
                            }
                        }
                    }
                    Spacer(Modifier.height(6.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AriaSyncPendingBadge("Aria Sync · Próximamente")
                        // CoDi when Pey is configured, SPEI as the fallback otherwise.
                        StatusBadge(
                            text = if (current.peyConfigured) "CoDi Banxico activo" else "Respaldo SPEI activo",
                            color = if (current.peyConfigured) ObsidianColors.settledInflow else ObsidianColors.pendingAmber,
                            dimColor = if (current.peyConfigured) ObsidianColors.settledDim else ObsidianColors.pendingDim,
                        )
                    }
                }
            }

            if (error != null) {
                item {
                    Text(error.orEmpty(), color = ObsidianColors.dangerCoral, fontSize = 13.sp)
                }
            }

            item {
                // Uses the current snapshot's slug, so the sync targets the room that is on
                // screen.
                Button(onClick = { syncPey(current.slug) }, enabled = !syncBusy) {
                    Text("Refrescar con Banxico", color = ObsidianColors.inkBlack, fontSize = 14.sp)
                }
            }

            item {
                RoscaHeader(current)
            }

            when {
                current.obligations.isEmpty() -> {
                    item {
                        Text(
                            "No hay cobros creados todavía.",
                            color = ObsidianColors.secondaryText,
                        )
                    }
                }
                else -> {
                    // Rows are keyed by obligation id, so they keep their identity when a reload
                    // reorders them. LazyColumn throws if two obligations share an id.
                    items(
                        current.obligations,
                        key = { it.id },
                    ) { ObligationCard ->
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(
                                    text = ObligationCard.debtorName,
                                    color = ObsidianColors.primaryText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Black,
                                )
                                // A null due label reads as "sin fecha" instead of printing
                                // "null".
                                Text(
                                    text = "Vence ronda ${ObligationCard.roundNumber}",
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 12.sp,
                                )
                                ObligationCard.concept.let {
                                    Text(it, color = ObsidianColors.secondaryText, fontSize = 11.sp)
                                }
                                Text(
                                    text = ObligationCard.id,
                                    color = ObsidianColors.secondaryText,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Black,
                                )
                            }
                            Column(horizontalAlignment = Alignment.End) {
                                Text(
                                    text = ObligationCard.remainingMinor.formatMxn(),
                                    color = ObsidianColors.primaryText,
                                    fontSize = 13.sp,
                                    fontWeight = FontWeight.Black,
                                )
                                StatusBadge(
                                    text = statusSpanishLabel(ObligationCard.status),
                                    color = statusColor(ObligationCard.status),
                                    dimColor = statusDim(ObligationCard.status),
                                )
                                // Proof upload opens only for PENDING obligations. For any other
                                // status, the button is shown but disabled.
                                OutlinedButton(
                                    onClick = { onOpenRevision(ObligationCard.id) },
                                    enabled = ObligationCard.status == ObligationStatus.PENDING,
                                ) {
                                    Text("Subir comprobante", color = ObsidianColors.warningGold, fontSize = 12.sp, fontWeight = FontWeight.Black)
                                }
                                // Shares the bare room URL with the room title. Every obligation
                                // row shares the same room link, not a per-obligation one.
                                TextButton(
                                    onClick = {
                                        sharePlainLink(context, current.title, "$shareBase/g/${current.slug}")
                                    },
                                ) {
                                    Text("Compartir", color = ObsidianColors.secondaryText, fontSize = 12.sp)
                                }
                            }
                        }
                    }
                }
            }

            item {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    SectionTitle("Invitación rápida")
                    OutlinedTextField(
                        value = memberName,
                        onValueChange = { memberName = it },
                        modifier = Modifier.fillMaxWidth(),
                        singleLine = true,
                        label = { Text("Miembro", color = ObsidianColors.secondaryText) },
                    )
                }
            }

            item {
                OutlinedTextField(
                    value = memberPhone,
                    onValueChange = { memberPhone = it },
                    modifier = Modifier.fillMaxWidth(),
                    singleLine = true,
                    label = { Text("+52 / número WhatsApp", color = ObsidianColors.secondaryText) },
                )
            }

            // The expense section, including its title, appears only in SPLIT mode with at least
            // one expense.
            if (current.mode == RoomMode.SPLIT && current.expenses.isNotEmpty()) {
                item {
                    SectionTitle("División")
                }
                items(current.expenses, key = { it.hashCode() }) { expense ->
                    Column {
                        Text(expense.description, color = ObsidianColors.primaryText, fontSize = 13.sp, fontWeight = FontWeight.Black)
                        Text(
                            text = "${expense.totalMinor.formatMxn()} · pagó ${expense.paidByName}",
                            color = ObsidianColors.secondaryText,
                            fontSize = 12.sp,
                        )
                        Text(
                            text = expense.splits.joinToString(" · ") {
                                "${it.memberName}: ${it.shareMinor.formatMxn()}"
                            },
                            color = ObsidianColors.secondaryText,
                            fontSize = 11.sp,
                        )
                    }
                }
            }

            // This item is always present and is empty unless a load is running. During a reload,
            // the spinner therefore appears at the end of the list.
            item {
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.padding(18.dp),
                        color = ObsidianColors.latelaTeal,
                    )
                }
            }
            item { Spacer(Modifier.height(24.dp)) }
        }
    } ?: run {
        // Shown both before the first load completes and after a first load fails. Back stays
        // available in either case.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(ObsidianColors.inkBlack)
                .padding(16.dp),
        ) {
            TextButton(onClick = onBack) {
                Text("←", color = ObsidianColors.latelaTeal, fontSize = 22.sp, fontWeight = FontWeight.Bold)
            }
            Text("Cargando mesa...", color = ObsidianColors.secondaryText, fontSize = 13.sp)
            error?.let {
                Text(it, color = ObsidianColors.dangerCoral, fontSize = 13.sp, modifier = Modifier.padding(top = 8.dp))
                Button(onClick = { loadRoom() }) {
                    Text("Reintentar", color = ObsidianColors.inkBlack, fontSize = 13.sp, fontWeight = FontWeight.Black)
                }
            }
        }
    }
}

private fun Long.formatMxn(): String = mx.bravomex.cuadraria.domain.MoneyFormatter.formatMinorMxn(this)

private fun statusSpanishLabel(status: ObligationStatus): String = if (status == ObligationStatus.PAID) "Liquidado" else "Pendiente"

private fun statusColor(status: ObligationStatus) = if (status == ObligationStatus.PAID) ObsidianColors.settledInflow else ObsidianColors.pendingAmber

private fun statusDim(status: ObligationStatus) = if (status == ObligationStatus.PAID) ObsidianColors.settledDim else ObsidianColors.pendingDim
