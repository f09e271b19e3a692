// Stand-in for Compose's KeyboardOptions / KeyboardActions: input type and IME action of the EditText.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text, val imeAction: ImeAction = ImeAction.Default) {
    companion object { val Default = KeyboardOptions() }
}

interface KeyboardActionScope
private object ActionScope : C.q0_2

/**
 * Only onGo exists; Compose also has onDone, onNext, onSearch and others.
 */
class KeyboardActions(val onGo: (KeyboardActionScope.() -> Unit)? = null) {
    fun run(): Boolean {
        val f = onGo ?: return false
        ActionScope.f(); return true
    }
    companion object { val Default = KeyboardActions() }
}
