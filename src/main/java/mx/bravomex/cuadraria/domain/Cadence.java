/*
 * Lists the three payment cadences, each with a wire string for the API and a Spanish label for
 * the UI, and maps a wire string back to a cadence.
 */
package mx.bravomex.cuadraria.domain;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

/**
 * Cadencia. Usar en UI por [labelEs] y en el wire por [wire].
 */
public enum Cadence {
    WEEKLY("WEEKLY", "Semanal"),
    BIWEEKLY("BIWEEKLY", "Quincenal"),
    MONTHLY("MONTHLY", "Mensual");
    private final java.lang.String wire;
    private final java.lang.String labelEs;
    /**
     * Holds the constants in declaration order, which is the order fromWire scans them.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    
    Cadence(java.lang.String wire, java.lang.String labelEs) {
        this.wire = wire;
        this.labelEs = labelEs;
    }
    
    public final java.lang.String getWire() {
        return wire;
    }
    
    public final java.lang.String getLabelEs() {
        return labelEs;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    /**
     * Static entry point that delegates to the companion's lookup.
     */
    public static Cadence fromWire(java.lang.String wire) { return Companion.fromWire(wire); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /** Devuelve `null` si el valor no corresponde a ninguna cadencia. */
        public final Cadence fromWire(java.lang.String wire) {
            Iterator iterator = Cadence.getEntries().iterator();
            while (iterator.hasNext()) {
                Cadence cadence = (Cadence) iterator.next();
                // The comparison ignores case, so "monthly" matches MONTHLY; a null wire never
                // matches.
                if (StringsKt.equals(cadence.getWire(), wire, true)) {
                    return cadence;
                }
            }
            // There is no fallback constant here, so unknown or null input yields null.
            return null;
        }
    }
}
