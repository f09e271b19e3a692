/*
 * A one-argument function whose behaviour mode picks: draw a BitMatrix through
 * ComponentsKt.drawQrMatrix, or turn a collection element or a map entry into text.
 */
package mx.bravomex.cuadraria.ui;

import com.google.zxing.common.BitMatrix;

import java.util.Map;

import kotlin.collections.AbstractCollection;
import kotlin.collections.AbstractMap;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MatrixOrStringMapper implements Function1 {
    public final int mode;
    public final Object source;

    public MatrixOrStringMapper(int mode, Object source) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        final int i = this.mode;
        Object source = this.source;

        switch (i) {
            case 0:
                return ComponentsKt.drawQrMatrix((BitMatrix) source, (i0.d_2) value);
            case 1:
                // This identity check keeps a collection that contains itself from recursing
                // through String.valueOf back into its own toString.
                return value == (AbstractCollection) source ? "(this Collection)" : String.valueOf(value);
            default:
                AbstractMap map = (AbstractMap) source;
                Map.Entry entry = (Map.Entry) value;
                Intrinsics.checkNotNullParameter(entry, "it");
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // An entry with key "a" and value 1 gives "a=1"; if the value is the map itself,
                // it gives "a=(this Map)". The comparison is by reference, so an equal but
                // distinct map is printed in full.
                sb.append(key == map ? "(this Map)" : String.valueOf(key)).append('=');
                Object entryValue = entry.getValue();
                return sb.append(entryValue == map ? "(this Map)" : String.valueOf(entryValue)).toString();
        }
    }
}
