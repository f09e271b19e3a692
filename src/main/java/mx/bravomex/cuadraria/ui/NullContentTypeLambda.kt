/*
 * Content-type function that ignores its argument and always returns null.
 */
package mx.bravomex.cuadraria.ui

object NullContentTypeLambda : Function1<Any, Void?> {
    override fun invoke(ignored: Any): Void? = null
}
