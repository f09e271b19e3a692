/*
 * Lists the three room modes, each with a wire string, a long Spanish label and a short one for
 * compact UI. CuadrariaPreferences writes getWire into each saved room and reads it back through
 * fromWire. Renaming a wire value would therefore make rooms saved earlier load as SPLIT.
 */
package mx.bravomex.cuadraria.domain;

import java.util.Iterator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.text.StringsKt;

/**
 * Modo de sala (`SPLIT`, `POOL`, `ROSCA`).
 *
 * El [wire] se guarda en prefs locales; [labelEs]/[shortEs] son textos de UI.
 */
public enum RoomMode {
    /**
     * SPLIT is also the fallback of fromWire.
     */
    SPLIT("SPLIT", "Gastos y MSI", "Split \u00b7 MSI"),
    POOL("POOL", "Vaquita / Meta Fija", "Vaquita"),
    ROSCA("ROSCA", "Tanda Rotativa", "Tanda");
    private final java.lang.String wire;
    private final java.lang.String labelEs;
    private final java.lang.String shortEs;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    
    RoomMode(java.lang.String wire, java.lang.String labelEs, java.lang.String shortEs) {
        this.wire = wire;
        this.labelEs = labelEs;
        this.shortEs = shortEs;
    }
    
    public final java.lang.String getWire() {
        return wire;
    }
    
    public final java.lang.String getLabelEs() {
        return labelEs;
    }
    
    public final java.lang.String getShortEs() {
        return shortEs;
    }
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    public static RoomMode fromWire(java.lang.String wire) { return Companion.fromWire(wire); }

    public static final class Companion {
        
        private Companion() {
            super();
        }
        
        /** Valores desconocidos se mapean a [SPLIT]. */
        public final RoomMode fromWire(java.lang.String wire) {
            Iterator iterator = RoomMode.getEntries().iterator();
            while (iterator.hasNext()) {
                RoomMode mode = (RoomMode) iterator.next();
                // The match ignores case, so "pool" matches POOL.
                if (StringsKt.equals(mode.getWire(), wire, true)) {
                    return mode;
                }
            }
            // Unknown, empty or null input resolves to SPLIT instead of null, so every saved room
            // loads with a mode.
            return RoomMode.SPLIT;
        }
    }
}
