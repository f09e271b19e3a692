/*
 * Pins down pure domain rules with plain JUnit, no Android runtime. It covers CLABE check-digit
 * validation, sanitising and bank lookup, then peso input parsing, wire minor units and MXN
 * formatting. It also covers deep-link and room-code parsing into CuadrariaRoute, and the fallback
 * each wire enum uses for unknown strings.
 */
package mx.bravomex.cuadraria.domain

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class DomainRulesTest {
  private val clabe = ClabeValidator.INSTANCE

  @Test
  fun clabeCheckDigitSanitizingAndBank() {
    assertTrue(clabe.isValid("002010077777777771"))
    assertTrue(clabe.isValid("646180123456789013"))
    assertFalse(clabe.isValid("002010077777777772"))
    assertFalse(clabe.isValid("00201007777777777"))
    // isValid does not strip separators; only sanitizeDigits removes them.
    assertFalse(clabe.isValid("0020 1007 7777 7777 71"))
    assertEquals("002010077777777771", clabe.sanitizeDigits("0020 1007-7777 7777 71"))
    // Bank lookup tolerates separators. An unknown three-digit code still gets a generic "Banco
    // (code)" name, while fewer than three digits or a letter among them gives null.
    assertEquals("Citibanamex", clabe.detectBankName("002 010"))
    assertEquals("STP", clabe.detectBankName("646180123456789013"))
    assertEquals("Banco (999)", clabe.detectBankName("999"))
    assertNull(clabe.detectBankName("12"))
    assertNull(clabe.detectBankName("A12345"))
    // computeCheckDigit rejects a prefix shorter than the 17 digits used elsewhere, throwing
    // IllegalArgumentException.
    assertThrows(IllegalArgumentException::class.java) { clabe.computeCheckDigit("123") }
  }

  @Test
  fun moneyInputWireAndFormatting() {
    // Input is in pesos, so "$305 MXN" gives 305 × 100 = 30500 minor units. Grouping commas are
    // dropped and one decimal is scaled, so "1,489.5" is 148950 and ".5" is 50. A U+2212 minus
    // counts as negative.
    assertEquals(30500L, MoneyFormatter.parsePesosInputToMinor("$305 MXN"))
    assertEquals(148950L, MoneyFormatter.parsePesosInputToMinor("1,489.5"))
    assertEquals(50L, MoneyFormatter.parsePesosInputToMinor(".5"))
    assertEquals(-350L, MoneyFormatter.parsePesosInputToMinor("\u22123.50"))
    // Three decimals, a trailing point, blank input and values too large for a Long all return
    // null instead of throwing.
    assertNull(MoneyFormatter.parsePesosInputToMinor("3.505"))
    assertNull(MoneyFormatter.parsePesosInputToMinor("5."))
    assertNull(MoneyFormatter.parsePesosInputToMinor("  "))
    assertNull(MoneyFormatter.parsePesosInputToMinor("99999999999999999999"))
    // Wire amounts are already whole minor units; only trimming and the U+2212 minus are
    // tolerated. Decimals, or Long.MAX_VALUE + 1, throw, while the OrNull variant returns null.
    assertEquals(-42L, MoneyFormatter.parseWireMinor(" \u221242 "))
    assertThrows(IllegalArgumentException::class.java) { MoneyFormatter.parseWireMinor("1.5") }
    assertThrows(IllegalArgumentException::class.java) { MoneyFormatter.parseWireMinor("9223372036854775808") }
    assertNull(MoneyFormatter.parseWireMinorOrNull("abc"))
    assertEquals("$1,489.00 MXN", MoneyFormatter.formatMinorMxn(148900))
    assertEquals("$0.03 MXN", MoneyFormatter.formatMinorMxn(3))
    // Negatives put U+2212 before the dollar sign, and includeCurrencyCode = false drops " MXN".
    assertEquals("\u2212$3.50", MoneyFormatter.formatMinorMxn(-350, includeCurrencyCode = false))
    assertEquals("+$1,000,000.00 MXN", MoneyFormatter.formatMinorMxn(100000000, forceSign = true))
    // forceSign adds "+" to positive amounts only; zero stays unsigned.
    assertEquals("$0.00 MXN", MoneyFormatter.formatMinorMxn(0, forceSign = true))
  }

  @Test
  fun deepLinksCodesAndRejects() {
    val parser = DeepLinkParser.INSTANCE
    assertEquals(CuadrariaRoute.Room("cena-viernes"), parser.parseUrlOrCode("https://app.example/g/cena-viernes?ref=wa"))
    // The path keyword matches regardless of case, and surrounding spaces, trailing slash and
    // fragment are ignored.
    assertEquals(CuadrariaRoute.Pay("tok_123"), parser.parseUrlOrCode(" http://app.example/PAY/tok_123/#x "))
    // "bad.token" is refused as a pay token, so parsing goes on to the later /g/ segment.
    assertEquals(CuadrariaRoute.Room("cena"), parser.parseUrlOrCode("/pay/bad.token/g/cena"))
    assertEquals(CuadrariaRoute.Room("mi_sala"), parser.parseUrlOrCode("mi_sala"))
    assertNull(parser.parseUrlOrCode("https://app.example/otra/ruta"))
    assertNull(parser.parseUrlOrCode("a b"))
    assertNull(parser.parseUrlOrCode("   "))
    assertNull(parser.parseUrlOrCode("x".repeat(200)))
  }

  @Test
  fun wireMappingsAndFallbacks() {
    // Unknown strings fall back to SPLIT, PENDING or NONE (NONE also for null), but Cadence
    // returns null.
    assertEquals(RoomMode.ROSCA, RoomMode.fromWire("rosca"))
    assertEquals(RoomMode.SPLIT, RoomMode.fromWire("???"))
    assertEquals(Cadence.MONTHLY, Cadence.fromWire("monthly"))
    assertNull(Cadence.fromWire("???"))
    assertEquals(ObligationStatus.PAID, ObligationStatus.fromWire("paid"))
    assertEquals(ObligationStatus.PENDING, ObligationStatus.fromWire("???"))
    assertEquals(CodiAccountStatus.ACTIVE, CodiAccountStatus.fromWire("ACTIVE"))
    assertEquals(CodiAccountStatus.NONE, CodiAccountStatus.fromWire(null))
  }
}
