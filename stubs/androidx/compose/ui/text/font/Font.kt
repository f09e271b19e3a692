// Stand-in for Compose's FontWeight and FontFamily (mapped to Android typefaces).
package androidx.compose.ui.text.font

open class FontWeight(val weight: Int) {
    companion object {
        val SemiBold = FontWeight(600)
        val Bold = FontWeight(700); val ExtraBold = FontWeight(800); val Black = FontWeight(900)
    }
}
class FontFamily private constructor() { companion object { val Monospace = FontFamily() } }
