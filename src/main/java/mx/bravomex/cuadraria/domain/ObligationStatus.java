package mx.bravomex.cuadraria.domain;

import K2.l_2;

import f0.c_2;

import java.util.Iterator;

import v2.a_2;

/**
 * Payment state of an obligation, looked up by wire value.
 */
public enum ObligationStatus {
    PENDING("PENDING"),
    PAID("PAID");
    private final java.lang.String wire;
    private static final a_2 $ENTRIES = c_2.q(values());
    public static final Companion Companion = new Companion();
    
    ObligationStatus(java.lang.String wire) {
        this.wire = wire;
    }
    
    public final java.lang.String getWire() {
        return wire;
    }
    
    public static a_2 getEntries() {
        return $ENTRIES;
    }
    
    public static ObligationStatus fromWire(java.lang.String wire) { return Companion.fromWire(wire); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /** Valores desconocidos se mapean a [PENDING]. */
        public final ObligationStatus fromWire(java.lang.String wire) {
            Iterator iterator = ObligationStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                ObligationStatus status = (ObligationStatus) iterator.next();
                if (l_2.j0(status.getWire(), wire)) {
                    return status;
                }
            }
            return ObligationStatus.PENDING;
        }
    }
}
