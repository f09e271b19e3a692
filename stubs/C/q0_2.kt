// Stand-in for minified KeyboardActionScope (C.q0_2).
package C

interface q0_2 : androidx.compose.foundation.text.KeyboardActionScope
