package mx.bravomex.cuadraria.domain;

import K2.e_2;

/**
 * Parsea input pegado por el usuario o deep links entrantes en una [CuadrariaRoute].
 *
 * Casos cubiertos:
 * - URL de sala: `.../g/{slug}?ref=wa`
 * - URL de pago: `.../pay/{token}`
 * - Slug crudo: `cena-posada-2026`
 * - Slug con query o ancla: `cena-posada-2026?ref=home`
 *
 * El token resultante siempre pasa por [isSafePathToken]; si no pasa, se
 * devuelve `null`.
 */
public final class DeepLinkParser {
    public static final DeepLinkParser INSTANCE = new DeepLinkParser();
    private static final int MAX_SLUG_LEN = 128;
    public static final int $stable = 0;
    
    private DeepLinkParser() {
        super();
    }
    
    /**
     * Intenta extraer un slug (o token de pago) desde una URL, path o slug
     * crudo. Devuelve `null` si el input no es una ruta Cuadraria segura.
     */
    public final mx.bravomex.cuadraria.domain.CuadrariaRoute parseUrlOrCode(java.lang.String rawInput) {
        String input = e_2.z0(rawInput).toString();
        if (input.length() != 0) {
            // Query and fragment are cut before matching, so `?ref=wa` or `#x` never reach the
            // token check.
            String path = e_2.B0(e_2.x0(e_2.x0(input, '?'), '#'), '/');
            // Pay links are tried before room links. If the pay token fails the check, a /g/
            // segment in the same path can still match.
            int payIndex = e_2.u0(path, "/pay/", true, 2);
            if (payIndex >= 0) {
                String token = e_2.A0(path.substring(payIndex + "/pay/".length()), '/');
                if (token.length() > 0 && isSafePathToken(token)) {
                    return new CuadrariaRoute.Pay(token);
                }
            }
            int roomIndex = e_2.u0(path, "/g/", true, 2);
            if (roomIndex >= 0) {
                String slug = e_2.A0(path.substring(roomIndex + "/g/".length()), '/');
                if (slug.length() > 0 && isSafePathToken(slug)) {
                    return new CuadrariaRoute.Room(slug);
                }
            }
            // The last fallback treats the whole path as a room slug. isSafePathToken rejects ':'
            // and '/', so URLs that matched neither segment end as null.
            if (e_2.u0(path, "://", false, 2) < 0 && !e_2.p0(path, '/') && isSafePathToken(path)) {
                return new CuadrariaRoute.Room(path);
            }
        }
        return null;
    }
    
    /** Validación barata: letras, dígitos, guion y guion bajo; longitud 1..MAX_SLUG_LEN. */
    private final boolean isSafePathToken(java.lang.String s) {
        int length = s.length();
        if (1 <= length && length <= MAX_SLUG_LEN) {
            for (int i = 0; i < s.length(); i++) {
                char c = s.charAt(i);
                // Character.isLetterOrDigit accepts any Unicode letter or digit, not only ASCII.
                // The same 128 limit applies to pay tokens.
                if (!Character.isLetterOrDigit(c) && c != '-' && c != '_') {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
