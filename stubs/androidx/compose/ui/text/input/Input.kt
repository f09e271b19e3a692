// Stand-in for Compose's KeyboardType and ImeAction, as Android input types and IME actions.
package androidx.compose.ui.text.input

import android.text.InputType
import android.view.inputmethod.EditorInfo

enum class KeyboardType(val t: Int) {
    Text(InputType.TYPE_CLASS_TEXT), Number(InputType.TYPE_CLASS_NUMBER),
    Decimal(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL), Phone(InputType.TYPE_CLASS_PHONE),
    Uri(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI)
}
enum class ImeAction(val a: Int) { Default(EditorInfo.IME_ACTION_UNSPECIFIED), Done(EditorInfo.IME_ACTION_DONE), Go(EditorInfo.IME_ACTION_GO) }
