// Stand-in for Compose material3 (Text, buttons, fields, chips, toggles, progress, divider, bottom sheet, theme) as Android views.
package androidx.compose.material3

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.content.res.ColorStateList
import a.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.copy
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import composeview.Edit
import composeview.Lay
import composeview.LocalSink
import composeview.Node
import composeview.Pol
import composeview.U
import composeview.ViewApplier
import composeview.dflt
import composeview.divider
import composeview.el
import composeview.icon
import composeview.minSize
import composeview.mod
import composeview.node
import composeview.orElse
import composeview.selected
import composeview.toggle
import composeview.txt

@RequiresOptIn annotation class ExperimentalMaterial3Api

open class ColorScheme(val c: LongArray) {
    val primary get() = c[0]; val onPrimary get() = c[1]; val secondaryContainer get() = c[7]
    val surface get() = c[15]; val onSurface get() = c[16]
    val onSurfaceVariant get() = c[18]; val outline get() = c[26]; val outlineVariant get() = c[27]
}
open class Typography(val bodyLarge: TextStyle)

val LocalContentColor = compositionLocalOf { U }
val LocalTextStyle = compositionLocalOf { TextStyle() }
/**
 * Outside MaterialTheme this gives a grey scheme with a dark surface and white onSurface, unlike
 * Compose, whose default is the light colour scheme.
 */
val LocalColorScheme = staticCompositionLocalOf { ColorScheme(LongArray(36) { 0xFF808080L }.also { it[16] = 0xFFFFFFFFL; it[15] = 0xFF202020L }) }

@Composable fun MaterialTheme(colorScheme: ColorScheme, typography: Typography, content: @Composable () -> Unit) =
    CompositionLocalProvider(LocalColorScheme provides colorScheme, LocalTextStyle provides typography.bodyLarge, content = content)

@Composable fun Text(text: String, modifier: Modifier = Modifier, color: Color = U, fontSize: TextUnit = U, fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null, overflow: TextOverflow = TextOverflow.Clip, maxLines: Int = Int.MAX_VALUE, style: TextStyle = LocalTextStyle.current) =
    txt(currentComposer, text, modifier, color, fontSize, fontWeight, fontFamily, overflow == TextOverflow.Ellipsis, maxLines, style)

/**
 * tint is ignored here, unlike Compose, which tints the icon with it and by default with the
 * current content colour.
 */
@Composable fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = U) =
    icon(currentComposer, imageVector, contentDescription, modifier)

@Composable fun HorizontalDivider(modifier: Modifier = Modifier, thickness: Dp = 1f, color: Color = U) = divider(currentComposer, modifier, thickness, color)

@Composable fun CircularProgressIndicator(modifier: Modifier = Modifier, color: Color = U, strokeWidth: Dp = 4f) {
    val col = color.orElse(LocalColorScheme.current.primary)
    node(currentComposer, { ProgressBar(it).apply { isIndeterminate = true } }) { indeterminateTintList = ColorStateList.valueOf(col.toInt()); mod(this, modifier.dflt(40f, 40f).el { sw = strokeWidth; sc = col; shape = CircleShape }) }
}

@Composable private fun Btn(onClick: () -> Unit, m: Modifier, en: Boolean, bg: Long, fg: Long, stroke: Long, ph: Float, content: @Composable RowScope.() -> Unit) {
    // Disabled buttons fade their own background and content colours here; Compose's default
    // button colours switch to onSurface at those alphas instead.
    var mm = m.minSize(48f, 40f).clip(CircleShape).background(if (en) bg else bg.copy(0.12f), CircleShape)
    if (stroke != U) mm = mm.border(1f, stroke, CircleShape)
    Node(Pol(2, Arrangement.Center, Alignment.CenterVertically), mm.clickable(en, onClick).padding(ph, 8f)) {
        CompositionLocalProvider(LocalContentColor provides if (en) fg else fg.copy(0.38f)) { RowScopeInstance.content() }
    }
}

@Composable fun Button(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    val cs = LocalColorScheme.current
    Btn(onClick, modifier, enabled, cs.primary, cs.onPrimary, U, 24f, content)
}

@Composable fun OutlinedButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    val cs = LocalColorScheme.current
    Btn(onClick, modifier, enabled, 0L, cs.primary, cs.outline, 24f, content)
}

@Composable fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) =
    Btn(onClick, modifier, enabled, 0L, LocalColorScheme.current.primary, U, 12f, content)

@Composable fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) =
    Node(Pol(0, null, Alignment.Center), modifier.minSize(48f, 48f).clip(CircleShape).clickable(enabled, onClick).padding(4f)) { content() }

class TextFieldColors(val text: Color, val border: Color)
object OutlinedTextFieldDefaults {
    /**
     * Focus is not tracked here: focusedBorderColor is ignored and one text colour serves both
     * states, whereas Compose switches text and border colours with focus.
     */
    fun colors(focusedTextColor: Color = U, unfocusedTextColor: Color = U, focusedBorderColor: Color = U, unfocusedBorderColor: Color = U) =
        TextFieldColors(unfocusedTextColor.orElse(focusedTextColor), unfocusedBorderColor)
}

@Composable fun OutlinedTextField(value: String, onValueChange: (String) -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true,
    label: @Composable (() -> Unit)? = null, placeholder: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default, keyboardActions: KeyboardActions = KeyboardActions.Default,
    singleLine: Boolean = false, colors: TextFieldColors = OutlinedTextFieldDefaults.colors()) {
    val h = remember { arrayOfNulls<String>(2) }
    if (label != null) CompositionLocalProvider(LocalSink provides { h[0] = it }, content = label)
    if (placeholder != null) CompositionLocalProvider(LocalSink provides { h[1] = it }, content = placeholder)
    val cs = LocalColorScheme.current
    val fg = colors.text.orElse(LocalContentColor.current).orElse(cs.onSurface)
    val m = modifier.minSize(0f, 56f).background(0L, RoundedCornerShape(4f))
        .border(1f, colors.border.orElse(cs.outline), RoundedCornerShape(4f)).padding(16f, 8f)
    val t = keyboardOptions.keyboardType.t
    node(currentComposer, ::Edit) {
        // Label and placeholder collapse into one plain hint, label first; Compose floats the
        // label onto the border and shows the placeholder on its own.
        hint = h[0] ?: h[1]
        setTextColor(fg.toInt()); setHintTextColor(cs.onSurfaceVariant.toInt())
        val it = if (!singleLine && t == android.text.InputType.TYPE_CLASS_TEXT) t or android.text.InputType.TYPE_TEXT_FLAG_MULTI_LINE else t
        if (inputType != it) inputType = it
        imeOptions = keyboardOptions.imeAction.a
        isEnabled = enabled; cb = onValueChange; act = keyboardActions
        put(value); mod(this, m)
    }
}

class SelectableChipColors(val selectedContainer: Color, val selectedLabel: Color)
object FilterChipDefaults {
    fun filterChipColors(selectedContainerColor: Color = U, selectedLabelColor: Color = U) = SelectableChipColors(selectedContainerColor, selectedLabelColor)
}

@Composable fun FilterChip(selected: Boolean, onClick: () -> Unit, label: @Composable () -> Unit, modifier: Modifier = Modifier,
    enabled: Boolean = true, colors: SelectableChipColors = FilterChipDefaults.filterChipColors()) {
    val cs = LocalColorScheme.current
    val sh = RoundedCornerShape(8f)
    val bg = if (selected) colors.selectedContainer.orElse(cs.secondaryContainer) else 0L
    val fg = if (selected) colors.selectedLabel.orElse(cs.onSurface) else cs.onSurfaceVariant
    Node(Pol(2, Arrangement.spacedBy(8f), Alignment.CenterVertically),
        modifier.minSize(0f, 32f).selected(selected).clip(sh).background(bg, sh).border(1f, if (selected) bg else cs.outline, sh).clickable(enabled, onClick).padding(12f, 6f)) {
        CompositionLocalProvider(LocalContentColor provides fg, content = label)
    }
}

class CheckboxColors(val checkedColor: Color)
/**
 * checkmarkColor is ignored here; Compose paints the tick with it.
 */
object CheckboxDefaults { fun colors(checkedColor: Color = U, checkmarkColor: Color = U) = CheckboxColors(checkedColor) }
@Composable fun Checkbox(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    colors: CheckboxColors = CheckboxDefaults.colors()) = toggle(currentComposer, ::CheckBox, checked, onCheckedChange, modifier, enabled, colors.checkedColor)

class SwitchColors(val checkedThumbColor: Color)
object SwitchDefaults { fun colors(checkedThumbColor: Color = U) = SwitchColors(checkedThumbColor) }
@Composable fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier = Modifier, enabled: Boolean = true,
    colors: SwitchColors = SwitchDefaults.colors()) = toggle(currentComposer, { android.widget.Switch(it) }, checked, onCheckedChange, modifier, enabled, colors.checkedThumbColor)

open class SheetState
/**
 * skipPartiallyExpanded is ignored and the state holds nothing; Compose's sheet state tracks
 * hidden, partially expanded and expanded values and drives the sheet's animation.
 */
@Composable fun rememberModalBottomSheetState(skipPartiallyExpanded: Boolean = false): SheetState = remember { SheetState() }

/** The sheet is an overlay over the activity's content (its own composition under this one): a dimmed gap that dismisses, and the sheet. */
@Composable fun ModalBottomSheet(onDismissRequest: () -> Unit, modifier: Modifier = Modifier, sheetState: SheetState = rememberModalBottomSheetState(),
    containerColor: Color = U, contentColor: Color = U, content: @Composable ColumnScope.() -> Unit) {
    val cs = LocalColorScheme.current
    val dismiss by rememberUpdatedState(onDismissRequest)
    val body by rememberUpdatedState<@Composable () -> Unit> {
        CompositionLocalProvider(LocalContentColor provides contentColor.orElse(cs.onSurface)) {
            Column(modifier.fillMaxWidth().background(containerColor.orElse(cs.surface), RoundedCornerShape(28f, 28f)).padding(top = 16f, bottom = 24f), content = content)
        }
    }
    BackHandler(true) { dismiss() }
    val parent = rememberCompositionContext()
    val host = (currentComposer.applier as AbstractApplier<*>).root as View
    // The sheet is added at once, with no slide animation, drag handle or drag-to-dismiss, all of
    // which Compose's ModalBottomSheet has by default.
    DisposableEffect(Unit) {
        val ctx = host.context
        val top = host.rootView.findViewById(android.R.id.content) as? ViewGroup ?: host.rootView as ViewGroup
        val scrim = Lay(ctx).apply { setBackgroundColor(0x99000000.toInt()); isClickable = true }
        scrim.addView(View(ctx).apply { setOnClickListener { dismiss() } }, LinearLayout.LayoutParams(-1, 0, 1f))
        val sv = ScrollView(ctx)
        scrim.addView(sv, LinearLayout.LayoutParams(-1, -2))
        val comp = Composition(ViewApplier(sv), parent).apply { setContent { body() } }
        top.addView(scrim, FrameLayout.LayoutParams(-1, -1))
        onDispose { comp.dispose(); top.removeView(scrim) }
    }
}
