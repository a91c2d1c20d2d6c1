package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's back end, which can't be had here: the transfers API (UnistreamApi,
 * ContextApi), the card payment gateway (PaymentApi, TransfersApi) and the address suggestions.
 * A small HTTP server on 127.0.0.1 that keeps its state in memory and answers only the calls those
 * Retrofit interfaces make, computing every answer from the requests: users by phone, the SMS codes
 * it issues (read them with {@link #lastSms}; they are also printed), session tokens with expiry, cards and balances,
 * transfers with fees and rates from its own tables, SBP, history and notifications.
 * The app reaches it through the setting app.backend.url (see the README).
 */
public final class BackendServer {

    /** Key of the sign-up signature; the app signs with the same key. */
    public static final String SIGNATURE_KEY = "sign-up-signature-key";
    static final long ACCESS_TTL_MS = 15 * 60 * 1000;
    /** The server's timestamps, in UTC. */
    static final DateTimeFormatter STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    /** Price of one unit of each currency in roubles. */
    static final Map<String, Double> RATES = Map.of("RUB", 1.0, "USD", 90.0, "EUR", 98.0, "UZS", 0.0072, "TJS", 8.3, "KGS", 1.03);
    /** Fee per operation type (the app's OperationType values): percent of the sent amount and the least fee, in roubles. */
    static final Map<String, double[]> FEES = Map.of("CardToCashTransferOperation", new double[]{1.0, 50},
            "CardToCardOperation", new double[]{1.5, 75}, "BankDepositOperation", new double[]{1.0, 100},
            "BankDepositAlfaparcelUKOperation", new double[]{1.0, 100}, "SepaTransferOperation", new double[]{2.0, 300},
            "CellPhoneOperation", new double[]{0, 0}, "PhoneTransferOperation", new double[]{0.5, 30},
            "UniversalLoanRepaymentOperation", new double[]{0, 0}, "CardPayoutTransferOperation", new double[]{0, 0});
    /**
     * The operation type a fee the app asks about (PaymentType.feeTypeName, MobileOperatorType.feeOperationType) is charged
     * as; any other name N is charged as operation type N + "Operation".
     */
    static final Map<String, String> FEE_TYPES = Map.of("UzCard", "CardToCardOperation", "CashToCard", "CardToCardOperation",
            "KortiMilli", "CardToCardOperation", "ElCard", "CardToCardOperation", "TopUpMobile", "CellPhoneOperation",
            "RapidaCellPhone", "CellPhoneOperation");
    /** Holders of phone numbers at the partner banks, whose names a phone transfer shows its sender. */
    static final Map<String, String> PHONE_HOLDERS = Map.of("998901234567", "Aziz K.", "992901234567", "Rustam S.");
    /** The banks' clients the stand-in has no user for, named by the last digit of their phone or card number. */
    static final String[] HOLDERS = {"Aziz Karimov", "Rustam Saidov", "Farrukh Nazarov", "Dilnoza Rakhimova", "Ivan Petrov",
            "Anna Smirnova", "Pavel Orlov", "Olga Volkova", "Timur Aliev", "Madina Yusupova"};
    /** Each operation type's and cashier operation type's title, as the app names them. */
    static final Map<String, String> TITLES = Map.ofEntries(Map.entry("TransferOperation", "Transfer"),
            Map.entry("CardToCardOperation", "Card to card"), Map.entry("BankDepositOperation", "Bank deposit"),
            Map.entry("BankDepositAlfaparcelUKOperation", "Alfaparcel"), Map.entry("SepaTransferOperation", "Sepa transfer"),
            Map.entry("CellPhoneOperation", "Cell phone"), Map.entry("PhoneTransferOperation", "Phone transfer"),
            Map.entry("UniversalLoanRepaymentOperation", "Universal loan repayment"), Map.entry("CardToCashTransferOperation", "Card to cash"),
            Map.entry("CardPayoutTransferOperation", "Card payout"), Map.entry("Transfer", "Transfer"), Map.entry("WireTransfer", "Wire transfer"),
            Map.entry("PayoutTransfer", "Payout transfer"), Map.entry("PayoutRevokedTransfer", "Payout revoked transfer"),
            Map.entry("CashToUnistreamCard", "Cash to own card"), Map.entry("UnistreamCardWithdraw", "Own card withdraw"));
    /** Phone masks part their slots with hyphens only: the app's phone dialog takes its entry, hyphens removed, as the number. */
    static final String[][] COUNTRIES = {
            {"1", "Russia", "RUS", "RU", "RUB", "+7", "___-___-__-__"}, {"2", "Uzbekistan", "UZB", "UZ", "UZS", "+998", "__-___-__-__"},
            {"3", "Tajikistan", "TJK", "TJ", "TJS", "+992", "__-___-____"}, {"4", "Kyrgyzstan", "KGZ", "KG", "KGS", "+996", "___-___-___"},
            {"5", "Germany", "DEU", "DE", "EUR", "+49", "____-_______"}};
    static final String[][] BANKS = {{"100000000111", "Alpha Bank"}, {"100000000222", "Beta Bank"}, {"100000000333", "Gamma Bank"}};
    static final String[] ADDRESSES = {"Moscow, Tverskaya st, 1", "Moscow, Arbat st, 10", "Saint Petersburg, Nevsky ave, 28",
            "Kazan, Baumana st, 5", "Novosibirsk, Lenina st, 12"};
    /** Where the points at ADDRESSES stand, and each country's capital (by its three-letter code). */
    static final double[][] PLACES = {{55.7577, 37.6136}, {55.7520, 37.5929}, {59.9343, 30.3351}, {55.7903, 49.1125}, {55.0302, 82.9204}};
    /**
     * Each point's agent (AGENCY is the app's own, which its "only ours" filter asks for), the currencies it pays out and the
     * operations it does (the app's PointsFilterOperation types).
     */
    static final int AGENCY = 11153;
    static final int[] POINT_AGENTS = {AGENCY, 2, AGENCY, 2, AGENCY};
    static final String[][] POINT_CURRENCIES = {{"RUB", "USD", "EUR"}, {"RUB", "USD"}, {"RUB"}, {"RUB", "EUR"}, {"RUB", "USD"}};
    static final String[][] POINT_OPERATIONS = {
            {"PayoutAddressTransfer", "PayoutAddresslessTransfer", "SendAddressTransfer", "SendAddresslessTransfer", "CashToUnistreamCard"},
            {"PayoutAddresslessTransfer", "CurrencyExchangeBuy", "CurrencyExchangeSell"}, {"PayoutAddressTransfer", "UnistreamCardWithdraw"},
            {"PayoutAddresslessTransfer", "SendAddresslessTransfer"}, {"PayoutAddressTransfer", "PayoutAddresslessTransfer", "CashToUnistreamCard"}};
    static final Map<String, double[]> CAPITALS = Map.of("RUS", new double[]{55.7558, 37.6173}, "UZB", new double[]{41.2995, 69.2401},
            "TJK", new double[]{38.5598, 68.7870}, "KGZ", new double[]{42.8746, 74.5698}, "DEU", new double[]{52.5200, 13.4050});

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, User> refreshTokens = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> inbox = new HashMap<>();
    private final Map<String, Map<String, Object>> operations = new HashMap<>();
    private final List<Map<String, String>> leads = new ArrayList<>();
    /** Cards the payment page tokenized, by id; the user links one by saving it (PUT cards). */
    private final Map<String, Map<String, Object>> tokenized = new HashMap<>();
    private String lastRedirect;
    /** The address each order's result page sends the payer back to, by order id. */
    private final Map<String, String> results = new HashMap<>();
    /** The sums (in kopecks) of the QR codes shops issued, by QR code id. */
    private final Map<String, Long> qrSums = new HashMap<>();
    private int nextId = 1000;

    static final class User {
        String id, phone, identifier, countryId, firstName = "", middleName = "", lastName = "", email = "", inn = "";
        final Map<String, String> documents = new LinkedHashMap<>();
        boolean adAgreement, agreeToProcessing, needDocumentPhoto = true, needDocumentAuth = true, registered;
        String defaultBank;
        final List<Map<String, Object>> cards = new ArrayList<>(), accounts = new ArrayList<>(), operations = new ArrayList<>(),
                notifications = new ArrayList<>(), sbpOperations = new ArrayList<>(), bindings = new ArrayList<>();
        final List<String> sbpBanks = new ArrayList<>(), messages = new ArrayList<>(), dismissedBanners = new ArrayList<>();
    }

    record Session(User user, long expiresAt) { }

    record Request(HttpExchange ex, Matcher path, Map<String, String> params, JsonObject json, User user, String body) {
        String p(String name) { return params.getOrDefault(name, ""); }
        String header(String name) { String v = ex.getRequestHeaders().getFirst(name); return v == null ? "" : v; }
        String j(String name) { JsonElement e = json == null ? null : json.get(name); return e == null || e.isJsonNull() ? "" : e.getAsString(); }
        double amount(String name) { String v = j(name).isEmpty() ? p(name) : j(name); return v.isEmpty() ? 0 : Double.parseDouble(v); }
        String g(int group) { return path.group(group); }
    }

    record Reply(int status, Object body) { }

    record Route(String method, Pattern path, boolean auth, Function<Request, Reply> handler) { }

    static final class Failure extends RuntimeException {
        final int status; final String type;
        Failure(int status, String type, String message) { super(message); this.status = status; this.type = type; }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        defineRoutes();
    }

    /** Starts the server on 127.0.0.1; port 0 picks a free one. */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    public String url() { return "http://127.0.0.1:" + port(); }

    public void stop() { http.stop(0); }

    /** The last code sent by SMS to this phone, or null. */
    public synchronized String lastSms(String phone) { return inbox.get(phone); }

    /** While set (by startTechnicalWork), every call is answered with the app's technical-work error and this text. */
    private String technicalWork;
    /** Technical works begin: the app is told [message] and the time they end, [until], on every call. */
    public synchronized void startTechnicalWork(String message, String until) { technicalWork = message + " " + until; }
    public synchronized void endTechnicalWork() { technicalWork = null; }

    /** Phones whose next signed-in call is answered with the demand to confirm the user's documents on this device. */
    private final Set<String> documentsDemanded = new HashSet<>();
    /** The server asks the device of the user with this phone, on its next call, to confirm the user's documents. */
    public synchronized void demandDocumentsConfirmation(String phone) { documentsDemanded.add(phone); }

    /**
     * A cashier at a transfer point opens an operation for the client with this phone (a cash deposit
     * or a withdrawal, whose money the client gets), which the client confirms or rejects in the app; the client is notified.
     */
    public synchronized String cashierOperation(String phone, String type, double amount) {
        return cashierOperation(phone, type, amount, "", "");
    }

    /**
     * As above; a transfer (Transfer, WireTransfer) goes to [recipient] (first and last name) in the country [countryId]
     * (its id or code), as the cashier enters them.
     */
    public synchronized String cashierOperation(String phone, String type, double amount, String recipient, String countryId) {
        User user = usersByPhone.get(phone);
        double fee = fee(type, amount);
        // The client gets the money of a deposit to their card, a card withdrawal or a payout; a transfer's recipient is someone else.
        boolean toClient = !type.equals("Transfer") && !type.equals("WireTransfer");
        if (!toClient && (recipient.isBlank() || countryId.isEmpty())) throw new IllegalArgumentException("A cashier's transfer names its recipient and country");
        String[] name = (recipient + " ").split(" ", 2);
        String id = id();
        Map<String, Object> op = map("id", id, "control_transaction_number", String.format("%010d", Long.parseLong(id)),
                "type", "CashierOperation", "operation_type", type, "state", "in_process", "source_currency_amount", amount, "source_currency_code", "RUB",
                "source_currency_fee", fee, "total_source_currency_amount", round(amount + fee),
                "operation_date", LocalDate.now().toString(), "operation_time", DateTimeFormatter.ofPattern("HH:mm:ss").format(LocalDateTime.now()),
                "source_first_name", user.firstName, "source_middle_name", user.middleName, "source_last_name", user.lastName,
                // The amounts as the confirm screen shows them: in figures and in words.
                "source_currency_amount_str", money(amount), "amount_txt", inWords(amount), "recipient_currency_amount", String.valueOf(amount),
                "recipient_currency_amount_str", money(amount), "recipient_currency_code", "RUB", "withdraw_amount_txt", inWords(amount),
                "fee_amount_str", money(fee), "fee_currency_code", "RUB", "fee_amount_txt", inWords(fee),
                "recipient_first_name", toClient ? user.firstName : name[0], "recipient_middle_name", toClient ? user.middleName : "",
                "recipient_last_name", toClient ? user.lastName : name[1].trim(), "phone", phone, "client_birthday", user.documents.getOrDefault("client_sender_birthDate", ""),
                "identity_document", (user.documents.getOrDefault("sender_documents_Series", "") + " " + user.documents.getOrDefault("sender_documents_Number", "")).trim(),
                "card_number", user.accounts.isEmpty() ? "" : user.accounts.get(0).get("card_number"),
                // The application the client signs; the receipt comes once the operation is done.
                "documents", new ArrayList<>(List.of(map("id", "application", "document_name", "Application"))));
        if (!toClient) op.put("recipient_country", country(countryById(countryId)));
        user.operations.add(0, op);
        operations.put(id, op);
        notify(user, "Confirm the operation", TITLES.getOrDefault(type, type) + " " + money(amount) + " RUB", "edo", id);
        return id;
    }

    /**
     * The user's account at another bank (BANKS[bank]) asks by SBP to take this amount from the user's account here; the client is
     * sent a push to confirm the write-off.
     */
    public synchronized String sbpWriteOffRequest(String phone, int bank, double amount) {
        User user = usersByPhone.get(phone);
        String id = id();
        user.sbpOperations.add(0, map("id", id, "type", SBP_SENT, "state", "new", "amount", amount, "currency_code", "RUB",
                "created_at", now(), "antifraud_state", "none", "recipient_phone", phone, "sender_phone", phone, "recipient_full_name", holder(phone),
                "sender_full_name", holder(phone), "recipient_bank", map("id", BANKS[bank][0], "name", BANKS[bank][1]), "sbp_bank", banks().get(bank)));
        notify(user, "SBP write-off", BANKS[bank][1] + " asks for " + amount + " RUB", null, id);
        return id;
    }

    /** The card orders the CRM's lead web hook received, each as its query fields. */
    public synchronized List<Map<String, String>> leads() { return List.copyOf(leads); }
    /**
     * A shop issues a QR code to pay [sum] kopecks by SBP, as the SBP knows it; gives its link as the app is opened
     * with it. Details of a code no shop issued name no sum (the payer types it).
     */
    public synchronized String qrCode(long sum) {
        String id = "QR" + id();
        qrSums.put(id, sum);
        return "bank100000000042://qr.nspk.ru/" + id + "?type=02&bank=" + BANKS[0][0] + "&sum=" + sum + "&cur=RUB&crc="
                + String.format("%04X", id.hashCode() & 0xFFFF);
    }

    /** The address the payment page last sent the payer back to. */
    public synchronized String lastRedirect() { return lastRedirect; }
    /** Moves an operation [days] back in time, as if it had been made then. */
    public synchronized void backdate(String id, int days) {
        operations.get(id).put("operation_date", LocalDate.now().minusDays(days).toString());
    }

    /** Whether the operation falls in the history filter's period (7days, month, quarter; none is all). */
    private static boolean inPeriod(Map<String, Object> op, String period) {
        LocalDate now = LocalDate.now(), from = switch (period) {
            case "7days" -> now.minusDays(7);
            case "month" -> now.minusMonths(1);
            case "quarter" -> now.minusMonths(3);
            default -> LocalDate.MIN;
        };
        return !LocalDate.parse((String) op.get("operation_date")).isBefore(from);
    }
    /** The identity document values this phone's user has confirmed, by field identifier. */
    public synchronized Map<String, String> documents(String phone) { return usersByPhone.get(phone).documents; }
    /** The texts this phone's user has sent to support. */
    public synchronized List<String> messages(String phone) { return usersByPhone.get(phone).messages; }

    /** Lets every access token run out, as if their lifetime had passed. */
    public synchronized void expireAccessTokens() {
        sessions.replaceAll((token, session) -> new Session(session.user(), 0));
    }

    /** Port from the first argument or the setting app.backend.port, else 8080. */
    public static void main(String[] args) throws IOException {
        int port = Integer.parseInt(args.length > 0 ? args[0] : System.getProperty("app.backend.port", "8080"));
        System.out.println("Back-end stand-in listening on " + start(port).url());
    }

    // ---- plumbing ----

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Failure f) {
            reply = new Reply(f.status, Map.of("error", map("type", f.type, "message", f.getMessage())));
        } catch (RuntimeException e) {
            reply = new Reply(500, Map.of("error", String.valueOf(e)));
        }
        // A redirect's body is the address it sends the client to; a page is HTML.
        if (reply.status() / 100 == 3) ex.getResponseHeaders().set("Location", (String) reply.body());
        byte[] out = reply.body() == null || reply.status() / 100 == 3 ? new byte[0]
                : (reply.body() instanceof String s ? s : gson.toJson(reply.body())).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", reply.body() instanceof String s ? s.startsWith("<html>") ? "text/html" : "text/plain" : "application/json");
        ex.sendResponseHeaders(reply.status(), out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(out); }
    }

    private synchronized Reply dispatch(HttpExchange ex) throws IOException {
        if (technicalWork != null) throw new Failure(503, "Errors::TechnicalWork", technicalWork);
        String path = ex.getRequestURI().getPath();
        for (Route route : routes) {
            Matcher m = route.path().matcher(path);
            if (!route.method().equals(ex.getRequestMethod()) || !m.matches()) continue;
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> params = new HashMap<>(parse(ex.getRequestURI().getRawQuery()));
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (type.startsWith("application/x-www-form-urlencoded")) params.putAll(parse(body));
            if (type.startsWith("application/json") && !body.isEmpty()) json = JsonParser.parseString(body).getAsJsonObject();
            User user = route.auth() ? user(ex) : null;
            if (user != null && documentsDemanded.remove(user.phone))
                throw new Failure(403, "Errors::DeviceDocumentsConfirmationRequired", "Confirm your documents on this device");
            return route.handler().apply(new Request(ex, m, params, json, user, body));
        }
        throw new Failure(404, "Errors::NotFound", "No such call: " + ex.getRequestMethod() + " " + path);
    }

    private User user(HttpExchange ex) {
        String header = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        Session session = sessions.get(header.replaceFirst("^Bearer ", ""));
        if (session == null) throw new Failure(401, "Errors::Unauthenticated", "Sign in first");
        if (session.expiresAt() < System.currentTimeMillis()) throw new Failure(401, "Errors::SessionExpired", "Session expired");
        return session.user();
    }

    private static Map<String, String> parse(String raw) {
        Map<String, String> out = new HashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return out;
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    private void on(String method, String path, boolean auth, Function<Request, Reply> handler) {
        routes.add(new Route(method, Pattern.compile(path), auth, handler));
    }

    private static Reply ok(Object body) { return new Reply(200, body); }

    /** A one-page PDF document showing the ASCII [text], as documents are served. */
    static String pdf(String text) {
        String stream = "BT /F1 14 Tf 40 780 Td (" + text + ") Tj ET";
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 5 0 R >> >> /Contents 4 0 R >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n"), xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", out.length()));
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = out.length();
        return out.append(xref).append("trailer\n<< /Size 6 /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n").toString();
    }

    private String id() { return String.valueOf(nextId++); }

    private String code(String key, String phone) {
        String code = String.format("%04d", random.nextInt(10_000));
        codes.put(key, code);
        inbox.put(phone, code);
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    private void checkCode(String key, String code) {
        if (code == null || !code.equals(codes.get(key))) throw new Failure(422, "Errors::WrongSmsCode", "Wrong SMS code");
        codes.remove(key);
    }

    private static double round(double v) { return Math.round(v * 100) / 100.0; }

    /** An amount in figures, two decimals. */
    private static String money(double v) { return String.format(Locale.ROOT, "%.2f", v); }

    static final String[] ONES = {"zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten", "eleven", "twelve",
            "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"},
            TENS = {"", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety"};

    /** A whole number in English words: 5250 is "five thousand two hundred fifty". */
    static String words(long n) {
        if (n >= 1_000_000) return words(n / 1_000_000) + " million" + (n % 1_000_000 == 0 ? "" : " " + words(n % 1_000_000));
        if (n >= 1000) return words(n / 1000) + " thousand" + (n % 1000 == 0 ? "" : " " + words(n % 1000));
        if (n >= 100) return ONES[(int) (n / 100)] + " hundred" + (n % 100 == 0 ? "" : " " + words(n % 100));
        return n >= 20 ? TENS[(int) (n / 10)] + (n % 10 == 0 ? "" : "-" + ONES[(int) (n % 10)]) : ONES[(int) n];
    }

    /** A rouble amount in words, kopecks in figures. */
    private static String inWords(double v) {
        long kopecks = Math.round(v * 100);
        return words(kopecks / 100) + " roubles " + String.format(Locale.ROOT, "%02d", kopecks % 100) + " kopecks";
    }

    private static String now() { return STAMP.format(LocalDateTime.now(ZoneOffset.UTC)); }

    private static String hmac(String key, String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            StringBuilder hex = new StringBuilder();
            for (byte b : mac.doFinal(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private Map<String, Object> tokens(User user) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        sessions.put(access, new Session(user, System.currentTimeMillis() + ACCESS_TTL_MS));
        refreshTokens.put(refresh, user);
        return map("access_token", access, "refresh_token", refresh);
    }

    /** A notice; only an SBP confirmation push (no action) carries operation_id, which the app's list opens as one. */
    private void notify(User user, String title, String text, String action, String id) {
        user.notifications.add(0, map("id", id(), "title", title, "text", text,
                "data", action == null ? map("operation_id", id) : map("id", id, "action", action)));
    }

    private static <T> List<T> page(List<T> list, int page, int per) {
        int from = Math.min(list.size(), Math.max(0, (page - 1) * per));
        return list.subList(from, Math.min(list.size(), from + per));
    }

    private static Map<String, Object> pagination(int size, int page, int per) {
        int pages = Math.max(1, (size + per - 1) / per);
        return map("current_page", page, "next_page", page < pages ? page + 1 : null, "prev_page", page > 1 ? page - 1 : null,
                "total_pages", pages, "total_count", size);
    }

    // ---- tables ----

    private static Map<String, Object> country(String[] c) {
        // Tajikistan's banks also take transfers by phone, in somoni; its national cards take roubles. The country lists
        // the payment systems of all its currencies.
        boolean tajik = c[2].equals("TJK");
        Map<String, Object> card = map("code", "card", "min_amount", 100, "max_amount", 600000, "default", true),
                byPhone = map("code", "phone_transfer", "min_amount", 100, "max_amount", 600000, "default", false),
                national = map("code", "Tajikistan_card", "min_amount", 100, "max_amount", 150000, "default", false);
        List<Map<String, Object>> currencies = new ArrayList<>(List.of(map("id", c[4], "code", c[4], "code_iso", c[4], "min", 100,
                "max", 600000, "title", c[4], "payment_systems", tajik ? List.of(card, byPhone) : List.of(card))));
        if (tajik) currencies.add(map("id", "RUB", "code", "RUB", "code_iso", "RUB", "min", 100, "max", 150000, "title", "RUB",
                "payment_systems", List.of(national)));
        return map("id", c[0], "title", c[1], "code_3_letter", c[2], "code_2_letter", c[3], "phone_code", c[5], "phone_mask", c[6],
                "currencies", currencies, "payment_systems", tajik ? List.of(card, byPhone, national) : List.of(card), "forRecipient", true,
                "forSender", c[0].equals("1"), "capital_latitude", CAPITALS.get(c[2])[0], "capital_longitude", CAPITALS.get(c[2])[1]);
    }

    /** Metres between two places on the earth (haversine). */
    static double metres(double[] a, double[] b) {
        double h = Math.pow(Math.sin(Math.toRadians(b[0] - a[0]) / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(Math.toRadians(b[1] - a[1]) / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    /** Whether a filter's comma-joined values name one of [values]; an empty filter takes all. */
    private static boolean anyOf(String filter, String[] values) {
        if (filter.isEmpty()) return true;
        for (String f : filter.split(",")) if (Arrays.asList(values).contains(f.trim())) return true;
        return false;
    }

    private static String[] countryById(String id) {
        for (String[] c : COUNTRIES) if (c[0].equals(id) || c[2].equals(id) || c[4].equals(id)) return c;
        throw new Failure(404, "Errors::NotFound", "Unknown country " + id);
    }

    /** The currency of the country a transfer names by recipient_currency_id, roubles when it names none. */
    private static String recipientCurrency(Request r) {
        return r.j("recipient_currency_id").isEmpty() ? "RUB" : countryById(r.j("recipient_currency_id"))[4];
    }

    /** Units of the second currency that one unit of the first buys. */
    private static double rate(String from, String to) {
        Double a = RATES.get(from.isEmpty() ? "RUB" : from), b = RATES.get(to.isEmpty() ? "RUB" : to);
        if (a == null || b == null) throw new Failure(422, "Errors::UnknownCurrency", "No rate for " + from + "/" + to);
        return a / b;
    }

    /** The fee in roubles for sending this many roubles. */
    private static double fee(String type, double amount) {
        double[] f = FEES.getOrDefault(type, new double[]{1.0, 50});
        return amount == 0 ? 0 : round(Math.max(f[1], amount * f[0] / 100));
    }

    /**
     * The name a bank holds for its client at this phone or card number: the user the stand-in knows by it (their
     * phone or own card), once named, else the partner banks' holder of that phone (PHONE_HOLDERS), else one of
     * HOLDERS by the number's last digit.
     */
    private String holder(String number) {
        for (User u : usersByPhone.values()) {
            String name = (u.firstName + " " + u.lastName).trim();
            boolean theirs = number.equals(u.phone) || u.accounts.stream().anyMatch(a -> number.equals(a.get("card_number")));
            if (theirs && !name.isEmpty()) return name;
        }
        return number.isEmpty() ? "" : PHONE_HOLDERS.getOrDefault(number, HOLDERS[Math.floorMod(number.charAt(number.length() - 1) - '0', HOLDERS.length)]);
    }

    /** The currency a top-up's operator (telecommunications_operator_id) is paid in: roubles at home, euros abroad. */
    private static String operatorCurrency(Request r) {
        String id = r.j("telecommunications_operator_id");
        // An operator's id is its country's id and one digit (see operator).
        return id.length() < 2 || countryById(id.substring(0, id.length() - 1))[4].equals("RUB") ? "RUB" : "EUR";
    }

    // ---- operations ----

    private Map<String, Object> account(User user, String id) {
        for (Map<String, Object> a : user.accounts) if (String.valueOf(a.get("id")).equals(id)) return a;
        throw new Failure(404, "Errors::NotFound", "No such card account");
    }

    @SuppressWarnings("unchecked")
    private static double balance(Map<String, Object> account) { return (double) ((Map<String, Object>) account.get("balance")).get("amount"); }

    @SuppressWarnings("unchecked")
    private static void addBalance(Map<String, Object> account, double delta) {
        if (balance(account) + delta < 0) throw new Failure(422, "Errors::InsufficientFunds", "Not enough money on the card");
        ((Map<String, Object>) account.get("balance")).put("amount", round(balance(account) + delta));
    }

    /** Records a transfer of an amount in the recipient's currency: charged in roubles at the table's rate, its fee from the table. */
    private Map<String, Object> operation(Request r, String type, double received, String currency) {
        String id = id();
        double amount = round(received * rate(currency, "RUB")), fee = fee(type, amount);
        Map<String, Object> op = map("id", id, "control_transaction_number", String.format("%010d", Long.parseLong(id)),
                "type", type, "state", "new", "source_currency_amount", amount, "source_currency_code", "RUB",
                "source_currency_fee", fee, "total_source_currency_amount", round(amount + fee), "fee_currency_code", "RUB",
                "recipient_currency_amount", String.valueOf(received), "recipient_currency_code", currency, "rate", String.valueOf(rate(currency, "RUB")),
                "recipient_first_name", r.j("recipient_first_name"), "recipient_middle_name", r.j("recipient_middle_name"),
                "recipient_last_name", r.j("recipient_last_name"), "source_first_name", r.j("source_first_name"),
                "source_last_name", r.j("source_last_name"), "phone", r.j("phone"), "recipient_phone", r.j("recipient_phone"),
                "operation_date", LocalDate.now().toString(), "operation_time", DateTimeFormatter.ofPattern("HH:mm:ss").format(LocalDateTime.now()),
                "can_be_updated", true, "b2p_order_id", "B" + id);
        if (!r.j("recipient_country_id").isEmpty()) op.put("recipient_country", country(countryById(r.j("recipient_country_id"))));
        // A transfer to a card: the recipient is who the card's bank names, when the app asked no name.
        String cardNumber = r.j("recipient_card_number");
        if (!cardNumber.isEmpty()) {
            op.put("recipient_card", map("number", cardNumber, "mask", "* " + cardNumber.substring(Math.max(0, cardNumber.length() - 4)),
                    "emitter", r.j("recipient_card_emitter")));
            String[] name = (holder(cardNumber) + " ").split(" ", 2);
            if (r.j("recipient_first_name").isEmpty() && r.j("recipient_last_name").isEmpty()) {
                op.put("recipient_first_name", name[0]);
                op.put("recipient_last_name", name[1].trim());
            }
        }
        r.user().operations.add(0, op);
        operations.put(id, op);
        notify(r.user(), "Transfer created", TITLES.getOrDefault(type, type) + " " + money(amount) + " RUB", "operation", id);
        return op;
    }

    /** A country's mobile operator; home (rouble) operators are paid through Rapida, foreign ones by international top-up. */
    private static Map<String, Object> operator(String[] c, String suffix, String name) {
        return map("id", c[0] + suffix, "country_id", Integer.parseInt(c[0]), "name", c[1] + name,
                "ucrm_operator_type", c[4].equals("RUB") ? "rapida_cell_phone" : "top_up_mobile");
    }

    private Map<String, Object> order(Map<String, Object> op) {
        double amount = (double) op.get("source_currency_amount"), fee = (double) op.get("source_currency_fee");
        return map("b2p_order_id", op.get("b2p_order_id"), "signature", hmac(SIGNATURE_KEY, op.get("b2p_order_id") + ":" + round(amount + fee)),
                "actual_operation_comission", fee, "actual_operation_amount", round(amount + fee), "sector", 758, "amount", amount);
    }

    /** The payment page's answer: it sends the payer on (303) to the order's result page, which returns them to [back]. */
    private Reply result(String orderId, String back) {
        results.put(orderId, lastRedirect = back);
        return new Reply(303, "/webapi/Result?id=" + orderId);
    }

    private Map<String, Object> op(Request r, String id) {
        Map<String, Object> op = operations.get(id);
        if (op == null || !r.user().operations.contains(op) && !r.user().phone.equals(op.get("payer"))) throw new Failure(404, "Errors::NotFound", "No such operation");
        return op;
    }

    /** SBP operation types as the app reads them. */
    static final String SBP_SENT = "SentSbpOperation", SBP_ME2ME = "SbpMe2MeInTransferOperation", SBP_C2B = "SbpC2BOperation";
    /** Outgoing SBP payments from this amount on are held until an SMS code confirms them. */
    static final double SBP_ANTIFRAUD_FROM = 50000;

    /** A new SBP operation from or to one of the user's accounts; the server checks it when the app first reads it back. */
    private Map<String, Object> sbpOperation(Request r, String type, double amount, String phone, Map<String, Object> account, String bankId) {
        if (amount <= 0) throw new Failure(422, "Errors::InvalidAmount", "Amount must be above zero");
        String id = id();
        Map<String, Object> bank = null;
        for (String[] b : BANKS) if (b[0].equals(bankId)) bank = map("id", b[0], "name", b[1]);
        if (bank == null && !SBP_C2B.equals(type)) throw new Failure(422, "Errors::UnknownBank", "Unknown bank " + bankId);
        Map<String, Object> op = map("id", id, "type", type, "state", "new", "amount", amount, "currency_code", "RUB",
                "created_at", now(), "comment", r.p("comment"), "antifraud_state", "none", "sbp_id", "A" + id,
                "recipient_phone", phone, "sender_phone", r.user().phone, "bank_account", account, "sender_bank_account", account,
                // The names the banks hold for the phones (a shop's is its brand).
                "recipient_full_name", SBP_C2B.equals(type) ? "" : holder(phone), "sender_full_name", holder(r.user().phone),
                SBP_ME2ME.equals(type) ? "sender_bank" : "recipient_bank", bank);
        if (!SBP_ME2ME.equals(type) && amount >= SBP_ANTIFRAUD_FROM) {
            op.put("antifraud_state", "sms_sent");
            code("sbp:" + id, r.user().phone);
        }
        r.user().sbpOperations.add(0, op);
        return op;
    }

    /**
     * The server's side of an SBP operation, run as the app reads it: a new one (SMS code, if one was asked, given) is
     * accepted, or rejected when the card can't cover it; a replenishment from another bank is
     * credited at once; a confirmed one completes.
     */
    private Map<String, Object> sbpProgress(Map<String, Object> op) {
        if ("new".equals(op.get("state")) && !"sms_sent".equals(op.get("antifraud_state"))) {
            @SuppressWarnings("unchecked") Map<String, Object> account = (Map<String, Object>) op.get("bank_account");
            double amount = (double) op.get("amount");
            if (SBP_ME2ME.equals(op.get("type"))) {
                addBalance(account, amount);
                op.put("state", "completed");
            } else if (balance(account) < amount) {
                op.put("state", "rejected");
                op.put("error", map("type", "Errors::InsufficientFunds", "message", "Not enough money on the card"));
            } else {
                op.put("state", "accepted");
            }
        } else if ("confirmed".equals(op.get("state"))) op.put("state", "completed");
        return op;
    }

    private Map<String, Object> sbpOp(Request r, String id) {
        for (Map<String, Object> op : r.user().sbpOperations) if (op.get("id").equals(id)) return op;
        throw new Failure(404, "Errors::NotFound", "No such SBP operation");
    }

    /** Another bank's card as the server lists it, with a token for paying by it. */
    private Map<String, Object> card(String name, String number, String month, String year) {
        return map("id", id(), "name", name, "number", number, "mask", "* " + number.substring(Math.max(0, number.length() - 4)),
                "expire_month", month, "expire_year", year, "token", UUID.randomUUID().toString(),
                "emitter", number.startsWith("4") ? "visa" : number.startsWith("2") ? "mir" : "mastercard", "need_check_cvc", false);
    }

    private Map<String, Object> userJson(User u) {
        return map("id", u.id, "phone", u.phone, "email", u.email, "first_name", u.firstName, "middle_name", u.middleName,
                "last_name", u.lastName, "ad_agreement", u.adAgreement, "phone_country_id", u.countryId,
                "unistream_is_default_bank", u.defaultBank != null, "agree_to_processing", u.agreeToProcessing,
                "need_document_photo", u.needDocumentPhoto, "enable_notification", true, "inn", u.inn,
                // The phone transfers are paid from is the user's own.
                "phone_for_payment", u.phone, "phone_for_payment_country_id", u.countryId,
                // The sections' titles are the ones the app's identification screen finds them by.
                "additional_requirements", List.of(map("title", "Паспорт", "category", "passport", "fields", documentFields(u, "Паспорт")),
                        map("title", "Дата и место рождения", "category", "birth", "fields", documentFields(u, "Дата и место рождения"))));
    }

    /**
     * The identification fields (as the app's identification screen names them): category, identifier, title, pattern,
     * and the app's input type (FieldInputType: a list of document types, a date, text).
     */
    private static final String[][] DOCUMENT = {{"Паспорт", "sender_documents_Type", "Document type", "\\b(35|42)\\b", "document_type_code"},
            {"Паспорт", "sender_documents_Series", "Series", ".*", "editable_text"}, {"Паспорт", "sender_documents_Number", "Number", "^.{4,16}$", "editable_text"},
            {"Дата и место рождения", "client_sender_birthDate", "Date of birth", "(\\d{4})-(\\d{2})-(\\d{2})", "date"}};

    private static List<Map<String, Object>> documentFields(User u, String category) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (String[] f : DOCUMENT) if (f[0].equals(category)) out.add(map("identifier", f[1], "title", f[2], "regular_expression", f[3],
                "required", true, "input_type", f[4], "user_value", u.documents.getOrDefault(f[1], "")));
        return out;
    }

    /** The document values sent under "additional_requirements"; each field must be there and match its pattern. */
    private static Map<String, String> documents(Request r) {
        Map<String, String> values = new LinkedHashMap<>();
        JsonObject sent = r.json() == null || !r.json().has("additional_requirements") ? new JsonObject() : r.json().getAsJsonObject("additional_requirements");
        for (String[] f : DOCUMENT) {
            JsonElement v = sent.get(f[1]);
            if (v == null || v.isJsonNull() || !Pattern.compile(f[3]).matcher(v.getAsString().trim()).find())
                throw new Failure(422, "Errors::InvalidDocument", "Check the field " + f[2]);
            values.put(f[1], v.getAsString().trim());
        }
        return values;
    }

    private static List<Map<String, Object>> banks() {
        List<Map<String, Object>> out = new ArrayList<>();
        for (int i = 0; i < BANKS.length; i++) out.add(map("id", i + 1, "name", BANKS[i][1], "name_rus", BANKS[i][1], "member_id", BANKS[i][0]));
        return out;
    }

    private void defineRoutes() {
        // -- sign-up, SMS confirmation, sessions --
        on("POST", "/api/v3/users", false, r -> {
            String date = r.header("X-Signature-Date");
            if (!hmac(SIGNATURE_KEY, date + "\n" + r.p("phone")).equals(r.header("X-Signature")))
                throw new Failure(403, "Errors::InvalidSignature", "Bad request signature");
            User u = usersByPhone.computeIfAbsent(r.p("phone"), p -> new User());
            u.phone = r.p("phone");
            u.identifier = r.p("identifier");
            u.countryId = r.p("phone_country_id");
            u.adAgreement = Boolean.parseBoolean(r.p("ad_agreement"));
            code("signup:" + u.phone, u.phone);
            return ok(null);
        });
        on("POST", "/api/v2/users/confirmation", false, r -> {
            User u = usersByPhone.get(r.p("phone"));
            if (u == null) throw new Failure(404, "Errors::NotFound", "Phone not registered");
            checkCode("signup:" + u.phone, r.p("sms_code"));
            if (!u.registered) {
                u.registered = true;
                u.id = id();
            }
            return ok(tokens(u));
        });
        on("POST", "/api/v2/users/refresh_session", false, r -> {
            User u = refreshTokens.remove(r.p("refresh_token"));
            if (u == null) throw new Failure(401, "Errors::SessionExpired", "Session expired, sign in again");
            return ok(tokens(u));
        });
        on("DELETE", "/api/v1/session", true, r -> {
            sessions.values().removeIf(s -> s.user() == r.user());
            refreshTokens.values().removeIf(u -> u == r.user());
            return ok(null);
        });
        on("GET", "/api/v1/time/now", false, r -> ok(map("time_now", now())));
        on("GET", "/api/v1/offer", false, r -> ok(map("offer_url", "http://127.0.0.1:" + port() + "/offer")));
        on("GET", "/offer", false, r -> ok(pdf("Public offer of the money transfer service")));
        on("GET", "/api/v3/countries/for_registration", false, r -> ok(List.of(country(COUNTRIES[0]), country(COUNTRIES[1]),
                country(COUNTRIES[2]), country(COUNTRIES[3]))));
        on("GET", "/api/v3/countries/for_recipient", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] c : COUNTRIES) out.add(country(c));
            return ok(out);
        });
        on("GET", "/api/v3/countries/for_telecommunications_operators", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] c : COUNTRIES) out.add(map("id", c[0], "title", c[1], "phone_code", c[5], "phone_mask", c[6],
                    "is_country_available_for_phone_cell", true, "telecommunications_operators",
                    List.of(operator(c, "1", " Mobile"), operator(c, "2", " Telecom"))));
            return ok(out);
        });
        on("GET", "/api/v3/countries/(\\w+)/phone_transfer_banks", false, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (String[] b : BANKS) out.add(map("id", b[0], "name", b[1] + " " + countryById(r.g(1))[3], "name_en", b[1], "need_select_card", false));
            return ok(out);
        });
        on("GET", "/api/v3/countries/(\\w+)", false, r -> ok(country(countryById(r.g(1)))));
        on("GET", "/api/v1/users/document_types", false, r -> ok(List.of(map("caption", "Passport", "value", "35"),
                map("caption", "Residence permit", "value", "42"))));

        // -- the user --
        on("GET", "/api/v1/users/current", true, r -> ok(userJson(r.user())));
        on("PUT", "/api/v1/users", true, r -> {
            User u = r.user();
            if (r.json() != null) {
                // Only the fields sent change: an edit may carry a single one.
                if (r.json().has("first_name")) u.firstName = r.j("first_name");
                if (r.json().has("middle_name")) u.middleName = r.j("middle_name");
                if (r.json().has("last_name")) u.lastName = r.j("last_name");
                if (r.json().has("email")) u.email = r.j("email");
                if (r.json().has("inn")) u.inn = r.j("inn");
                if (r.json().has("ad_agreement")) u.adAgreement = r.json().get("ad_agreement").getAsBoolean();
                JsonElement extra = r.json().get("additional_requirements");
                if (extra != null && extra.isJsonObject() && extra.getAsJsonObject().size() > 0) u.documents.putAll(documents(r));
            } else {
                u.agreeToProcessing = Boolean.parseBoolean(r.p("agree_to_processing"));
            }
            return ok(userJson(u));
        });
        on("POST", "/api/v1/users/current/document_photo", true, r -> {
            r.user().needDocumentPhoto = r.user().needDocumentAuth = false;
            return ok(null);
        });
        on("POST", "/api/v1/users/current/(devices/)?documents_confirmation", true, r -> {
            Map<String, String> values;
            try {
                values = documents(r);
            } catch (Failure e) {
                return ok(map("success", false));
            }
            r.user().documents.putAll(values);
            // A confirmed identity document identifies the user, as the document photo does.
            r.user().needDocumentAuth = false;
            return ok(map("success", true));
        });
        on("POST", "/api/v1/users/current/devices/geolocation", true, r -> {
            double lat = r.amount("lat"), lon = r.amount("lon");
            String city = lat > 57 ? "Saint Petersburg" : lon > 60 ? "Novosibirsk" : lon > 45 ? "Kazan" : "Moscow";
            return ok(map("id", 1, "device_id", 1, "country", "Russia", "locality", city, "city", city));
        });
        on("POST", "/api/v1/support", true, r -> {
            r.user().messages.add(r.p("text"));
            return ok(null);
        });
        on("GET", "/api/v1/users/current/notification/messages", true, r -> {
            int page = Integer.parseInt(r.p("page")), per = Integer.parseInt(r.p("per_page"));
            return ok(map("notifications", page(r.user().notifications, page, per), "pagination", pagination(r.user().notifications.size(), page, per)));
        });
        on("GET", "/api/v1/users/current/banners", true, r -> {
            String id = Boolean.parseBoolean(r.p("display_on_main")) ? "main" : "other";
            // The transfer it offers goes to the first country other than the user's own.
            String[] abroad = Arrays.stream(COUNTRIES).filter(c -> !c[0].equals(r.user().countryId)).findFirst().orElseThrow();
            return ok(r.user().dismissedBanners.contains(id) ? JsonNull.INSTANCE : map("id", id, "title", "Transfers abroad",
                    "content", "Send money to " + COUNTRIES.length + " countries", "action", "transfer", "action_country_id", abroad[0]));
        });
        on("POST", "/api/v1/users/current/banners", true, r -> {
            r.user().dismissedBanners.add(r.p("banner_id"));
            return ok(null);
        });
        on("GET", "/api/v1/operations/settings", true, r -> ok(map("sbp", true, "qr_sbp", true, "c2c_sbp", true, "me2me_sbp", true, "phone_transfer", true,
                "bank_deposit", true, "revoke_transfer", true, "cell_phone", true, "virtual_card", r.user().accounts.isEmpty(),
                "country", map("id", r.user().countryId, "navigation_menu", map("cell_phone_item", true, "credit", true, "sbp_item", true),
                        "write_off_currency", "RUB", "write_off_currency_id", 643),
                "unistream", map("card", true, "payout", true, "card_to_cash", true))));
        on("GET", "/api/v1/operations/repeatable_types", true, r -> ok(List.of("CellPhoneOperation", "UniversalLoanRepaymentOperation",
                "TransferOperation", "CardToCardOperation", "SepaTransferOperation", "BankDepositOperation",
                "CardToCashTransferOperation", "BankDepositAlfaparcelUKOperation")));

        // -- other banks' cards --
        on("GET", "/api/v1/users/current/cards", true, r -> ok(r.user().cards));
        on("POST", "/api/v1/users/current/cards", true, r -> {
            for (JsonElement e : r.json().getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                r.user().cards.add(card(c.get("name").getAsString(), c.get("number").getAsString(), c.get("expireMonth").getAsString(),
                        c.get("expireYear").getAsString()));
            }
            return ok(r.user().cards);
        });
        on("PUT", "/api/v1/users/current/cards", true, r -> {
            for (JsonElement e : r.json().getAsJsonArray("cards")) {
                JsonObject c = e.getAsJsonObject();
                Map<String, Object> linked = tokenized.get(c.get("id").getAsString());
                if (linked != null && !r.user().cards.contains(linked)) r.user().cards.add(linked);
                for (Map<String, Object> card : r.user().cards)
                    if (card.get("id").equals(c.get("id").getAsString())) card.put("name", c.get("name").getAsString());
            }
            return ok(r.user().cards);
        });
        on("DELETE", "/api/v1/users/current/cards", true, r -> {
            List<String> ids = new ArrayList<>();
            for (JsonElement e : r.json().getAsJsonArray("card_ids")) ids.add(e.getAsString());
            r.user().cards.removeIf(c -> ids.contains(c.get("id")));
            return ok(null);
        });
        on("POST", "/api/v1/bin_emitter", true, r -> {
            String bin = r.p("bin");
            // Tajikistan's national cards (the Tajikistan_card payment system) have BINs from 9.
            String emitter = bin.startsWith("4") ? "visa" : bin.startsWith("2") ? "mir" : bin.startsWith("5") ? "mastercard"
                    : bin.startsWith("9") ? "Tajikistan_card" : "";
            if (emitter.isEmpty()) throw new Failure(422, "Errors::UnknownBin", "Unknown card");
            return ok(map("emitter", emitter, "message", ""));
        });
        on("POST", "/api/v1/users/current/orders", true, r -> {
            // A card order: one rouble paid on the payment page, which then sends the payer back to b2p_response_url.
            String id = id();
            Map<String, Object> order = map("id", id, "b2p_order_id", "C" + id, "source_currency_amount", 1.0, "source_currency_fee", 0.0,
                    "state", "new", "payer", r.user().phone, "return_url", r.p("b2p_response_url"));
            operations.put(id, order);
            return ok(order(order));
        });

        // -- card orders: the CRM's lead web hook --
        on("GET", "/rest/\\d+/\\w+/crm\\.lead\\.add\\.json", false, r -> {
            leads.add(Map.copyOf(r.params()));
            return ok(map("result", leads.size()));
        });

        // -- the app's own card accounts --
        on("POST", "/api/v1/bank_accounts/sms_confirmation", true, r -> {
            code("account:" + r.user().id, r.user().phone);
            return ok(null);
        });
        on("POST", "/api/v1/bank_accounts/sms_confirmation/confirm", true, r -> {
            checkCode("account:" + r.user().id, r.p("sms_code"));
            codes.put("account-confirmed:" + r.user().id, "yes");
            return ok(null);
        });
        on("POST", "/api/v1/bank_accounts", true, r -> {
            if (codes.remove("account-confirmed:" + r.user().id) == null) throw new Failure(422, "Errors::NotConfirmed", "Confirm by SMS first");
            int n = r.user().accounts.size() + 1;
            String number = String.format("220070%02d%08d", Integer.parseInt(r.user().id) % 100, n);
            r.user().accounts.add(map("id", Integer.parseInt(id()), "card_number", number, "account_number", "40817810" + number.substring(4),
                    "is_default", n == 1, "balance", map("currency_code", "RUB", "amount", 0.0), "expire_at", LocalDate.now().plusYears(4).toString(),
                    "state", "active", "code_word", r.p("code_word"), "cvc", String.format("%03d", random.nextInt(1000))));
            return ok(null);
        });
        on("GET", "/api/v1/bank_accounts_with_balance", true, r -> ok(map("bank_accounts", r.user().accounts)));
        on("POST", "/api/v1/bank_accounts_with_balance/(\\d+)/(lock|unlock)", true, r -> {
            Map<String, Object> a = account(r.user(), r.g(1));
            a.put("state", r.g(2).equals("lock") ? "deactive" : "active");
            return ok(map("status", a.get("state")));
        });
        on("GET", "/api/v1/bank_accounts_with_balance/(\\d+)/card_data", true, r -> {
            Map<String, Object> a = account(r.user(), r.g(1));
            // The validity as the card shows it, MM/YY.
            return ok(map("number", a.get("card_number"), "date", LocalDate.parse((String) a.get("expire_at")).format(DateTimeFormatter.ofPattern("MM/yy"))));
        });
        on("POST", "/api/v1/bank_accounts_with_balance/(\\d+)/cvc2", true, r -> {
            Map<String, Object> a = account(r.user(), r.g(1));
            return ok(map("cvc2", a.get("cvc")));
        });
        on("GET", "/api/v1/bank_accounts_with_balance/(\\d+)/operations", true, r -> {
            String number = String.valueOf(account(r.user(), r.g(1)).get("card_number"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> op : r.user().operations) {
                if (!number.equals(op.get("card_number")) || !"finished".equals(op.get("state"))) continue;
                String date = String.valueOf(op.get("operation_date"));
                if (date.compareTo(r.p("start_date")) < 0 || (!r.p("end_date").isEmpty() && date.compareTo(r.p("end_date")) > 0)) continue;
                boolean in = "CardPayoutTransferOperation".equals(op.get("type"));
                out.add(map("operation_date", date, "operation_number", op.get("id"), "execution_date", date,
                        "operation_direction", in ? "1" : "2", "card_currency_short_name", "RUB", "status", "done",
                        "card_currency_amount", op.get(in ? "source_currency_amount" : "total_source_currency_amount"),
                        "card_available_account_balance", op.get("balance_after"), "operation_description", TITLES.getOrDefault((String) op.get("type"), "")));
            }
            return ok(map("operations", out));
        });

        // -- fees, rates and points --
        on("POST", "/api/v1/commissions", true, r -> {
            // The payer pays the accepted amount (the sent part and the fee) in the accepted currency; the
            // recipient gets the withdraw amount. Either amount may be given.
            String withdraw = r.j("withdrawCurrency"), accepted = r.j("acceptedCurrency"), name = r.j("operationType");
            String type = FEE_TYPES.getOrDefault(name, name + "Operation");
            double rate = rate(withdraw, accepted), amount = r.amount("amount"), toRub = rate(accepted, "RUB");
            double[] f = FEES.getOrDefault(type, new double[]{1.0, 50});
            // From an accepted amount A the sent part p solves p + max(least fee, p * percent) = A.
            double sent = "AcceptedAmount".equals(r.j("amountType")) ? Math.min(amount / (1 + f[0] / 100), amount - f[1] / toRub) : amount * rate;
            double fee = round(fee(type, sent * toRub) / toRub);
            return ok(map("message", "", "fees", List.of(map("name", name, "acceptedAmount", round(sent + fee),
                    "acceptedCurrency", accepted, "withdrawAmount", round(sent / rate), "withdrawCurrency", withdraw,
                    "rate", 1 / rate, "acceptedTotalFee", fee, "acceptedTotalFeeCurrency", accepted))));
        });
        on("GET", "/api/v1/pos", true, r -> {
            // A loan repayment names no recipient country.
            if (!r.p("recipient_country_code").isEmpty()) countryById(r.p("recipient_country_code"));
            return ok(map("pos_id", "P" + r.p("recipient_country_code") + r.header("X-Api-Version"), "sector", "758"));
        });
        on("GET", "/api/v1/poses(/search)?", true, r -> {
            List<Map<String, Object>> items = new ArrayList<>();
            String term = r.p("filter.term").toLowerCase(Locale.ROOT), country = r.p("filter.country"), at = r.p("location");
            // Every point stands in Russia; a search "lat,lon" keeps those within radius metres, at most maxResults.
            double[] centre = at.isEmpty() ? null : Arrays.stream(at.split(",")).mapToDouble(Double::parseDouble).toArray();
            int max = r.p("maxResults").isEmpty() ? ADDRESSES.length : Integer.parseInt(r.p("maxResults"));
            for (int i = 0; i < ADDRESSES.length && items.size() < max && (country.isEmpty() || country.equals("RUS")); i++) {
                if (!ADDRESSES[i].toLowerCase(Locale.ROOT).contains(term)) continue;
                if (centre != null && metres(centre, PLACES[i]) > Double.parseDouble(r.p("radius"))) continue;
                // The filter's agent, operations and currencies (comma-joined): a point does one of those asked.
                if (!r.p("filter.agent").isEmpty() && Integer.parseInt(r.p("filter.agent")) != POINT_AGENTS[i]
                        || !anyOf(r.p("filter.operation"), POINT_OPERATIONS[i]) || !anyOf(r.p("filter.currency"), POINT_CURRENCIES[i])) continue;
                List<Map<String, Object>> operations = new ArrayList<>();
                for (String o : POINT_OPERATIONS[i]) operations.add(map("type", o, "name", o.replaceAll("(?<=[a-z])(?=[A-Z])", " ")));
                items.add(map("id", i + 1, "agentId", POINT_AGENTS[i], "name", "Point " + (i + 1), "shortName", "P" + (i + 1), "address", ADDRESSES[i],
                        "location", map("lat", PLACES[i][0], "lon", PLACES[i][1], "zoom", 14), "currencies", List.of(POINT_CURRENCIES[i]), "operations", operations,
                        "country", map("countryCode", "RUS", "name", "Russia"), "workingSchedule", map("openNow", i % 2 == 0, "timeZoneId", "Europe/Moscow",
                        "workingHours", java.util.Collections.nCopies(i == 0 ? 5 : 7, map("open", "09:00", "close", "20:00")))));
            }
            return ok(map("page", 1, "totalCount", items.size(), "items", items));
        });

        // -- transfers --
        for (String path : new String[]{"", "/card_to_cards", "/bank_deposits", "/bank_deposits_alfaparcel_uk", "/sepa_transfers", "/cell_phones"}) {
            String type = Map.of("", "TransferOperation", "/card_to_cards", "CardToCardOperation", "/bank_deposits", "BankDepositOperation",
                    "/bank_deposits_alfaparcel_uk", "BankDepositAlfaparcelUKOperation", "/sepa_transfers", "SepaTransferOperation",
                    "/cell_phones", "CellPhoneOperation").get(path);
            on("POST", "/api/v1/operations" + path, true, r -> ok(order(operation(r, type, r.amount("amount"),
                    path.equals("/cell_phones") ? operatorCurrency(r) : recipientCurrency(r)))));
        }
        on("POST", "/api/v1/operations/(universal_loan_repayments|phone_transfers|card_to_cash_transfers|card_payout_transfers)", true, r -> {
            String type = Map.of("universal_loan_repayments", "UniversalLoanRepaymentOperation", "phone_transfers", "PhoneTransferOperation",
                    "card_to_cash_transfers", "CardToCashTransferOperation", "card_payout_transfers", "CardPayoutTransferOperation").get(r.g(1));
            // A declined card-to-cash transfer is not recorded: the card's funds are checked first.
            double sent = round(r.amount("amount") * rate(recipientCurrency(r), "RUB"));
            if (type.equals("CardToCashTransferOperation") && r.json().has("bank_account_id")
                    && balance(account(r.user(), r.j("bank_account_id"))) < round(sent + fee(type, sent)))
                throw new Failure(422, "Errors::InsufficientFunds", "Not enough money on the card");
            Map<String, Object> op = operation(r, type, r.amount("amount"), recipientCurrency(r));
            // A repayment keeps the sender's details it was sent with (a repeat reads them back).
            if (r.g(1).equals("universal_loan_repayments")) op.put("additional_requirement", r.json().get("additional_requirements"));
            if (r.g(1).equals("phone_transfers")) {
                String[] phoneCountry = countryById(r.j("recipient_phone_country_id"));
                // The recipient's bank names the holder of the phone, in the country it was sent to.
                op.put("recipient_phone_country", country(phoneCountry));
                op.put("recipient_name", PHONE_HOLDERS.getOrDefault(r.j("recipient_phone"), ""));
                for (String[] b : BANKS) if (b[0].equals(r.j("phone_transfer_bank_id"))) op.put("phone_transfer_bank",
                        map("id", b[0], "name", b[1] + " " + phoneCountry[3], "name_en", b[1]));
            }
            if (r.json().has("bank_account_id")) {
                op.put("card_number", account(r.user(), r.j("bank_account_id")).get("card_number"));
                code("op:" + op.get("id"), r.user().phone);
            }
            return ok(op);
        });
        on("POST", "/api/v1/operations/(card_to_cash_transfers|card_payout_transfers)/(\\d+)/confirm", true, r -> {
            Map<String, Object> op = op(r, r.g(2));
            checkCode("op:" + op.get("id"), r.p("sms_code"));
            for (Map<String, Object> a : r.user().accounts) {
                if (!a.get("card_number").equals(op.get("card_number"))) continue;
                addBalance(a, r.g(1).startsWith("card_payout") ? (double) op.get("source_currency_amount") : -(double) op.get("total_source_currency_amount"));
                op.put("balance_after", balance(a));
            }
            op.put("state", "finished");
            notify(r.user(), "Transfer done", TITLES.getOrDefault((String) op.get("type"), "") + " " + money((double) op.get("source_currency_amount")) + " RUB",
                    "operation", (String) op.get("id"));
            return ok(op);
        });
        on("POST", "/api/v1/operations/(\\d+)/b2p_orders", true, r -> ok(order(op(r, r.g(1)))));
        on("GET", "/api/v1/operations/(\\d+)(/details)?", true, r -> ok(op(r, r.g(1))));
        on("GET", "/api/v1/operations/(\\d+)/g3_status", true, r -> {
            Map<String, Object> op = op(r, r.g(1));
            return ok(map("status", op.get("state"), "can_be_updated", op.get("can_be_updated")));
        });
        on("GET", "/api/v1/operations/(\\d+)/bill", true, r -> {
            Map<String, Object> op = op(r, r.g(1));
            return ok("Receipt " + op.get("control_transaction_number") + ": " + op.get("type") + ", " + op.get("source_currency_amount")
                    + " RUB, fee " + op.get("source_currency_fee") + " RUB, " + op.get("state"));
        });
        on("PATCH", "/api/v1/operations/(\\d+)", true, r -> {
            Map<String, Object> op = op(r, r.g(1));
            if (!Boolean.TRUE.equals(op.get("can_be_updated"))) throw new Failure(422, "Errors::CannotUpdate", "The transfer can't be changed");
            for (String k : new String[]{"recipient_first_name", "recipient_middle_name", "recipient_last_name", "card_token"})
                if (r.params().containsKey(k)) op.put(k, r.p(k));
            for (Map<String, Object> card : tokenized.values()) if (card.get("token").equals(r.p("card_token"))) op.put("recipient_card", card);
            return ok(op);
        });
        on("POST", "/api/v1/operations/(\\d+)/send_revoke_sms", true, r -> {
            code("revoke:" + op(r, r.g(1)).get("id"), r.user().phone);
            return ok(null);
        });
        on("POST", "/api/v1/operations/(\\d+)/revoke", true, r -> {
            Map<String, Object> op = op(r, r.g(1));
            checkCode("revoke:" + op.get("id"), r.p("sms_code"));
            op.put("state", "called_back");
            op.put("can_be_updated", false);
            notify(r.user(), "Transfer revoked", "Transfer " + op.get("control_transaction_number") + " revoked", "operation", (String) op.get("id"));
            return ok(op);
        });
        on("GET", "/api/v1/users/current/operations", true, r -> {
            int page = Integer.parseInt(r.p("page")), per = Integer.parseInt(r.p("per"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> op : r.user().operations)
                if ((r.p("card_id").isEmpty() || r.p("card_id").equals(op.get("card_number"))) && inPeriod(op, r.p("period"))) list.add(op);
            return ok(map("operations", page(list, page, per), "pagination", pagination(list.size(), page, per)));
        });
        on("POST", "/api/v1/operation_documents", true, r -> ok(map("id", id())));
        on("POST", "/api/v1/operations/cashier_operations/(\\d+)/sms_confirmation", true, r -> {
            code("cashier:" + op(r, r.g(1)).get("id"), r.user().phone);
            return ok(null);
        });
        on("PATCH", "/api/v1/operations/cashier_operations/(\\d+)/sms_confirmation", true, r -> {
            Map<String, Object> op = op(r, r.g(1));
            checkCode("cashier:" + op.get("id"), r.p("sms_code"));
            op.put("state", "finished");
            @SuppressWarnings("unchecked") List<Object> documents = (List<Object>) op.get("documents");
            documents.add(map("id", "receipt", "document_name", "Receipt"));
            return ok(null);
        });
        on("DELETE", "/api/v1/operations/cashier_operations/(\\d+)", true, r -> {
            // Refused by the client, it is void.
            op(r, r.g(1)).put("state", "invalid");
            return ok(null);
        });
        on("GET", "/api/v1/operations/cashier_operations/(\\d+)/documents/(\\w+)", true, r ->
                ok(pdf("Document " + r.g(2) + " of operation " + op(r, r.g(1)).get("control_transaction_number"))));

        // -- SBP --
        on("GET", "/api/v1/users/current/sbp_auth", true, r -> ok(map("need_document_auth", r.user().needDocumentAuth)));
        on("GET", "/api/v1/users/current/sbp_banks", true, r -> {
            // The user's chosen banks, and the others they can still choose.
            List<Map<String, Object>> mine = new ArrayList<>(), others = new ArrayList<>();
            for (Map<String, Object> b : banks()) (r.user().sbpBanks.contains(String.valueOf(b.get("id"))) ? mine : others).add(b);
            return ok(map("user_sbp_banks", mine, "sbp_banks", others));
        });
        on("POST", "/api/v1/users/current/sbp_banks", true, r -> {
            r.user().sbpBanks.clear();
            for (JsonElement e : r.json().getAsJsonArray(r.json().has("bank_ids") ? "bank_ids" : "banks")) r.user().sbpBanks.add(e.getAsString());
            return ok(map("success", true));
        });
        on("POST", "/api/v1/users/current/sbp_banks/add", true, r -> {
            r.user().sbpBanks.add(r.p("bank_id"));
            return ok(null);
        });
        on("GET", "/api/v1/users/current/set_default_bank", true, r -> {
            String id = id();
            code("default-bank:" + id, r.user().phone);
            return ok(map("operation_id", id));
        });
        on("POST", "/api/v1/users/current/set_default_bank", true, r -> {
            checkCode("default-bank:" + r.p("operation_id"), r.p("sms_code"));
            r.user().defaultBank = r.p("account_id");
            return ok(map("success", true));
        });
        on("GET", "/api/v1/sbp_operations/recipient_banks", true, r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String[] b : BANKS) list.add(map("id", b[0], "name", b[1]));
            User recipient = usersByPhone.get(r.p("recipient_phone"));
            return ok(map("default_bank", recipient != null && recipient.defaultBank != null ? list.get(0) : null, "banks", list));
        });
        on("POST", "/api/v1/sbp_operations", true, r -> ok(map("operation", sbpOperation(r, SBP_SENT, r.amount("amount"),
                r.p("recipient_phone"), account(r.user(), r.p("sender_bank_account_id")), r.p("recipient_bank_id")))));
        on("POST", "/api/v1/sbp_me2_me_in_transfer_operations", true, r -> ok(map("operation", sbpOperation(r, SBP_ME2ME,
                r.amount("amount"), r.user().phone, account(r.user(), r.p("bank_account_id")), r.p("sender_bank_id")))));
        on("POST", "/api/v1/sbp_c2_b_operations", true, r -> {
            Map<String, Object> op = sbpOperation(r, SBP_C2B, r.amount("amount"), "", account(r.user(), r.j("sender_bank_account_id")), "");
            op.put("qrc_id", r.j("qrc_id"));
            op.put("brand_name", "Shop " + r.j("qrc_id"));
            return ok(map("operation", op));
        });
        on("GET", "/api/v1/sbp_operations", true, r -> {
            int page = Integer.parseInt(r.p("page"));
            return ok(map("operations", page(r.user().sbpOperations, page, 20), "pagination", pagination(r.user().sbpOperations.size(), page, 20)));
        });
        on("GET", "/api/v1/sbp_operations/(\\d+)", true, r -> ok(map("operation", sbpProgress(sbpOp(r, r.g(1))))));
        on("POST", "/api/v1/sbp_operations/(\\d+)/confirm", true, r -> {
            Map<String, Object> op = sbpOp(r, r.g(1));
            if (!"accepted".equals(op.get("state"))) throw new Failure(422, "Errors::InvalidState", "The operation is " + op.get("state"));
            @SuppressWarnings("unchecked") Map<String, Object> account = (Map<String, Object>) op.get("bank_account");
            addBalance(account, -(double) op.get("amount"));
            op.put("state", "confirmed");
            return ok(map("operation", op));
        });
        on("POST", "/api/v1/sbp_operations/(\\d+)/antifraud_confirm", true, r -> {
            Map<String, Object> op = sbpOp(r, r.g(1));
            checkCode("sbp:" + op.get("id"), r.p("sms_code"));
            op.put("antifraud_state", "passed");
            return ok(map("operation", op));
        });
        on("GET", "/api/v1/sbp_operations/merchants/(\\w+)/qr_details", true, r -> ok(map("qrcId", r.g(1), "qrcType", "02",
                "legalName", "Shop " + r.g(1), "brandName", "Shop " + r.g(1), "memberId", BANKS[0][0],
                "amount", qrSums.containsKey(r.g(1)) ? String.valueOf(qrSums.get(r.g(1))) : "", "currency", "RUB")));
        on("GET", "/api/v1/sbp_operations/merchants/client_bind_accounts", true, r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : r.user().bindings) if (r.p("account_id").isEmpty() || r.p("account_id").equals(b.get("Account"))) out.add(b);
            return ok(map("bind_accounts", out));
        });
        on("POST", "/api/v1/sbp_operations/merchants/client_bind_accounts", true, r -> {
            account(r.user(), r.p("account_id"));
            // A shop is linked once: linking it again moves its link to this account.
            for (Map<String, Object> b : r.user().bindings) if (b.get("QrId").equals(r.p("qr_id")) && Boolean.parseBoolean(r.p("decision"))) {
                b.put("Account", r.p("account_id"));
                return ok(null);
            }
            if (Boolean.parseBoolean(r.p("decision")))
                r.user().bindings.add(map("Id", id(), "QrId", r.p("qr_id"), "Account", r.p("account_id"), "Phone", r.user().phone,
                        "Date", LocalDate.now().toString(), "BrandName", "Shop " + r.p("qr_id"), "MaxAmount", 0, "SubscriptionToken", id()));
            return ok(null);
        });
        on("PATCH", "/api/v1/sbp_operations/merchants/client_bind_accounts/(\\d+)", true, r -> {
            account(r.user(), r.p("account_id"));
            for (Map<String, Object> b : r.user().bindings)
                if (b.get("Id").equals(r.g(1))) { b.put("Account", r.p("account_id")); b.put("MaxAmount", Integer.parseInt(r.p("max_amount"))); }
            return ok(null);
        });
        on("DELETE", "/api/v1/sbp_operations/merchants/client_bind_accounts/(\\d+)", true, r -> {
            r.user().bindings.removeIf(b -> b.get("SubscriptionToken").equals(r.g(1)));
            return ok(null);
        });
        on("POST", "/api/v1/sbp_pay", true, r -> {
            account(r.user(), r.p("card_id"));
            return ok(null);
        });
        on("GET", "/api/v1/sbp_confirmation_pushes/(\\d+)", true, r -> {
            Map<String, Object> op = sbpOp(r, r.g(1));
            return ok(map("sbp_confirmation_push", map("id", op.get("id"), "operation_id", op.get("id"), "amount", op.get("amount"),
                    "currency_code", op.get("currency_code"), "sbp_bank", op.get("sbp_bank")), "bank_accounts", r.user().accounts));
        });
        on("POST", "/api/v1/sbp_confirmation_pushes/(\\d+)/confirm", true, r -> {
            Map<String, Object> op = sbpOp(r, r.g(1));
            // Only a new write-off is taken; one already confirmed or declined is answered as done, with no second debit.
            if ("new".equals(op.get("state"))) {
                addBalance(account(r.user(), r.p("bank_account_id")), -(double) op.get("amount"));
                op.put("state", "completed");
            }
            return ok(map("user_bank_exist", r.user().defaultBank != null));
        });

        // -- the payment gateway and the address suggestions --
        on("POST", "/webapi/Authorize", false, r -> {
            Map<String, Object> op = null;
            for (Map<String, Object> o : operations.values()) if (r.p("id").equals(o.get("b2p_order_id"))) op = o;
            if (op == null) throw new Failure(404, "Errors::NotFound", "No such order");
            if (!order(op).get("signature").equals(r.p("signature"))) throw new Failure(403, "Errors::InvalidSignature", "Bad order signature");
            // A card the user linked before pays by its token, without its CVC.
            Map<String, Object> saved = null;
            for (User u : usersByPhone.values()) for (Map<String, Object> c : u.cards) if (c.get("token").equals(r.p("token"))) saved = c;
            String pan = saved == null ? r.p("pan") : (String) saved.get("number");
            // The page sends the payer back to the app's return address, with an error code on a decline.
            // A card order may go without the CVC (a card to pay out to); a payment needs it.
            String back = op.getOrDefault("return_url", "https://mobile-transfers.payments.example/result") + "?operation=" + op.get("id") + "&id=" + r.p("id");
            boolean cvcOk = saved != null || r.p("cvc").length() == 3 || r.p("cvc").isEmpty() && op.containsKey("return_url");
            if (pan.length() < 16 || !cvcOk) return result(r.p("id"), back + "&error=2");
            Map<String, Object> card = saved != null ? saved : card("", pan, r.p("month"), r.p("year"));
            tokenized.putIfAbsent((String) card.get("id"), card);
            op.put("state", "money_captured");
            op.put("source_card", map("id", card.get("id"), "number", card.get("mask"), "token", card.get("token")));
            return result(r.p("id"), back);
        });
        // The order's result page: in the payer's browser it goes on to the address that returns them to the app.
        on("GET", "/webapi/Result", false, r -> {
            String back = results.get(r.p("id"));
            if (back == null) throw new Failure(404, "Errors::NotFound", "No such order");
            return ok("<html><head><meta http-equiv=\"refresh\" content=\"0; url=" + back + "\"></head><body><a href=\"" + back
                    + "\">Back to the app</a></body></html>");
        });
        on("GET", "/(?!api/).*", false, r -> ok("File " + r.ex().getRequestURI().getPath()));
        on("POST", "/suggestions/api/4_1/rs/suggest/address", false, r -> {
            String query = r.j("query").toLowerCase(Locale.ROOT);
            List<Map<String, Object>> out = new ArrayList<>();
            for (String a : ADDRESSES)
                if (!query.isEmpty() && a.toLowerCase(Locale.ROOT).contains(query)) {
                    String[] part = a.split(", ");
                    out.add(map("value", a, "unrestricted_value", "Russia, " + a, "data", map("country", "Russia", "city", part[0],
                            "city_with_type", "c " + part[0], "street_with_type", part[1], "house_type", "h", "house", part[2])));
                }
            return ok(map("suggestions", out));
        });
    }
}
