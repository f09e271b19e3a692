// Stand-in for the minified kotlin.collections.AbstractCollection (a type MatrixOrStringMapper casts to).
package p2;

public abstract class a_2<E> extends kotlin.collections.AbstractCollection<E> {}
