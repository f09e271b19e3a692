// Stand-in for the minified EdgeToEdge default scrim (DefaultDarkScrim).
package b;

public final class q_2 {
    public static final int a = 0x801b1b1b;
    private q_2() {}
}
