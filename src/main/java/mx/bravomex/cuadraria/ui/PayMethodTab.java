package mx.bravomex.cuadraria.ui;

enum PayMethodTab {
    QR("QR CoDi"),
    PUSH("Push a Celular"),
    SPEI("Respaldo SPEI");

    /**
     * Built once at class load from values(). getEntries returns that same object on every call.
     */
    private static final v2.a_2 ENTRIES = f0.c_2.q(values());
    private final String titleEs;

    PayMethodTab(String titleEs) {
        this.titleEs = titleEs;
    }

    public static v2.a_2 getEntries() {
        return ENTRIES;
    }

    public final String getTitleEs() {
        return this.titleEs;
    }
}
