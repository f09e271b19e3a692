// Stands in for the CuadrAria HTTP API server (in memory) and, at POST /sandbox/codi/pay/{numRef}, for the CoDi payer's bank.
package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.Normalizer;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import mx.bravomex.cuadraria.domain.ClabeValidator;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ApiServer {
    static final long MAX_CODI = 50_000;
    final HttpServer http;
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, Obl> byToken = new HashMap<>(), byRef = new HashMap<>();
    final SecureRandom rnd = new SecureRandom();
    int seq;

    static final class Fail extends RuntimeException {
        final int status; final String code;
        Fail(int status, String code, String message) { super(message); this.status = status; this.code = code; }
    }
    static final class Member { String id, name, clabe, alias, holder, peyId, codi = "NONE"; Integer turn; boolean treasurer; Long quota; }
    static final class Expense { String id, desc, at; Member payer; long total, matured; int n, k; List<Member> parts; long[] shares, maturedShares; }
    static final class Obl {
        String id, token, concept, badge; Room room; Member debtor, creditor; int round; long gross, paid;
        JSONObject charge, receipt; boolean bankPaid;
    }
    static final class Room {
        String id, slug, title, mode, cadence, at; Long goal, contribution; int round = 1, rounds = 1;
        final List<Member> members = new ArrayList<>(); final List<Expense> expenses = new ArrayList<>();
        final List<Obl> obls = new ArrayList<>(); final List<JSONObject> ledger = new ArrayList<>();
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
    }

    public static ApiServer start(int port) throws IOException {
        ApiServer s = new ApiServer(port);
        s.http.start();
        return s;
    }

    public void stop() { http.stop(0); }

    public String baseUrl() { return "http://127.0.0.1:" + http.getAddress().getPort(); }

    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("cuadraria.port", "8787"));
        System.out.println("CuadrAria API en " + start(port).baseUrl());
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 200;
        JSONObject out;
        try {
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            out = route(ex.getRequestMethod(), ex.getRequestURI().getPath().split("/"), ex.getRequestURI().getRawQuery(),
                    body.isBlank() ? new JSONObject() : new JSONObject(body));
        } catch (Fail f) {
            status = f.status;
            out = error(f.code, f.getMessage());
        } catch (JSONException e) {
            status = 400;
            out = error("INVALID_JSON", "La solicitud no es JSON válido.");
        } catch (RuntimeException e) {
            status = 500;
            out = error("INTERNAL", "Error interno del servidor.");
        }
        byte[] bytes = out.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(bytes); }
    }

    private static JSONObject error(String code, String message) {
        try {
            return new JSONObject().put("error", new JSONObject().put("code", code).put("message", message));
        } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    private JSONObject route(String method, String[] p, String query, JSONObject in) throws JSONException {
        boolean get = method.equals("GET"), post = method.equals("POST");
        String path = String.join("/", p);
        if (get && path.equals("/api/health"))
            return new JSONObject().put("status", "ok").put("service", "cuadraria").put("peyConfigured", true)
                    .put("apkAvailable", false).put("timestampUtc", now());
        if (path.equals("/api/v1/rooms")) {
            if (get) return list(query);
            if (post) return envelope(in.has("preset") ? preset(in.optString("preset")) : create(in));
        }
        if (p.length >= 5 && path.startsWith("/api/v1/rooms/")) {
            Room r = room(p[4]);
            String action = p.length == 6 ? p[5] : "";
            if (get && p.length == 5) return envelope(r);
            if (post && action.equals("bank-accounts")) return envelope(bank(r, in));
            if (post && action.equals("expenses")) return envelope(expense(r, in));
            if (post && action.equals("tanda-advance")) return envelope(advance(r));
        }
        if (p.length >= 5 && path.startsWith("/api/v1/pay/")) {
            Obl o = byToken.get(p[4]);
            if (o == null) throw new Fail(404, "PAY_NOT_FOUND", "No encontramos ese cobro. Revisa el enlace.");
            String action = p.length == 6 ? p[5] : "";
            if (get && p.length == 5) return checkout(o);
            if (post && action.equals("codi-qr")) return checkout(charge(o, "CODI_QR"));
            if (post && action.equals("codi-pn")) {
                if (!in.optString("phoneNumber").matches("\\d{10}"))
                    throw new Fail(400, "INVALID_PHONE", "Ingresa un número celular mexicano de 10 dígitos.");
                return checkout(charge(o, "CODI_PN"));
            }
            if (post && action.equals("verify")) {
                if (o.bankPaid && o.paid < o.gross) {
                    o.charge.put("status", "PAID");
                    settle(o, "SETTLEMENT_CODI", "Pago CoDi recibido", o.charge.getString("numRef"));
                }
                return checkout(o);
            }
            if (post && action.equals("confirm-spei")) {
                unpaid(o);
                String note = in.optString("referenceNote").trim();
                settle(o, "SETTLEMENT_SPEI", "Transferencia SPEI registrada", note.isEmpty() ? null : note);
                return checkout(o);
            }
        }
        if (post && p.length == 5 && path.startsWith("/sandbox/codi/pay/")) {
            Obl o = byRef.get(p[4]);
            if (o == null) throw new Fail(404, "CHARGE_NOT_FOUND", "No hay un cobro CoDi con esa referencia.");
            unpaid(o);
            if (o.bankPaid) throw new Fail(409, "ALREADY_PAID", "Este cobro CoDi ya fue pagado.");
            o.bankPaid = true;
            return new JSONObject().put("numRef", p[4]).put("amountMinor", o.charge.getLong("amountMinor")).put("status", "PAID");
        }
        throw new Fail(404, "NOT_FOUND", "Ruta no encontrada.");
    }

    // ---- rooms

    private Room room(String slug) {
        Room r = rooms.get(slug.toLowerCase(Locale.ROOT));
        if (r == null) throw new Fail(404, "ROOM_NOT_FOUND", "No encontramos la mesa «" + slug + "».");
        return r;
    }

    private JSONObject list(String query) throws JSONException {
        List<Room> found = new ArrayList<>(rooms.values());
        for (String kv : query == null ? new String[0] : query.split("&")) {
            if (!kv.startsWith("slugs=")) continue;
            found.clear();
            for (String s : URLDecoder.decode(kv.substring(6), StandardCharsets.UTF_8).split(",")) {
                Room r = rooms.get(s.trim().toLowerCase(Locale.ROOT));
                if (r != null) found.add(r);
            }
        }
        JSONArray arr = new JSONArray();
        for (Room r : found) {
            arr.put(new JSONObject().put("id", r.id).put("slug", r.slug).put("title", r.title).put("mode", r.mode)
                    .put("collectedMinor", collected(r)).put("goalMinor", nul(r.goal)).put("contributionMinor", nul(r.contribution))
                    .put("currentRound", r.round).put("totalRounds", r.rounds).put("memberCount", r.members.size())
                    .put("pendingObligationsCount", r.obls.stream().filter(o -> o.paid < o.gross).count())
                    .put("createdAtUtc", r.at));
        }
        return new JSONObject().put("rooms", arr);
    }

    private Room preset(String wire) throws JSONException {
        JSONArray names = new JSONArray().put(new JSONObject().put("displayName", "Ana").put("isTreasurer", true))
                .put(new JSONObject().put("displayName", "Beto")).put(new JSONObject().put("displayName", "Caro"));
        JSONObject req = new JSONObject().put("members", names);
        switch (wire) {
            case "SPLIT_DEMO": {
                Room r = create(req.put("title", "Cena de prueba").put("mode", "SPLIT"));
                JSONArray ids = new JSONArray();
                for (Member m : r.members) ids.put(m.id);
                return expense(r, new JSONObject().put("description", "Tacos al pastor").put("paidByMemberId", r.members.get(0).id)
                        .put("totalMinor", "900").put("installmentTotal", 3).put("installmentCurrent", 1).put("participantMemberIds", ids));
            }
            case "POOL_DEMO": return create(req.put("title", "Vaquita de prueba").put("mode", "POOL").put("goalMinor", "300"));
            case "ROSCA_DEMO":
                return create(req.put("title", "Tanda de prueba").put("mode", "ROSCA").put("contributionMinor", "100").put("cadence", "WEEKLY"));
            default: throw bad("Sala de prueba desconocida: " + wire + ".");
        }
    }

    private Room create(JSONObject in) throws JSONException {
        Room r = new Room();
        r.title = in.optString("title").trim();
        r.mode = in.optString("mode");
        r.goal = amount(in, "goalMinor");
        r.contribution = amount(in, "contributionMinor");
        r.cadence = in.isNull("cadence") ? null : in.optString("cadence");
        JSONArray ms = in.optJSONArray("members");
        if (r.title.isEmpty()) throw bad("Escribe un nombre para la mesa.");
        if (!r.mode.matches("SPLIT|POOL|ROSCA")) throw bad("Modo de mesa desconocido.");
        if (r.cadence != null && !r.cadence.matches("WEEKLY|BIWEEKLY|MONTHLY")) throw bad("Periodicidad desconocida.");
        if (ms == null || ms.length() == 0) throw bad("Agrega al menos un integrante.");
        for (int i = 0; i < ms.length(); i++) {
            Member m = new Member();
            m.id = id("m");
            m.name = ms.getJSONObject(i).optString("displayName").trim();
            m.treasurer = ms.getJSONObject(i).optBoolean("isTreasurer");
            if (m.name.isEmpty()) throw bad("Cada integrante necesita un nombre.");
            r.members.add(m);
        }
        if (r.mode.equals("POOL") && r.goal == null) throw bad("La vaquita necesita una meta total.");
        if (r.mode.equals("ROSCA") && (r.contribution == null || r.members.size() < 2))
            throw bad("La tanda necesita una aportación y al menos dos integrantes.");
        r.id = id("r");
        r.at = now();
        String base = Normalizer.normalize(r.title, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT)
                .replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
        base = base.isEmpty() ? "mesa" : base.substring(0, Math.min(60, base.length()));
        r.slug = base;
        for (int i = 2; rooms.containsKey(r.slug); i++) r.slug = base + "-" + i;
        rooms.put(r.slug, r);
        List<Obl> made = new ArrayList<>();
        if (r.mode.equals("POOL")) {
            long[] split = split(r.goal, r.members.size());
            Member treasurer = treasurer(r);
            for (int i = 0; i < split.length; i++) {
                Member m = r.members.get(i);
                m.quota = r.contribution != null ? r.contribution : split[i];
                if (m != treasurer) made.add(oblige(r, m, treasurer, m.quota, "Cuota vaquita", null, 1));
            }
            book(r, "POOL_QUOTA", "Cuotas de la vaquita", made);
        } else if (r.mode.equals("ROSCA")) {
            for (int i = 0; i < r.members.size(); i++) r.members.get(i).turn = i + 1;
            r.rounds = r.members.size();
            openRound(r);
        }
        return r;
    }

    private Member treasurer(Room r) {
        return r.members.stream().filter(m -> m.treasurer).findFirst().orElse(r.members.get(0));
    }

    private Member member(Room r, String id) {
        return r.members.stream().filter(m -> m.id.equals(id)).findFirst()
                .orElseThrow(() -> new Fail(404, "MEMBER_NOT_FOUND", "Ese integrante no está en la mesa."));
    }

    private Room bank(Room r, JSONObject in) {
        Member m = member(r, in.optString("memberId"));
        String clabe = in.optString("clabe");
        if (!ClabeValidator.INSTANCE.isValid(clabe))
            throw new Fail(400, "INVALID_CLABE", "La CLABE debe tener 18 dígitos válidos con verificador 3-7-1.");
        m.clabe = clabe;
        m.alias = in.optString("bankAlias", in.optString("alias"));
        m.holder = in.optString("holderName", in.optString("name")).trim();
        boolean pey = in.optBoolean("registerWithPey");
        m.peyId = pey ? id("pba") : null;
        m.codi = pey ? "PENDING" : "NONE";
        return r;
    }

    private Room expense(Room r, JSONObject in) throws JSONException {
        Expense e = new Expense();
        e.desc = in.optString("description").trim();
        Long total = amount(in, "totalMinor");
        e.n = in.optInt("installmentTotal", 1);
        e.k = in.optInt("installmentCurrent", 1);
        if (e.desc.isEmpty()) throw bad("Escribe un concepto para el gasto.");
        if (total == null) throw bad("El monto del gasto es obligatorio.");
        if (e.n < 1 || e.k < 1 || e.k > e.n) throw bad("Las parcialidades MSI no son válidas.");
        e.payer = member(r, in.optString("paidByMemberId"));
        JSONArray ids = in.optJSONArray("participantMemberIds");
        List<String> wanted = new ArrayList<>();
        for (int i = 0; ids != null && i < ids.length(); i++) wanted.add(member(r, ids.getString(i)).id);
        e.parts = new ArrayList<>();
        for (Member m : r.members) if (wanted.contains(m.id)) e.parts.add(m);
        if (e.parts.isEmpty()) throw bad("Elige al menos un participante.");
        e.id = id("e");
        e.at = now();
        e.total = total;
        long perMsi = total / e.n + (total % e.n > 0 ? 1 : 0);
        e.matured = Math.min(total, e.k * perMsi);
        e.shares = split(total, e.parts.size());
        e.maturedShares = split(e.matured, e.parts.size());
        r.expenses.add(e);
        List<Obl> made = new ArrayList<>();
        for (int i = 0; i < e.parts.size(); i++) {
            if (e.parts.get(i) != e.payer && e.maturedShares[i] > 0)
                made.add(oblige(r, e.parts.get(i), e.payer, e.maturedShares[i], e.desc, e.n > 1 ? "MSI " + e.k + "/" + e.n : null, 1));
        }
        book(r, "EXPENSE", e.desc, made);
        return r;
    }

    private Room advance(Room r) {
        if (!r.mode.equals("ROSCA")) throw new Fail(409, "NOT_A_TANDA", "Solo una tanda avanza de ronda.");
        if (r.round >= r.rounds) throw new Fail(409, "TANDA_FINISHED", "La tanda ya completó todas sus rondas.");
        for (Obl o : r.obls)
            if (o.round == r.round && o.paid < o.gross)
                throw new Fail(409, "ROUND_UNPAID", "La ronda " + r.round + " tiene aportaciones pendientes; aún no puede avanzar.");
        r.round++;
        openRound(r);
        return r;
    }

    private void openRound(Room r) {
        Member receiver = r.members.stream().filter(m -> m.turn == r.round).findFirst().orElseThrow();
        List<Obl> made = new ArrayList<>();
        for (Member m : r.members)
            if (m != receiver) made.add(oblige(r, m, receiver, r.contribution, "Tanda · ronda " + r.round, null, r.round));
        book(r, "TANDA_ROUND", "Tanda · ronda " + r.round, made);
    }

    // ---- obligations, charges, ledger

    private Obl oblige(Room r, Member debtor, Member creditor, long gross, String concept, String badge, int round) {
        Obl o = new Obl();
        o.id = id("o");
        o.token = token();
        o.room = r; o.debtor = debtor; o.creditor = creditor; o.gross = gross; o.concept = concept; o.badge = badge; o.round = round;
        r.obls.add(o);
        byToken.put(o.token, o);
        return o;
    }

    private void unpaid(Obl o) {
        if (o.paid >= o.gross) throw new Fail(409, "ALREADY_PAID", "Este cobro ya está pagado.");
    }

    private Obl charge(Obl o, String kind) throws JSONException {
        unpaid(o);
        long amount = o.gross - o.paid;
        if (amount > MAX_CODI)
            throw new Fail(409, "CODI_LIMIT", "El monto rebasa el máximo de $500.00 para CoDi; paga por SPEI.");
        if (o.charge != null) byRef.remove(o.charge.getString("numRef"));
        String ref = String.valueOf(1_000_000 + rnd.nextInt(9_000_000));
        boolean qr = kind.equals("CODI_QR");
        o.bankPaid = false;
        o.charge = new JSONObject().put("requestId", id("req")).put("kind", kind).put("amountMinor", amount)
                .put("qrString", qr ? "CODI|REF=" + ref + "|MONTO=" + amount + "|CONCEPTO=" + o.concept : JSONObject.NULL)
                .put("codiQrId", qr ? id("qr") : JSONObject.NULL).put("peyTransactionId", qr ? JSONObject.NULL : id("pey"))
                .put("numRef", ref).put("expiresAtUtc", Instant.now().plus(15, ChronoUnit.MINUTES).truncatedTo(ChronoUnit.SECONDS).toString())
                .put("status", "AWAITING_PAYMENT");
        byRef.put(ref, o);
        return o;
    }

    private void settle(Obl o, String kind, String desc, String ref) throws JSONException {
        long amount = o.gross - o.paid;
        o.paid = o.gross;
        o.receipt = tx(kind, desc + " · " + o.concept, ref);
        posting(o.receipt, "PAYABLE:" + o.debtor.id, "Por pagar · " + o.debtor.name, amount);
        posting(o.receipt, "RECEIVABLE:" + o.creditor.id, "Por cobrar · " + o.creditor.name, -amount);
        o.room.ledger.add(o.receipt);
    }

    private void book(Room r, String kind, String desc, List<Obl> made) {
        if (made.isEmpty()) return;
        try {
            JSONObject t = tx(kind, desc, null);
            for (Obl o : made) {
                posting(t, "RECEIVABLE:" + o.creditor.id, "Por cobrar · " + o.creditor.name, o.gross);
                posting(t, "PAYABLE:" + o.debtor.id, "Por pagar · " + o.debtor.name, -o.gross);
            }
            r.ledger.add(t);
        } catch (JSONException e) { throw new IllegalStateException(e); }
    }

    private JSONObject tx(String kind, String desc, String ref) throws JSONException {
        return new JSONObject().put("id", id("tx")).put("kind", kind).put("description", desc).put("externalRef", nul(ref))
                .put("bookedAtUtc", now()).put("postings", new JSONArray());
    }

    private void posting(JSONObject t, String code, String label, long amount) throws JSONException {
        t.getJSONArray("postings").put(new JSONObject().put("id", id("p")).put("accountCode", code).put("accountLabel", label)
                .put("amountMinor", amount).put("currency", "MXN"));
    }

    // ---- JSON out

    private JSONObject envelope(Room r) throws JSONException {
        JSONArray members = new JSONArray(), expenses = new JSONArray(), obls = new JSONArray(), ledger = new JSONArray();
        for (Member m : r.members) {
            long net = 0;
            for (Obl o : r.obls) net += o.creditor == m ? o.gross - o.paid : o.debtor == m ? o.paid - o.gross : 0;
            members.put(new JSONObject().put("id", m.id).put("displayName", m.name).put("turnNumber", nul(m.turn))
                    .put("isTreasurer", m.treasurer).put("peyBankAccountId", nul(m.peyId)).put("codiStatus", m.codi)
                    .put("clabeLastFour", nul(m.clabe == null ? null : m.clabe.substring(14))).put("bankAlias", nul(m.alias))
                    .put("poolQuotaMinor", nul(m.quota)).put("netBalanceMinor", net));
        }
        for (Expense e : r.expenses) {
            JSONArray splits = new JSONArray();
            for (int i = 0; i < e.parts.size(); i++)
                splits.put(new JSONObject().put("memberId", e.parts.get(i).id).put("memberName", e.parts.get(i).name)
                        .put("shareMinor", e.shares[i]).put("maturedShareMinor", e.maturedShares[i]));
            expenses.put(new JSONObject().put("id", e.id).put("description", e.desc).put("paidByMemberId", e.payer.id)
                    .put("paidByName", e.payer.name).put("totalMinor", e.total).put("maturedMinor", e.matured)
                    .put("futureMinor", e.total - e.matured).put("installmentTotal", e.n).put("installmentCurrent", e.k)
                    .put("splits", splits).put("createdAtUtc", e.at));
        }
        for (Obl o : r.obls) obls.put(obligation(o));
        for (JSONObject t : r.ledger) ledger.put(t);
        JSONObject room = context(r, treasurer(r)).put("id", r.id).put("goalMinor", nul(r.goal)).put("collectedMinor", collected(r))
                .put("contributionMinor", nul(r.contribution)).put("cadence", nul(r.cadence)).put("members", members)
                .put("expenses", expenses).put("obligations", obls).put("ledger", ledger).put("createdAtUtc", r.at);
        return new JSONObject().put("room", room);
    }

    private JSONObject context(Room r, Member payee) throws JSONException {
        JSONObject c = new JSONObject().put("slug", r.slug).put("title", r.title).put("mode", r.mode).put("currency", "MXN")
                .put("currentRound", r.round).put("totalRounds", r.rounds).put("peyConfigured", true).put("maxPublicChargeMinor", MAX_CODI);
        if (payee.clabe != null) {
            String bank = ClabeValidator.INSTANCE.detectBankName(payee.clabe);
            c.put("speiFallback", new JSONObject().put("bankLabel", bank).put("maskedClabe", "•••• •••• •••• ••" + payee.clabe.substring(14))
                    .put("lastFour", payee.clabe.substring(14)).put("beneficiaryLabel", payee.holder.isEmpty() ? payee.name : payee.holder));
        }
        return c;
    }

    private JSONObject obligation(Obl o) throws JSONException {
        return new JSONObject().put("id", o.id).put("payToken", o.token).put("roundNumber", o.round)
                .put("debtorMemberId", o.debtor.id).put("debtorName", o.debtor.name).put("creditorMemberId", o.creditor.id)
                .put("creditorName", o.creditor.name).put("grossMinor", o.gross).put("paidMinor", o.paid)
                .put("remainingMinor", o.gross - o.paid).put("status", o.paid >= o.gross ? "PAID" : "PENDING")
                .put("concept", o.concept).put("destinationMode", "ORGANIZER_DEFAULT_CODI");
    }

    private JSONObject checkout(Obl o) throws JSONException {
        JSONArray items = new JSONArray().put(new JSONObject().put("label", o.concept).put("badge", nul(o.badge)).put("amountMinor", o.gross));
        return new JSONObject().put("obligation", obligation(o)).put("room", context(o.room, o.creditor))
                .put("activeCharge", nul(o.charge)).put("lineItems", items).put("settlementReceipt", nul(o.receipt));
    }

    // ---- small helpers

    private static long collected(Room r) { return r.obls.stream().mapToLong(o -> o.paid).sum(); }

    /** Equal parts; the remainder centavos go to the first parts, one each. */
    private static long[] split(long total, int n) {
        long[] parts = new long[n];
        for (int i = 0; i < n; i++) parts[i] = total / n + (i < total % n ? 1 : 0);
        return parts;
    }

    private static Long amount(JSONObject in, String key) {
        if (in.isNull(key)) return null;
        String raw = in.optString(key).trim();
        if (!raw.matches("\\d{1,15}") || Long.parseLong(raw) == 0) throw bad("Monto inválido: usa centavos enteros mayores que cero.");
        return Long.parseLong(raw);
    }

    private static Fail bad(String message) { return new Fail(400, "VALIDATION_ERROR", message); }

    private static Object nul(Object v) { return v == null ? JSONObject.NULL : v; }

    private String id(String prefix) { return prefix + "_" + (++seq); }

    private String token() {
        StringBuilder sb = new StringBuilder("pt_");
        for (int i = 0; i < 20; i++) sb.append("abcdefghijklmnopqrstuvwxyz234567".charAt(rnd.nextInt(32)));
        return sb.toString();
    }

    private static String now() { return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString(); }
}
