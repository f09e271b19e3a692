/*
 * Maps a list index to the key computed for that item.
 */
package mx.bravomex.cuadraria.ui

class ItemKeyLambda(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key(items[index])
}
