// Stand-in for the minified kotlin.collections.AbstractMap (a type MatrixOrStringMapper casts to).
package p2;

public abstract class e_2<K, V> extends kotlin.collections.AbstractMap<K, V> {}
