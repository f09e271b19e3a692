// Stand-in for the minified androidx.compose.runtime.snapshots.SnapshotStateList (final): a List handing on to a real one.
package X;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class r_2<T> extends AbstractList<T> implements RandomAccess {
    private final SnapshotStateList<T> s = new SnapshotStateList<>();
    @Override public T get(int i) { return s.get(i); }
    @Override public int size() { return s.size(); }
    @Override public void add(int i, T e) { s.add(i, e); }
    @Override public T set(int i, T e) { return s.set(i, e); }
    @Override public T remove(int i) { return s.remove(i); }
}
