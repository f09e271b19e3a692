package mx.bravomex.cuadraria.domain;

import kotlin.text.StringsKt;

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
        String input = StringsKt.trim(rawInput).toString();
        if (input.length() != 0) {
            // Query and fragment are cut before matching, so `?ref=wa` or `#x` never reach the
            // token check.
            String beforeQuery = StringsKt.substringBefore(input, '?', input);
            String path = StringsKt.trimEnd(StringsKt.substringBefore(beforeQuery, '#', beforeQuery), '/');
            // Pay links are tried before room links. If the pay token fails the check, a /g/
            // segment in the same path can still match.
            int payIndex = StringsKt.indexOf(path, "/pay/", 0, true);
            if (payIndex >= 0) {
                String token = StringsKt.trim(path.substring(payIndex + "/pay/".length()), '/');
                if (token.length() > 0 && isSafePathToken(token)) {
                    return new CuadrariaRoute.Pay(token);
                }
            }
            int roomIndex = StringsKt.indexOf(path, "/g/", 0, true);
            if (roomIndex >= 0) {
                String slug = StringsKt.trim(path.substring(roomIndex + "/g/".length()), '/');
                if (slug.length() > 0 && isSafePathToken(slug)) {
                    return new CuadrariaRoute.Room(slug);
                }
            }
            // The last fallback treats the whole path as a room slug. isSafePathToken rejects ':'
            // and '/', so URLs that matched neither segment end as null.
            if (StringsKt.indexOf(path, "://", 0, false) < 0 && !StringsKt.contains(path, '/', false) && isSafePathToken(path)) {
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
