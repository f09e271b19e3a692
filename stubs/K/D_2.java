// Stand-in for a minified material3 composition-local static (read only to initialise the theme class).
package K;

public final class D_2 { public static final N.R0_2 a = null; }
