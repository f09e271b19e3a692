/*
 * Models the stages of a CoDi account, each with a wire string and a Spanish badge text, and turns
 * a wire string back into a stage. The lookup never returns null: any unmatched input, including
 * null, becomes NONE.
 */
package mx.bravomex.cuadraria.domain;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

/**
 * Ciclo de vida de la cuenta CoDi, con su texto de badge para la UI.
 */
public enum CodiAccountStatus {
    /**
     * NONE doubles as the fallback of fromWire, so an unrecognized status shows the "Sin CLABE"
     * badge.
     */
    NONE("NONE", "Sin CLABE"),
    PENDING("PENDING", "Pendiente Banxico"),
    PROCESSING("PROCESSING", "Validando Banxico"),
    ACTIVE("ACTIVE", "CoDi activo"),
    ERROR("ERROR", "Error CLABE");
    private final java.lang.String wire;
    private final java.lang.String badgeEs;
    /**
     * Constants in declaration order; fromWire returns the first one whose wire matches.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    
    CodiAccountStatus(java.lang.String wire, java.lang.String badgeEs) {
        this.wire = wire;
        this.badgeEs = badgeEs;
    }
    
    public final java.lang.String getWire() {
        return wire;
    }
    
    public final java.lang.String getBadgeEs() {
        return badgeEs;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Static shortcut to the companion's lookup.
     */
    public static CodiAccountStatus fromWire(java.lang.String wire) { return Companion.fromWire(wire); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /** Valores desconocidos se mapean a [NONE]. */
        public final CodiAccountStatus fromWire(java.lang.String wire) {
            Iterator iterator = CodiAccountStatus.getEntries().iterator();
            while (iterator.hasNext()) {
                CodiAccountStatus status = (CodiAccountStatus) iterator.next();
                // The match ignores case, so "active" resolves to ACTIVE.
                if (StringsKt.equals(status.getWire(), wire, true)) {
                    return status;
                }
            }
            return CodiAccountStatus.NONE;
        }
    }
}
