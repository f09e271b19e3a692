/*
 * Lists three payment methods, QR, PUSH and SPEI, each with a Spanish title. ENTRIES is built from
 * values(), so it keeps this declaration order.
 */
package mx.bravomex.cuadraria.ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

enum PayMethodTab {
    QR("QR CoDi"),
    PUSH("Push a Celular"),
    SPEI("Respaldo SPEI");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String titleEs;

    PayMethodTab(String titleEs) {
        this.titleEs = titleEs;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getTitleEs() {
        return this.titleEs;
    }
}
