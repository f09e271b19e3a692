/*
 * Wraps a JSON-over-HTTP backend for rooms, expenses, bank accounts and payment checkouts in
 * suspend calls. Each public method switches to Dispatchers.IO, percent-encodes any slug or token
 * into the path, builds an optional JSONObject body and passes both to executeJson. The decoded
 * response object is then handed to a JsonMappers parser matching the endpoint. Any non-2xx status
 * turns into a CuadrariaApiException built by parseApiException, so callers see either a parsed
 * model or a thrown exception. The only state is the base-URL provider, which is read again on
 * every request.
 */
package mx.bravomex.cuadraria.data

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mx.bravomex.cuadraria.domain.ClabeValidator.INSTANCE as ClabeValidator
import mx.bravomex.cuadraria.domain.CreateExpenseRequest
import mx.bravomex.cuadraria.domain.CreateRoomRequest
import mx.bravomex.cuadraria.domain.RegisterBankAccountRequest
import mx.bravomex.cuadraria.domain.RoomPreset
import mx.bravomex.cuadraria.domain.RoomSnapshot
import mx.bravomex.cuadraria.domain.RoomSummary
import mx.bravomex.cuadraria.domain.PayCheckout
import mx.bravomex.cuadraria.domain.HealthStatus as ApiHealth
import org.json.JSONArray
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Takes a function rather than a fixed URL, so a changed base URL applies from the next request
 * without rebuilding the client.
 */
class CuadrariaApiClient(
    private val baseUrlProvider: () -> String,
) {
    suspend fun getRoom(slug: String): RoomSnapshot = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(slug)
        JsonMappers.parseRoomEnvelope(executeJson("GET", "/api/v1/rooms/$encoded", null))
    }

    suspend fun listRooms(slugs: List<String>? = null): List<RoomSummary> = withContext(Dispatchers.IO) {
        // Null, empty or all-blank slug lists fall back to the unfiltered path; for example [" a
        // ", "", "b"] becomes "a,b".
        val normalized = slugs?.map { it.trim() }.orEmpty().filter { it.isNotEmpty() }
        val path = if (normalized.isEmpty()) {
            "/api/v1/rooms"
        } else {
            // The joined list is encoded as a single value, so commas become %2C, as in "a%2Cb";
            // unlike encodeSegment, spaces stay as '+'.
            val query = java.net.URLEncoder.encode(normalized.joinToString(","), "UTF-8")
            "/api/v1/rooms?slugs=$query"
        }
        JsonMappers.parseRoomSummaryList(executeJson("GET", path, null))
    }

    suspend fun createCustomRoom(request: CreateRoomRequest): RoomSnapshot = withContext(Dispatchers.IO) {
        val memberArray = JSONArray()
        // The first member is always sent as treasurer whatever its own flag says; later members
        // keep their flag, so [A(false), B(true)] sends true for both.
        request.members.forEachIndexed { index, member ->
            memberArray.put(
                JSONObject()
                    .put("displayName", member.displayName.trim())
                    .put("isTreasurer", member.isTreasurer || index == 0),
            )
        }
        // Missing amounts and cadence are sent as JSONObject.NULL, because org.json's put with a
        // Kotlin null would drop the key instead of sending null. Present amounts go out as
        // decimal strings.
        JsonMappers.parseRoomEnvelope(
            executeJson(
                "POST",
                "/api/v1/rooms",
                JSONObject()
                    .put("title", request.title.trim())
                    .put("mode", request.mode.wire)
                    .put("members", memberArray)
                    .put("goalMinor", request.goalMinor?.toString() ?: JSONObject.NULL)
                    .put("contributionMinor", request.contributionMinor?.toString() ?: JSONObject.NULL)
                    .put("cadence", request.cadence?.wire ?: JSONObject.NULL),
            ),
        )
    }

    suspend fun createPresetRoom(preset: RoomPreset): RoomSnapshot = withContext(Dispatchers.IO) {
        JsonMappers.parseRoomEnvelope(
            executeJson(
                "POST",
                "/api/v1/rooms",
                JSONObject().put("preset", preset.wire),
            ),
        )
    }

    suspend fun registerBankAccount(
        slug: String,
        request: RegisterBankAccountRequest,
    ): RoomSnapshot = withContext(Dispatchers.IO) {
        // Non-digits are stripped before validation, and require throws IllegalArgumentException
        // before any network call if the cleaned value fails ClabeValidator.isValid.
        val clean = ClabeValidator.sanitizeDigits(request.clabe18)
        require(ClabeValidator.isValid(clean)) { "La CLABE debe tener 18 dígitos válidos con verificador 3-7-1." }
        val encoded = encodeSegment(slug)
        // A blank alias falls back first to the bank name detected from the CLABE, then to a fixed
        // label.
        val bankAlias = request.bankAlias.trim().ifEmpty { ClabeValidator.detectBankName(clean) ?: "Cuenta CoDi" }
        val holder = request.holderName.trim()
        // Alias and holder name are each sent under two keys with the same value, and entity is
        // always "PERSON".
        JsonMappers.parseRoomEnvelope(
            executeJson(
                "POST",
                "/api/v1/rooms/$encoded/bank-accounts",
                JSONObject()
                    .put("memberId", request.memberId)
                    .put("clabe", clean)
                    .put("alias", bankAlias)
                    .put("bankAlias", bankAlias)
                    .put("name", holder)
                    .put("holderName", holder)
                    .put("entity", "PERSON")
                    .put("registerWithPey", request.registerWithPey),
            ),
        )
    }

    suspend fun createExpense(slug: String, request: CreateExpenseRequest): RoomSnapshot = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(slug)
        val participants = JSONArray()
        // Participant ids keep their list order; explicitSharesMinor is always sent as null.
        request.participantMemberIds.forEach { participants.put(it) }
        JsonMappers.parseRoomEnvelope(
            executeJson(
                "POST",
                "/api/v1/rooms/$encoded/expenses",
                JSONObject()
                    .put("description", request.description.trim())
                    .put("paidByMemberId", request.paidByMemberId)
                    .put("totalMinor", request.totalMinor.toString())
                    .put("installmentTotal", request.installmentTotal)
                    .put("installmentCurrent", request.installmentCurrent)
                    .put("participantMemberIds", participants)
                    .put("explicitSharesMinor", JSONObject.NULL),
            ),
        )
    }

    suspend fun advanceTandaRound(slug: String): RoomSnapshot = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(slug)
        // An empty JSONObject rather than null is passed so the POST still writes "{}" with a JSON
        // content type.
        JsonMappers.parseRoomEnvelope(executeJson("POST", "/api/v1/rooms/$encoded/tanda-advance", JSONObject()))
    }

    suspend fun getPayCheckout(payToken: String): PayCheckout = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(payToken)
        JsonMappers.parsePayCheckout(executeJson("GET", "/api/v1/pay/$encoded", null))
    }

    suspend fun createCodiQr(payToken: String): PayCheckout = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(payToken)
        JsonMappers.parsePayCheckout(executeJson("POST", "/api/v1/pay/$encoded/codi-qr", JSONObject()))
    }

    suspend fun sendCodiPush(payToken: String, phoneNumber10Digits: String): PayCheckout =
        withContext(Dispatchers.IO) {
            // Keeps only ASCII digits, so "55 1234-5678" becomes "5512345678"; a number written
            // with a country prefix ends up longer than 10 digits and fails the check below.
            val normalizedPhone = phoneNumber10Digits.filter { it in '0'..'9' }
            require(normalizedPhone.length == 10) { "Ingresa un número celular mexicano de 10 dígitos." }
            val encoded = encodeSegment(payToken)
            JsonMappers.parsePayCheckout(
                executeJson(
                    "POST",
                    "/api/v1/pay/$encoded/codi-pn",
                    JSONObject().put("phoneNumber", normalizedPhone),
                ),
            )
        }

    suspend fun verifyPayStatus(payToken: String): PayCheckout = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(payToken)
        JsonMappers.parsePayCheckout(executeJson("POST", "/api/v1/pay/$encoded/verify", JSONObject()))
    }

    suspend fun confirmSpei(payToken: String, referenceNote: String): PayCheckout = withContext(Dispatchers.IO) {
        val encoded = encodeSegment(payToken)
        JsonMappers.parsePayCheckout(
            executeJson(
                "POST",
                "/api/v1/pay/$encoded/confirm-spei",
                JSONObject().put("referenceNote", referenceNote.trim()),
            ),
        )
    }

    suspend fun checkHealth(): ApiHealth = withContext(Dispatchers.IO) {
        JsonMappers.parseHealth(executeJson("GET", "/api/health", null))
    }

    /**
     * URLEncoder uses form encoding, which turns spaces into '+'. Replacing it with %20 makes "mi
     * sala" become "mi%20sala", while a literal '+' was already escaped to %2B and is unaffected.
     */
    private fun encodeSegment(raw: String): String =
        URLEncoder.encode(raw.trim(), "UTF-8").replace("+", "%20")

    private fun executeJson(method: String, path: String, body: JSONObject?): JSONObject {
        val baseUrl = CuadrariaPreferences.normalizeBaseUrl(baseUrlProvider())
        val connection = (URL(baseUrl + path).openConnection() as HttpURLConnection).apply {
            requestMethod = method
            // Timeouts are in milliseconds: 15 s to connect, 20 s to read.
            connectTimeout = 15_000
            readTimeout = 20_000
            useCaches = false
            setRequestProperty("Accept", "application/json")
            setRequestProperty("User-Agent", "CuadrAria-Android/1.0.0")
            // Output is enabled only when a body exists, so a GET with a null body sends nothing.
            if (body != null) {
                doOutput = true
                setRequestProperty("Content-Type", "application/json; charset=utf-8")
            }
        }
        return try {
            if (body != null) {
                connection.outputStream.use { stream ->
                    stream.write(body.toString().toByteArray(Charsets.UTF_8))
                    stream.flush()
                }
            }
            // Reading responseCode sends the request and waits for the status, after any body has
            // been written.
            val status = connection.responseCode
            // errorStream may be null on failure, which the safe calls and orEmpty turn into an
            // empty string.
            val stream = if (status in 200..299) connection.inputStream else connection.errorStream
            val text = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }.orEmpty()
            if (status !in 200..299) {
                // Thrown inside the try, so the finally block still disconnects.
                throw parseApiException(status, text)
            }
            // A blank 2xx body gives an empty JSONObject instead of a parse error.
            if (text.isBlank()) JSONObject() else JSONObject(text)
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Always returns an exception, never throws one, falling back to a generic message carrying
     * the status code.
     */
    private fun parseApiException(httpStatus: Int, body: String): CuadrariaApiException {
        if (body.isBlank()) {
            return CuadrariaApiException(
                httpStatus, null,
                "No se pudo completar la operación (HTTP $httpStatus).",
            )
        }
        // A body that is not valid JSON lands in the catch and gets the same generic message as a
        // blank body.
        return try {
            val json = JSONObject(body)
            val error = json.optJSONObject("error")
            // Handles the shape {"error":{"code":…,"message":…}}, keeping the code only when it is
            // non-blank.
            if (error != null) {
                CuadrariaApiException(
                    httpStatus,
                    error.optString("code").takeIf { it.isNotBlank() },
                    error.optString("message").takeIf { it.isNotBlank() }
                        ?: "Error del servidor ($httpStatus)",
                )
            } else {
                // Reached when "error" is absent or not an object. For {"error":"Not found"},
                // optJSONObject returns null, "message" is blank, and the message becomes "Not
                // found".
                CuadrariaApiException(
                    httpStatus, null,
                    json.optString("message").takeIf { it.isNotBlank() }
                        ?: json.optString("error").takeIf { it.isNotBlank() }
                        ?: "Error HTTP $httpStatus",
                )
            }
        } catch (e: Exception) {
            CuadrariaApiException(
                httpStatus, null,
                "No se pudo completar la operación (HTTP $httpStatus).",
            )
        }
    }
}
