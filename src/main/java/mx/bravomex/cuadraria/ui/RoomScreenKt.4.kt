@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch
import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.data.CuadrariaPreferences
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.RoomSnapshot

@Composable
fun RoomScreen(
    slug: String,
    apiClient: CuadrariaApiClient,
    preferences: CuadrariaPreferences,
    onBack: () -> Unit,
    onOpenPay: (Member) -> Unit,
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Estado de carga: se reinicia cuando cambia el slug.
    var room by remember(slug) { mutableStateOf<RoomSnapshot?>(null) }
    var loading by remember(slug) { mutableStateOf(true) }
    var errorMsg by remember(slug) { mutableStateOf<String?>(null) }
    // Unlike the three states above, these are not keyed on slug and keep their values across a
    // slug change.
    var actionInProgress by remember { mutableStateOf(false) }
    var showAddExpenseSheet by remember { mutableStateOf(false) }
    var myMember by remember { mutableStateOf<Member?>(null) }
    var showRegisterClabeSheet by remember { mutableStateOf(false) }
    var showDialog by remember { mutableStateOf(false) }

    fun loadRoom() {
        scope.launch {
            loading = true
            errorMsg = null
            try {
                room = apiClient.getRoom(slug)
            } catch (e: Exception) {
                // On failure, room keeps its previous value, so an earlier snapshot stays on
                // screen.
                errorMsg = e.message
            } finally {
                loading = false
            }
        }
    }

    // Runs on first composition and again whenever slug changes, matching the slug-keyed state
    // above.
    LaunchedEffect(slug) {
        loadRoom()
    }

    val baseUrl = remember { preferences.baseUrl }

    Box(
        Modifier
            .fillMaxSize()
            .background(ObsidianColors.background)
            .systemBarsPadding()
    ) {
        // Copied into a local val because a delegated state property can't be smart-cast; the
        // branches below rely on it being non-null after the null checks.
        val snapshot = room
        when {
            // The spinner shows only before any snapshot exists. A reload with a snapshot already
            // present keeps the list visible.
            loading && snapshot == null -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator(color = ObsidianColors.primaryText, strokeWidth = 2.dp)
            }
            // Not loading and still no snapshot means the load failed. When the exception had no
            // message, the fallback text is shown.
            snapshot == null -> Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    errorMsg ?: "Mesa no encontrada.",
                    color = ObsidianColors.dangerCoral,
                    fontSize = 15.sp,
                )
                Spacer(Modifier.height(14.dp))
                Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                    SecondaryGhostButton("Volver", onBack)
                    PrimaryCtaButton("Reintentar", { loadRoom() })
                }
            }
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                        SecondaryGhostButton("Volver", onBack)
                        PrimaryCtaButton("+ Agregar gasto", { showAddExpenseSheet = true })
                    }
                }
                items(snapshot.members) { member ->
                    SecondaryGhostButton(member.displayName, {
                        // Members without a CLABE must register one before they can be paid.
                        // Members with one go straight to payment.
                        if (member.clabeLastFour == null) {
                            // Set before opening the sheet so the sheet receives this member.
                            myMember = member
                            showRegisterClabeSheet = true
                        } else {
                            onOpenPay(member)
                        }
                    })
                }
            }
        }
    }

    // Hoja para agregar un gasto a la mesa.
    room?.let { snapshot ->
        if (showAddExpenseSheet) {
            // The sheets below render only while a snapshot is loaded, even if their flags are
            // set.
            AddExpenseBottomSheet(
                snapshot = snapshot,
                client = apiClient,
                onDismiss = { showAddExpenseSheet = false },
                onAdded = { added ->
                    showAddExpenseSheet = false
                    // Reemplaza el snapshot local.
                    room = added
                },
            )
        }

        if (showRegisterClabeSheet) {
            RegisterClabeBottomSheet(
                snapshot = snapshot,
                member = myMember,
                client = apiClient,
                onDismiss = { showRegisterClabeSheet = false },
                onRegistered = { updatedMembers ->
                    room = updatedMembers
                    showRegisterClabeSheet = false
                },
            )
        }
    }
}
