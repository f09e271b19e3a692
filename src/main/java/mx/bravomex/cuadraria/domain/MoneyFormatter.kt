/*
 * Converts between whole-centavo Long amounts and text without floating point. formatMinorMxn
 * renders an amount for display. parsePesosInputToMinor reads lenient user input and returns null
 * when it rejects it. parseWireMinor reads a strict signed integer from JSON and throws
 * IllegalArgumentException; parseWireMinorOrNull turns that failure into null. All arithmetic runs
 * on BigInteger, so range is checked before narrowing to Long.
 */
package mx.bravomex.cuadraria.domain

/**
 * Formatea y parsea montos en centavos (Long), sin usar Double/Float.
 */
object MoneyFormatter {
    const val DEFAULT_CURRENCY = "MXN"
    const val UNICODE_MINUS = '\u2212' // signo menos (U+2212)

    private val HUNDRED = java.math.BigInteger.valueOf(100L)

    private val LONG_MIN_BIG = java.math.BigInteger.valueOf(Long.MIN_VALUE)

    private val LONG_MAX_BIG = java.math.BigInteger.valueOf(Long.MAX_VALUE)

    /**
     * Formato informativo para UI:
     * 3 => $0.03 MXN
     * 148900 => $1,489.00 MXN
     * 0 => $0.00 MXN
     * -350 => −$3.50 MXN
     */
    fun formatMinorMxn(
        amountMinor: Long,
        includeCurrencyCode: Boolean = true,
        forceSign: Boolean = false,
    ): String {
        // BigInteger keeps abs() correct for Long.MIN_VALUE. Example: -350 gives absolute 350,
        // whole "3", fraction "50" and a minus prefix, so the result is "−$3.50 MXN".
        val bigAmount = amountMinor.toBigInteger()
        val isNegative = amountMinor < 0L
        val isPositive = amountMinor > 0L
        val absolute = bigAmount.abs()
        val wholeText = absolute.divide(HUNDRED).toString()
        // Padding turns a remainder of 3 into "03", so 3 formats as $0.03.
        val fractionText = absolute.remainder(HUNDRED).toInt().toString().padStart(2, '0')
        val formattedWhole = wholeText.withThousandsSeparators()

        // Zero never gets a sign, even with forceSign, because it is neither negative nor
        // positive.
        val signPrefix =
            when {
                isNegative -> UNICODE_MINUS.toString()
                forceSign && isPositive -> "+"
                else -> ""
            }

        val currencySuffix = if (includeCurrencyCode) " $DEFAULT_CURRENCY" else ""

        return "$signPrefix\$$formattedWhole.$fractionText$currencySuffix"
    }

    /**
     * Entrada de usuario: "305" / "305.00" / "3.50" → centavos Long (no float).
     * Acepta $, comas de miles, espacios y sufijo MXN. Rechaza >2 decimales.
     */
    fun parsePesosInputToMinor(input: String): Long? {
        val raw = input.trim()
        if (raw.isEmpty()) return null

        // The suffix is removed before cleaning, so "305 MXN" reduces to "305".
        val withoutCurrency =
            if (raw.endsWith(DEFAULT_CURRENCY, ignoreCase = true)) {
                raw.dropLast(DEFAULT_CURRENCY.length).trim()
            } else {
                raw
            }

        val cleaned =
            withoutCurrency
                .replace("$", "")
                .replace(",", "")
                .replace(" ", "")

        if (cleaned.isEmpty()) return null

        // A value of 0 means no explicit sign. Only the first character is checked, so a second
        // sign later fails the regex.
        val sign =
            when (cleaned[0]) {
                '-' , UNICODE_MINUS -> {
                    -1L
                }
                '+' -> {
                    1L
                }
                else -> {
                    0L
                }
            }
        val unsigned = if (sign != 0L) cleaned.drop(1) else cleaned
        if (unsigned.isEmpty()) return null
        // Accepts digits with an optional one or two decimals, or a bare fraction such as ".5".
        // Rejects "5.", three or more decimals and any other character.
        if (!PESOS_INPUT_REGEX.matches(unsigned)) return null

        val parts = unsigned.split(".")
        // For ".5" the empty whole part becomes "0" and the fraction pads to "50", giving 50. For
        // "3.5": 3×100+50 = 350.
        val wholePart = parts[0].ifEmpty { "0" }
        val fracPart =
            (if (parts.size == 2) parts[1] else "")
                .padEnd(2, '0')

        val minorBig =
            java.math.BigInteger(wholePart)
                .multiply(HUNDRED)
                .add(java.math.BigInteger(fracPart))

        val signed =
            if (sign < 0 && minorBig != java.math.BigInteger.ZERO) {
                minorBig.negate()
            } else {
                minorBig
            }

        // Checked before toLong, which would otherwise keep only the low 64 bits.
        if (signed < LONG_MIN_BIG || signed > LONG_MAX_BIG) return null
        return signed.toLong()
    }

    /**
     * JSON contract parser. Se usa estricto: no truncar, no redondear, no coerscionar floats a Long.
     * Permite signo ASCII + - o signo Unicode menos U+2212.
     */
    fun parseWireMinor(raw: String): Long {
        val trimmed = raw.trim()
        require(WIRE_INTEGER_REGEX.matches(trimmed)) {
            "Valor en centavos inválido en contrato JSON: '$raw'"
        }
        // The BigInteger constructor accepts only ASCII signs, so U+2212 is rewritten first.
        val ascii = trimmed.replace(UNICODE_MINUS, '-')
        val parsed = java.math.BigInteger(ascii)
        // "9223372036854775808" passes the regex but fails here.
        require(parsed <= LONG_MAX_BIG && parsed >= LONG_MIN_BIG) {
            "Valor en centavos fuera de rango Long: '$raw'"
        }
        return parsed.toLong()
    }

    fun parseWireMinorOrNull(minorStringFromJson: String?): Long? {
        if (minorStringFromJson.isNullOrBlank()) return null
        return try {
            parseWireMinor(minorStringFromJson)
        } catch (_: IllegalArgumentException) {
            null
        }
    }

    private val PESOS_INPUT_REGEX = Regex("""^(?:\d+(?:\.\d{1,2})?|\.\d{1,2})$""")
    private val WIRE_INTEGER_REGEX = Regex("""^[+\-\u2212]?\d+$""")

    private fun String.withThousandsSeparators(): String {
        // Groups digits in threes from the right. Example: "1489" has a first group of length 1,
        // giving "1" then ",489".
        if (length <= 3) return this
        val sb = StringBuilder(length + length / 3)
        val first = length % 3
        if (first > 0) {
            sb.append(this, 0, first)
        }

        var i = first
        while (i < length) {
            // A comma comes before each group except the first one written. When the length is a
            // multiple of 3, there is no short leading group.
            if (sb.isNotEmpty()) sb.append(',')
            sb.append(this, i, i + 3)
            i += 3
        }

        return sb.toString()
    }
}
