// Stand-in for Compose UI units: Dp is a Float of dp, TextUnit a Long holding the sp value's float bits (as the minified code passes them).
package androidx.compose.ui.unit

typealias Dp = Float
typealias TextUnit = Long

val Int.dp: Dp get() = toFloat()
val Int.sp: TextUnit get() = toFloat().toRawBits().toLong() and 0xFFFFFFFFL
