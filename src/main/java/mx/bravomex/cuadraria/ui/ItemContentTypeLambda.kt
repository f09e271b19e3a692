/*
 * Turns a per-item content-type function into an index lookup over a fixed list.
 */
package mx.bravomex.cuadraria.ui

class ItemContentTypeLambda(
    private val contentType: (Any) -> Any,
    private val items: List<Any>,
) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = contentType(items[index])
}
