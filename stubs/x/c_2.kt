// Stand-in for minified LazyItemScope (x.c_2).
package x

interface c_2 : androidx.compose.foundation.lazy.LazyItemScope
