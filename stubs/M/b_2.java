// Stand-in for minified material3 ColorDarkTokens: theme colours the app never shows.
package M;

public final class b_2 {
    public static final long a = 0xFF8C1D18L, b = 0xFF313033L, c = 0xFF6750A4L, d = 0xFFE6E1E5L, e = 0xFFF9DEDCL, f = 0xFFEADDFFL, g = 0xFFE8DEF8L,
        h = 0xFF492532L, i_2 = 0xFFFFD8E4L, j = 0xFF49454FL, k = 0xFF4F378BL, l = 0xFF000000L, m = 0xFF4A4458L, n = 0xFF3B383EL,
        o = 0xFF211F26L, p = 0xFF2B2930L, q = 0xFF36343BL, r = 0xFF1D1B20L, s = 0xFF0F0D13L, t = 0xFF141218L, u = 0xFF633B48L;
}
