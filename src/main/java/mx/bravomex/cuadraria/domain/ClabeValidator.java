package mx.bravomex.cuadraria.domain;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.text.CharsKt;

/**
 * Validación local de CLABE interbancaria (18 dígitos, dígito verificador).
 */
public final class ClabeValidator {
    public static final ClabeValidator INSTANCE = new ClabeValidator();
    
    /**
     * Pesos repetitivos [3,7,1] sobre los primeros 17 dígitos. El dígito
     * verificador (18vo) es `(10 - (sum % 10)) % 10`.
     */
    private static final int[] WEIGHTS = {3, 7, 1};
    
    /**
     * Catálogo mínimo de bancos CAB/CLABE para la UI. Si un código no está aquí,
     * [detectBankName] retorna `Banco (XXX)`.
     */
    private static final java.util.Map<java.lang.String, java.lang.String> BANK_NAMES;
    public static final int $stable = 0;

    static {
        BANK_NAMES = MapsKt.mapOf(new Pair[] {
                new Pair("002", "Citibanamex"),
                new Pair("012", "BBVA M\u00e9xico"),
                new Pair("014", "Santander"),
                new Pair("021", "HSBC"),
                new Pair("030", "BanBaj\u00edo"),
                new Pair("032", "IXE"),
                new Pair("036", "Inbursa"),
                new Pair("042", "Mifel"),
                new Pair("044", "Scotiabank"),
                new Pair("058", "Banregio"),
                new Pair("059", "Invex"),
                new Pair("062", "Afirme"),
                new Pair("072", "Banorte"),
                new Pair("127", "Banco Azteca"),
                new Pair("128", "Autofin"),
                new Pair("130", "Compartamos"),
                new Pair("137", "BanCoppel"),
                new Pair("138", "ABC Capital / Ual\u00e1"),
                new Pair("140", "Consubanco"),
                new Pair("145", "BBase"),
                new Pair("638", "Nu M\u00e9xico"),
                new Pair("646", "STP"),
                new Pair("659", "Unagra"),
                new Pair("710", "NVIO"),
                new Pair("722", "Mercado Pago"),
                new Pair("728", "Spin by OXXO")
        });
    }
    
    private ClabeValidator() {
        super();
    }
    
    /**
     * Quita espacios y guiones del input (p. ej. CLABEs pegadas desde el portapapeles).
     */
    public final java.lang.String sanitizeDigits(java.lang.String raw) {
        StringBuilder builder = new StringBuilder();
        // Every other character, letters included, is kept, so the result may contain more than
        // digits.
        int length = raw.length();
        for (int i = 0; i < length; i++) {
            char c = raw.charAt(i);
            if (!CharsKt.isWhitespace(c) && c != '-') {
                builder.append(c);
            }
        }
        return builder.toString();
    }
    
    /**
     * Nombre del banco basado en los primeros 3 dígitos (código de banco CAB).
     * Retorna `null` si hay menos de 3 caracteres o el prefijo no es numérico;
     * para un código desconocido retorna `Banco (XXX)`.
     */
    public final java.lang.String detectBankName(java.lang.String clabe) {
        String digits = sanitizeDigits(clabe);
        if (digits.length() >= 3) {
            String prefix = digits.substring(0, 3);
            for (int i = 0; i < prefix.length(); i++) {
                char c = prefix.charAt(i);
                // Only ASCII '0'..'9' count as numeric, and only the prefix is checked. The rest
                // of the input may hold anything.
                if (c < '0' || c > '9') {
                    return null;
                }
            }
            String name = BANK_NAMES.get(prefix);
            if (name == null) {
                return "Banco (" + prefix + ")";
            }
            return name;
        }
        return null;
    }
    
    /**
     * Valida estructura numérica de 18 dígitos + dígito verificador.
     *
     * NO consulta ningún servicio externo — esto es validación estructural.
     */
    public final boolean isValid(java.lang.String clabe) {
        // The raw string is checked without sanitizeDigits, so a CLABE with spaces or hyphens
        // fails here. Testing length and digits first also keeps computeCheckDigit from throwing.
        if (clabe.length() != 18) {
            return false;
        }
        int length = clabe.length();
        for (int i = 0; i < length; i++) {
            char c = clabe.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
        }
        int checkDigit = computeCheckDigit(clabe.substring(0, 17));
        return clabe.charAt(17) - '0' == checkDigit;
    }
    
    /**
     * Calcula el dígito verificador sobre los primeros 17 dígitos.
     * @throws IllegalArgumentException si first17Digits no tiene exactamente 17 dígitos numéricos.
     */
    public final int computeCheckDigit(java.lang.String first17Digits) {
        boolean valid = first17Digits.length() == 17;
        for (int i = 0; valid && i < first17Digits.length(); i++) {
            char c = first17Digits.charAt(i);
            if (c < '0' || c > '9') {
                valid = false;
            }
        }
        if (!valid) {
            throw new IllegalArgumentException("Se requieren exactamente 17 d\u00edgitos num\u00e9ricos para calcular d\u00edgito verificador CLABE.");
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            // Each product is reduced mod 10 before adding. The result is unchanged, since only
            // sum % 10 is used.
            sum += (first17Digits.charAt(i) - '0') * WEIGHTS[i % 3] % 10;
        }
        // The outer % 10 turns a sum ending in 0 into check digit 0 instead of 10.
        return (10 - sum % 10) % 10;
    }
    
    /**
     * Máscara PII: `•••• 1234` (sólo los últimos 4 dígitos).
     */
    public final java.lang.String maskZeroPii(java.lang.String clabe) {
        String digits = sanitizeDigits(clabe);
        // With fewer than four digits only bullets are shown, and no digit is revealed.
        if (digits.length() < 4) {
            return "\u2022\u2022\u2022\u2022";
        }
        String lastFour = digits.substring(digits.length() - 4);
        return "\u2022\u2022\u2022\u2022 ".concat(lastFour);
    }
}
