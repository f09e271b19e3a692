// Stand-in for minified PathBuilder (E1.l_2): collects nothing, icons are drawn as placeholders.
package E1

class l_2(k: Int) {
    @JvmField val a = ArrayList<Any>()
    fun h(x: Float, y: Float) {}
    fun e(x: Float) {}
    fun k(y: Float) {}
    fun b() {}
    fun c(a: Float, b: Float, c: Float, d: Float, e: Float, f: Float) {}
    fun g(x: Float, y: Float) {}
    fun i(a: Float, b: Float, c: Float, d: Float) {}
}
