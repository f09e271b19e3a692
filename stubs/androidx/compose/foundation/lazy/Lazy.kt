// Stand-in for Compose's LazyColumn: a ScrollView over a column that composes every item.
package androidx.compose.foundation.lazy

import android.widget.ScrollView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import composeview.MATCH
import composeview.Node
import composeview.Pol
import composeview.ViewApplier
import composeview.el
import composeview.mod

/**
 * ListScope gathers item blocks and LazyColumn composes each index in order, keyed ones inside
 * key(); a repeated key passes here, whereas Compose's LazyColumn throws on it.
 */
interface LazyItemScope
interface LazyListScope {
    fun item(key: Any? = null, contentType: Any? = null, content: @Composable LazyItemScope.() -> Unit)
    fun items(count: Int, key: ((index: Int) -> Any)? = null, contentType: (index: Int) -> Any? = { null },
        itemContent: @Composable LazyItemScope.(index: Int) -> Unit)
}

fun <T> LazyListScope.items(items: List<T>, key: ((item: T) -> Any)? = null, itemContent: @Composable LazyItemScope.(item: T) -> Unit) =
    items(items.size, if (key == null) null else { i -> key(items[i]) }) { itemContent(items[it]) }

private object ItemScope : x.c_2
private class Items(val n: Int, val key: ((Int) -> Any)?, val f: @Composable LazyItemScope.(Int) -> Unit)
private class ListScope : LazyListScope {
    val all = ArrayList<Items>()
    override fun item(key: Any?, contentType: Any?, content: @Composable LazyItemScope.() -> Unit) {
        all += Items(1, key?.let { k -> { _: Int -> k } }) { content() }
    }
    /**
     * contentType is ignored here; Compose uses it to reuse item compositions.
     */
    override fun items(count: Int, key: ((Int) -> Any)?, contentType: (Int) -> Any?, itemContent: @Composable LazyItemScope.(Int) -> Unit) {
        all += Items(count, key, itemContent)
    }
}

@Composable fun LazyColumn(modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(0f),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top, horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: LazyListScope.() -> Unit) {
    val s = ListScope().apply(content)
    ComposeNode<ScrollView, ViewApplier>({ ScrollView(ViewApplier.ctx).apply { isFillViewport = true } }, { set(modifier) { mod(this, it) } }) {
        Node(Pol(1, verticalArrangement, horizontalAlignment), Modifier.el { w = MATCH; inner = true }.padding(contentPadding)) {
            for (b in s.all) for (i in 0 until b.n) {
                val k = b.key
                if (k == null) b.f(ItemScope, i) else key(k(i)) { b.f(ItemScope, i) }
            }
        }
    }
}
