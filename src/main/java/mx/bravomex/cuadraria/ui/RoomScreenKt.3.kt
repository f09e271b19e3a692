@file:JvmName("RoomScreenKt")
@file:JvmMultifileClass

package mx.bravomex.cuadraria.ui

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

import mx.bravomex.cuadraria.data.CuadrariaApiClient
import mx.bravomex.cuadraria.domain.ClabeValidator
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.RoomSnapshot

/**
 * Bottom sheet that links a member's CLABE for CoDi collection. The CLABE is
 * checked locally (3-7-1 mod-10) while it is typed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun RegisterClabeBottomSheet(
    snapshot: RoomSnapshot,
    member: Member?,
    client: CuadrariaApiClient,
    onDismiss: () -> Unit,
    onRegistered: (RoomSnapshot) -> Unit,
) {
    // Opens fully expanded so the text fields are not cut off by a half-height sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This scope is tied to the sheet's composition, so it is cancelled when the sheet leaves the
    // composition.
    val scope = rememberCoroutineScope()
    // Preselects the given member, else the first in the room; with no members no id matches, so
    // selectedMember stays null and saving does nothing.
    val memberId = remember { N.d_2.I(member?.id ?: snapshot.members.firstOrNull()?.id.orEmpty(), N.W_2.i) }
    var clabe by remember { mutableStateOf("") }
    var alias by remember { mutableStateOf("") }
    var codiEnabled by remember { mutableStateOf(true) }
    var saving by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }

    // Looked up on each recomposition so a chip tap immediately changes which member is saved.
    val selectedMember = snapshot.members.firstOrNull { it.id == memberId.value }
    // Both values are recomputed only when the CLABE text changes, not on every recomposition.
    val bankName = remember(clabe) { ClabeValidator.INSTANCE.detectBankName(clabe) }
    val valid = remember(clabe) { ClabeValidator.INSTANCE.isValid(clabe) }

    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = sheetState,
        containerColor = ObsidianColors.surface,
        contentColor = ObsidianColors.primaryText,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .navigationBarsPadding()
                .imePadding()
                .padding(horizontal = 18.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(text = "Vincular CLABE para cobro CoDi", fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
            Text(
                text = "Zero-PII: se valida localmente con algoritmo 3-7-1 mod-10 y solo se conserva ••••" +
                    " últimos 4 dígitos más el ID CoDi.",
                color = ObsidianColors.secondaryText,
                fontSize = 12.sp,
            )

            Row(
                modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // This lambda's member shadows the parameter; only the id is stored as the
                // selection.
                snapshot.members.forEach { member ->
                    FilterChip(
                        selected = memberId.value == member.id,
                        onClick = DeferredMemberAction(member, memberId, 1)::invoke,
                        label = { MemberComposable(member, 1).invoke(q(), 0) },
                        colors = obsidianChipColors(),
                    )
                }
            }

            // The number keyboard is only an input hint, and any text typed is stored as is.
            OutlinedTextField(
                value = clabe,
                onValueChange = { clabe = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("CLABE interbancaria (18 dígitos)") },
                placeholder = { Text("000000000000000000") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                singleLine = true,
                colors = obsidianTextFieldColors(),
            )

            // The status line stays hidden until something is typed.
            if (clabe.isNotEmpty()) {
                Text(
                    text = when {
                        // Length is checked before validity so that partial input shows progress
                        // instead of an error, e.g. 10 typed digits show "10/18 dígitos".
                        clabe.length < 18 -> "${clabe.length}/18 dígitos" + (bankName?.let { " · $it" } ?: "")
                        !valid -> "Dígito verificador CLABE inválido (regla 3-7-1 mod-10)."
                        else -> "CLABE válida (3-7-1) · ${bankName ?: "Banco MX"} · ${ClabeValidator.INSTANCE.maskZeroPii(clabe)}"
                    },
                    color = when {
                        // The colour branches follow the same order as the text branches, so a
                        // short input stays neutral rather than red.
                        clabe.length < 18 -> ObsidianColors.secondaryText
                        valid -> ObsidianColors.settledInflow
                        else -> ObsidianColors.dangerCoral
                    },
                    fontSize = 12.sp,
                    style = TabularMonoStyle,
                )
            }

            OutlinedTextField(
                value = alias,
                onValueChange = { alias = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Alias corto (no es público)") },
                placeholder = { NamedComposable(bankName ?: "Banco MX", 1).invoke(q(), 0) },
                singleLine = true,
                colors = obsidianTextFieldColors(),
            )

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Dar de alta en beneficiarios CoDi Banxico",
                        color = ObsidianColors.primaryText,
                        fontSize = 13.sp,
                    )
                    Text(
                        text = "Estado inicial PENDING hasta validación de cuenta por Banxico.",
                        color = ObsidianColors.secondaryText,
                        fontSize = 11.sp,
                    )
                }
                Switch(
                    checked = codiEnabled,
                    onCheckedChange = { codiEnabled = it },
                    colors = SwitchDefaults.colors(checkedThumbColor = ObsidianColors.settledInflow),
                )
            }

            error?.let { msg ->
                Text(text = msg, color = ObsidianColors.dangerCoral, fontSize = 12.sp)
            }

            PrimaryCtaButton(
                "Guardar cuenta CoDi",
                {
                    // Re-checks the member because the lambda captures selectedMember from this
                    // composition; a click with no member selected starts nothing.
                    if (selectedMember != null) {
                        scope.launch {
                            // The error is cleared before each attempt, and the finally block
                            // resets saving whether the call succeeds or throws.
                            saving = true
                            error = null
                            try {
                                // onRegistered runs only when registerClabe returns, and receives
                                // the snapshot it returns.
                                onRegistered(
                                    client.registerClabe(
                                        snapshot,
                                        selectedMember.id,
                                        clabe,
                                        alias,
                                        bankName,
                                        codiEnabled,
                                    )
                                )
                            } catch (e: Exception) {
                                // An exception without a message sets error to null, so no error
                                // text is shown for it.
                                error = e.message
                            } finally {
                                saving = false
                            }
                        }
                    }
                },
                Modifier.fillMaxWidth(),
                valid && selectedMember != null,
                saving,
            )

            Spacer(Modifier.height(10.dp))
        }
    }
}

// The sheet's save as the client does it: a POST of the bank account, answered with the room.
private suspend fun CuadrariaApiClient.registerClabe(
    snapshot: RoomSnapshot, memberId: String, clabe: String, alias: String, bankName: String?, codiEnabled: Boolean,
): RoomSnapshot = registerBankAccount(
    snapshot.slug,
    mx.bravomex.cuadraria.domain.RegisterBankAccountRequest(
        memberId, snapshot.members.first { it.id == memberId }.displayName, alias.ifBlank { bankName ?: "Cuenta CoDi" }, clabe, codiEnabled,
    ),
)

// Java-facing forms: the sheet's restart, the member chip label, the alias placeholder.
internal fun RegisterClabeBottomSheet2(snapshot: RoomSnapshot, member: Member?, client: CuadrariaApiClient, onDismiss: B2.a_2<*>, onRegistered: B2.c_2<RoomSnapshot, *>, flags: Int, composer: N.m_2, changed: Int): Any =
    callComposable(composer) { RegisterClabeBottomSheet(snapshot, member, client, { onDismiss.invoke() }, { onRegistered.invoke(it) }) }

internal fun memberSecondaryContent(member: Member, composer: N.m_2, changed: Int): Any = callComposable(composer) { Text(member.displayName, fontSize = 12.sp) }

internal fun labelSecondaryContent(bankName: String, composer: N.m_2, changed: Int): Any = callComposable(composer) { Text(bankName) }
