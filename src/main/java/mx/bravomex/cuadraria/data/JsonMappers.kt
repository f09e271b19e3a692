/*
 * Turns org.json objects from the server into the app's domain models, mostly filling gaps with
 * fixed defaults instead of failing. Composite parsers delegate to smaller ones. A room snapshot
 * loops over its member, expense, obligation and ledger arrays with the matching single-item
 * parsers. A pay checkout reuses parseObligation, parseSpeiFallback and parseLedgerTransaction.
 * Every money field passes through reqMinor or optMinor, so the wire may send amounts either as
 * strings or as integer numbers.
 */
package mx.bravomex.cuadraria.data

import mx.bravomex.cuadraria.domain.ActiveCodiCharge
import mx.bravomex.cuadraria.domain.AriaSyncBadge
import mx.bravomex.cuadraria.domain.Cadence
import mx.bravomex.cuadraria.domain.CodiAccountStatus
import mx.bravomex.cuadraria.domain.Expense
import mx.bravomex.cuadraria.domain.ExpenseSplit
import mx.bravomex.cuadraria.domain.HealthStatus
import mx.bravomex.cuadraria.domain.LedgerPosting
import mx.bravomex.cuadraria.domain.LedgerTransaction
import mx.bravomex.cuadraria.domain.Member
import mx.bravomex.cuadraria.domain.MoneyFormatter
import mx.bravomex.cuadraria.domain.Obligation
import mx.bravomex.cuadraria.domain.ObligationStatus
import mx.bravomex.cuadraria.domain.PayCheckout
import mx.bravomex.cuadraria.domain.PayLineItem
import mx.bravomex.cuadraria.domain.PayRoomContext
import mx.bravomex.cuadraria.domain.RoomMode
import mx.bravomex.cuadraria.domain.RoomSnapshot
import mx.bravomex.cuadraria.domain.RoomSummary
import mx.bravomex.cuadraria.domain.SpeiFallback
import org.json.JSONArray
import org.json.JSONObject

object JsonMappers {
  /**
   * Reads an amount the caller treats as required. A missing key, JSON null, or text that
   * parseWireMinorOrNull cannot read all yield the default. Strings and non-integer numbers go
   * through MoneyFormatter, while Int and Long are taken as is. For example, collectedMinor: 1500
   * gives 1500, and an absent maxPublicChargeMinor gives the caller's 50_000.
   */
  private fun reqMinor(json: JSONObject, key: String, default: Long = 0L): Long =
    if (json.has(key) && !json.isNull(key)) {
      json.opt(key)?.let { raw ->
        when (raw) {
          is String -> MoneyFormatter.parseWireMinorOrNull(raw)
          is Long -> raw
          is Int -> raw.toLong()
          else -> MoneyFormatter.parseWireMinorOrNull(raw.toString())
        }
      } ?: default
    } else default

  /**
   * Returns null for a missing or JSON-null key, and also for blank text or the literal text
   * "null" after trimming. So both "  " and "null" become null. optString turns numbers and
   * booleans into their text.
   */
  private fun optNullableString(json: JSONObject, key: String): String? =
    if (!json.has(key) || json.isNull(key)) {
      null
    } else {
      json.optString(key).trim().takeIf { it.isNotEmpty() && it != "null" }
    }

  /**
   * Same conversion as reqMinor, but every absent or unreadable case becomes null instead of a
   * default, so goals and quotas can stay unset.
   */
  private fun optMinor(json: JSONObject, key: String): Long? =
    if (!json.has(key) || json.isNull(key)) {
      null
    } else {
      when (val raw = json.opt(key)) {
        // opt returns Any?, so the when must still handle null even after the has and isNull
        // checks.
        null -> null
        is String -> MoneyFormatter.parseWireMinorOrNull(raw)
        is Long -> raw
        is Int -> raw.toLong()
        else -> MoneyFormatter.parseWireMinorOrNull(raw.toString())
      }
    }

  /**
   * Each field has a fixed default, so a partial health reply still yields a HealthStatus; a
   * missing timestamp becomes empty text.
   */
  fun parseHealth(json: JSONObject) = HealthStatus(
    status = json.optString("status", "ok"),
    service = json.optString("service", "cuadraria"),
    peyConfigured = json.optBoolean("peyConfigured", false),
    apkAvailable = json.optBoolean("apkAvailable", false),
    timestampUtc = json.optString("timestampUtc", ""),
  )

  /**
   * Round numbers default to 1 and counts default to 0 when the server omits them.
   */
  fun parseRoomSummary(json: JSONObject) = RoomSummary(
    id = json.optString("id"),
    slug = json.optString("slug"),
    title = json.optString("title"),
    mode = RoomMode.fromWire(json.optString("mode")),
    collectedMinor = reqMinor(json,"collectedMinor"),
    goalMinor = optMinor(json,"goalMinor"),
    contributionMinor = optMinor(json,"contributionMinor"),
    currentRound = json.optInt("currentRound", 1),
    totalRounds = json.optInt("totalRounds", 1),
    memberCount = json.optInt("memberCount", 0),
    pendingObligationsCount = json.optInt("pendingObligationsCount", 0),
    createdAtUtc = json.optString("createdAtUtc"),
  )

  fun parseRoomSummaryList(root: JSONObject): List<RoomSummary> {
    // A missing rooms array becomes empty, and entries that are not objects are skipped. The
    // result can therefore be shorter than the array.
    val rooms = root.optJSONArray("rooms") ?: JSONArray()
    return buildList {
      for (i in 0 until rooms.length()) {
        rooms.optJSONObject(i)?.let { add(parseRoomSummary(it)) }
      }
    }
  }

  /**
   * A null object, as when speiFallback is absent, yields placeholder labels. Otherwise each
   * missing key falls back on its own.
   */
  fun parseSpeiFallback(json: JSONObject?): SpeiFallback =
    if (json == null) {
      SpeiFallback(
        bankLabel = "SPEI",
        maskedClabe = "•••• •••• •••• •••• ••",
        lastFour = "0000",
        beneficiaryLabel = "Tesorero CuadrAria",
      )
    } else {
      SpeiFallback(
        bankLabel = json.optString("bankLabel", "SPEI"),
        maskedClabe = json.optString("maskedClabe", "•••• •••• •••• ••••"),
        lastFour = json.optString("lastFour", "0000"),
        beneficiaryLabel = json.optString("beneficiaryLabel", "Tesorero"),
      )
    }

  fun parseRoomSnapshot(json: JSONObject): RoomSnapshot {
    // Each missing array is replaced by an empty one, so the loops below run zero times.
    val membersArr = json.optJSONArray("members") ?: JSONArray()
    val expensesArr = json.optJSONArray("expenses") ?: JSONArray()
    val oblArr = json.optJSONArray("obligations") ?: JSONArray()
    val ledgerArr = json.optJSONArray("ledger") ?: JSONArray()

    // ariaSync is not read from the JSON: the badge is built disabled with status COMING_SOON
    // whatever the server sends. cadence goes through optNullableString, so blank text reaches
    // Cadence.fromWire as null.
    return RoomSnapshot(
      id = json.optString("id"),
      slug = json.optString("slug"),
      title = json.optString("title"),
      mode = RoomMode.fromWire(json.optString("mode")),
      currency = json.optString("currency", "MXN"),
      goalMinor = optMinor(json,"goalMinor"),
      collectedMinor = reqMinor(json,"collectedMinor"),
      contributionMinor = optMinor(json,"contributionMinor"),
      cadence = Cadence.fromWire(optNullableString(json, "cadence")),
      currentRound = json.optInt("currentRound", 1),
      totalRounds = json.optInt("totalRounds", 1),
      peyConfigured = json.optBoolean("peyConfigured", false),
      maxPublicChargeMinor = reqMinor(json,"maxPublicChargeMinor", 50_000L),
      speiFallback = parseSpeiFallback(json.optJSONObject("speiFallback")),
      ariaSync = AriaSyncBadge(
        enabled = false,
        status = "COMING_SOON",
        label = "Aria Sync · Próximamente",
      ),
      members = buildList {
        // Non-object entries are dropped here and in the three loops below, and the rest keep
        // their order.
        for (i in 0 until membersArr.length()) membersArr.optJSONObject(i)?.let { add(parseMember(it)) }
      },
      expenses = buildList {
        for (i in 0 until expensesArr.length()) expensesArr.optJSONObject(i)?.let { add(parseExpense(it)) }
      },
      obligations = buildList {
        for (i in 0 until oblArr.length()) oblArr.optJSONObject(i)?.let { add(parseObligation(it)) }
      },
      ledger = buildList {
        for (i in 0 until ledgerArr.length()) ledgerArr.optJSONObject(i)?.let { add(parseLedgerTransaction(it)) }
      },
      createdAtUtc = json.optString("createdAtUtc"),
    )
  }

  /** Accepts `{ room: { ... } }` envelopes and bare room objects. */
  fun parseRoomEnvelope(root: JSONObject): RoomSnapshot =
    parseRoomSnapshot(root.optJSONObject("room") ?: root)

  /**
   * turnNumber is null when absent or JSON null, where optInt alone would give 0. netBalanceMinor
   * defaults to 0, but poolQuotaMinor stays null.
   */
  fun parseMember(json: JSONObject) = Member(
    id = json.optString("id"),
    displayName = json.optString("displayName"),
    turnNumber = if (json.isNull("turnNumber") || !json.has("turnNumber")) null else json.optInt("turnNumber"),
    isTreasurer = json.optBoolean("isTreasurer", false),
    peyBankAccountId = optNullableString(json, "peyBankAccountId"),
    codiStatus = CodiAccountStatus.fromWire(optNullableString(json, "codiStatus")),
    clabeLastFour = optNullableString(json, "clabeLastFour"),
    bankAlias = optNullableString(json, "bankAlias"),
    poolQuotaMinor = optMinor(json, "poolQuotaMinor"),
    netBalanceMinor = reqMinor(json,"netBalanceMinor"),
  )

  fun parseExpense(json: JSONObject): Expense {
    // Installment counters default to 1 of 1 when missing. Missing amounts, including each split
    // share, become 0.
    val splits = json.optJSONArray("splits") ?: JSONArray()
    return Expense(
      id = json.optString("id"),
      description = json.optString("description"),
      paidByMemberId = json.optString("paidByMemberId"),
      paidByName = json.optString("paidByName"),
      totalMinor = reqMinor(json,"totalMinor"),
      maturedMinor = reqMinor(json,"maturedMinor"),
      futureMinor = reqMinor(json,"futureMinor"),
      installmentTotal = json.optInt("installmentTotal", 1),
      installmentCurrent = json.optInt("installmentCurrent", 1),
      splits = buildList {
        for (i in 0 until splits.length()) splits.optJSONObject(i)?.let {
          add(
            ExpenseSplit(
              memberId = it.optString("memberId"),
              memberName = it.optString("memberName"),
              shareMinor = reqMinor(it,"shareMinor"),
              maturedShareMinor = reqMinor(it,"maturedShareMinor"),
            ),
          )
        }
      },
      createdAtUtc = json.optString("createdAtUtc"),
    )
  }

  /**
   * Missing amounts read as 0, and a missing destinationMode reads as ORGANIZER_DEFAULT_CODI.
   */
  fun parseObligation(json: JSONObject) = Obligation(
    id = json.optString("id"),
    payToken = json.optString("payToken"),
    roundNumber = json.optInt("roundNumber", 1),
    debtorMemberId = json.optString("debtorMemberId"),
    debtorName = json.optString("debtorName"),
    creditorMemberId = json.optString("creditorMemberId"),
    creditorName = json.optString("creditorName"),
    grossMinor = reqMinor(json,"grossMinor"),
    paidMinor = reqMinor(json,"paidMinor"),
    remainingMinor = reqMinor(json,"remainingMinor"),
    status = ObligationStatus.fromWire(json.optString("status")),
    concept = json.optString("concept"),
    destinationMode = json.optString("destinationMode", "ORGANIZER_DEFAULT_CODI"),
  )

  fun parseLedgerTransaction(json: JSONObject): LedgerTransaction {
    // externalRef is null when missing or blank, and each posting's currency defaults to MXN.
    val postings = json.optJSONArray("postings") ?: JSONArray()
    return LedgerTransaction(
      id = json.optString("id"),
      kind = json.optString("kind"),
      description = json.optString("description"),
      externalRef = optNullableString(json, "externalRef"),
      bookedAtUtc = json.optString("bookedAtUtc"),
      postings = buildList {
        for (i in 0 until postings.length()) postings.optJSONObject(i)?.let {
          add(
            LedgerPosting(
              id = it.optString("id"),
              accountCode = it.optString("accountCode"),
              accountLabel = it.optString("accountLabel"),
              amountMinor = reqMinor(it,"amountMinor"),
              currency = it.optString("currency", "MXN"),
            ),
          )
        }
      },
    )
  }

  fun parsePayCheckout(root: JSONObject): PayCheckout {
    // Unlike the other parsers, getJSONObject throws JSONException when obligation or room is
    // missing or not an object. A checkout without them fails instead of being filled with
    // defaults.
    val obligationJson = root.getJSONObject("obligation")
    val roomJson = root.getJSONObject("room")
    // isNull is also true for a missing key, so an absent or null activeCharge gives no charge.
    // optJSONObject likewise yields null for a non-object value.
    val chargeJson = if (root.isNull("activeCharge")) null else root.optJSONObject("activeCharge")
    val lineArr = root.optJSONArray("lineItems") ?: JSONArray()
    // The settlement receipt follows the same rule and is parsed as a ledger transaction when
    // present.
    val settlementJson = if (root.isNull("settlementReceipt")) null else root.optJSONObject("settlementReceipt")

    return PayCheckout(
      obligation = parseObligation(obligationJson),
      room = PayRoomContext(
        slug = roomJson.optString("slug"),
        title = roomJson.optString("title"),
        mode = RoomMode.fromWire(roomJson.optString("mode")),
        currency = roomJson.optString("currency", "MXN"),
        currentRound = roomJson.optInt("currentRound", 1),
        totalRounds = roomJson.optInt("totalRounds", 1),
        peyConfigured = roomJson.optBoolean("peyConfigured", false),
        maxPublicChargeMinor = reqMinor(roomJson, "maxPublicChargeMinor", 50_000L),
        speiFallback = parseSpeiFallback(roomJson.optJSONObject("speiFallback")),
      ),
      activeCharge = chargeJson?.let {
        // Kind and status default to CODI_QR and AWAITING_PAYMENT, and the QR and Pey identifiers
        // are null when blank.
        ActiveCodiCharge(
          requestId = it.optString("requestId"),
          kind = it.optString("kind", "CODI_QR"),
          amountMinor = reqMinor(it, "amountMinor"),
          qrString = optNullableString(it, "qrString"),
          codiQrId = optNullableString(it, "codiQrId"),
          peyTransactionId = optNullableString(it, "peyTransactionId"),
          numRef = it.optString("numRef"),
          expiresAtUtc = it.optString("expiresAtUtc"),
          status = it.optString("status", "AWAITING_PAYMENT"),
        )
      },
      lineItems = buildList {
        // Line items keep their array order, and a blank badge becomes null.
        for (i in 0 until lineArr.length()) lineArr.optJSONObject(i)?.let {
          add(
            PayLineItem(
              label = it.optString("label"),
              badge = optNullableString(it, "badge"),
              amountMinor = reqMinor(it, "amountMinor"),
            ),
          )
        }
      },
      settlementReceipt = settlementJson?.let { parseLedgerTransaction(it) },
    )
  }
}
