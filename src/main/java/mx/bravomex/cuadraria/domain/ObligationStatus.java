/*
 * Two-state status of an obligation, pending or paid, with a wire string for each state and a
 * lookup from wire strings.
 */
package mx.bravomex.cuadraria.domain;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

public enum ObligationStatus {
    PENDING("PENDING"),
    PAID("PAID");
    private final java.lang.String wire;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    
    ObligationStatus(java.lang.String wire) {
        this.wire = wire;
    }
    
    public final java.lang.String getWire() {
        return wire;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Static shortcut to the companion's lookup.
     */
    public static ObligationStatus fromWire(java.lang.String wire) { return Companion.fromWire(wire); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /** Valores desconocidos se mapean a [PENDING]. */
        public final ObligationStatus fromWire(java.lang.String wire) {
            // Scans both constants and compares wire strings without regard to case.
            Iterator iterator = ObligationStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                ObligationStatus status = (ObligationStatus) iterator.next();
                if (StringsKt.equals(status.getWire(), wire, true)) {
                    return status;
                }
            }
            // Any other value, including null or an empty string, resolves to PENDING, so an
            // unrecognized value is never treated as paid.
            return ObligationStatus.PENDING;
        }
    }
}
