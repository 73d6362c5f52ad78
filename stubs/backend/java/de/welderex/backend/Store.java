// Stand-in for the app's server: its state in memory, seeded from backend-seed.json, and its rules.
package de.welderex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

/** All state and rules. Callers hold the lock (synchronized on the store) for each request. */
public final class Store {

    /** A failure reported to the app as a GraphQL error; code 0 means the error carries no code. */
    public static final class ApiError extends RuntimeException {
        public final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A refused /token request: the HTTP status and the OAuth2 error name. */
    public static final class TokenError extends RuntimeException {
        public final int status;

        TokenError(int status, String error) {
            super(error);
            this.status = status;
        }
    }

    // The error codes the app checks (see the services under data/api/mutations).
    static final int SPACE_FULL = 1002, SLOTS_TAKEN = 1014, TOKEN_INVALID = 1016, ALREADY_CONFIRMED = 1017,
            EMAIL_TAKEN = 1018, TERMS_NOT_CURRENT = 1022, TERMS_ALREADY_ACCEPTED = 1023,
            VOUCHER_UNKNOWN = 4000, VOUCHER_REDEEMED = 4001;
    static final long TOKEN_SECONDS = 3600;

    // ---- Catalogue, as read from the seed file (graphql-java reads the public fields) ----
    public static class Image { public String id, url; }
    public static class Provider { public String name, logoUrl; public boolean isPartner; }
    public static class OpeningHour { public String dayOfWeek, opensAt, closesAt; }

    public static class Space {
        public String id, name, supportHotline, supportEmail, address, spaceRulesUrl;
        public Provider provider;
        public Image headerImage, locationAccessImage;
        public List<Image> additionalImages = List.of();
        public JsonElement metadata;
        public List<OpeningHour> openingHours = List.of();
        public int minuteDeskPriceInCents, minutesPerSlot = 30, vatPercent, deskCapacity = 1;
        public double lat;
        @SerializedName("long") public double lng;
        public List<Reservable> reservables = List.of();
    }

    public static class Reservable {
        public String id, name;
        public int capacity, pricePerSlotInCents, priceCapInCents;
        public Image headerImage;
        public List<Image> additionalImages = List.of();
        public JsonElement metadata;
        public transient Space space;
    }

    public static class Package {
        public String id, name, hexColor, altHexColor, imageUrl;
        public int minutes, expiresAfterDays, totalCents, vatPercent;
        public boolean promoted;
    }

    public static class Promotion {
        public String id, hexColor, altHexColor;
        public Map<String, String> name, description, link;
    }

    public static class Voucher {
        public String id, code;
        public int minutes, expiresAfterDays;
        transient Account redeemedBy;
    }

    public static class Terms {
        public String id, name, releasedAt, termsUrl, dataPrivacyUrl, cancellationUrl, withdrawalUrl;
        public int version;
        public boolean current;
    }

    static class SeedAccount {
        String email, password;
        int acceptedTermsVersion;
        Map<String, Object> profile, corporateProfile;
    }

    static class Seed {
        String timeZone = "UTC";
        int checkInMinutes = 15;
        List<Space> spaces = List.of();
        List<Package> flexibleTimePackages = List.of();
        List<Promotion> promotions = List.of();
        List<Voucher> vouchers = List.of();
        List<Terms> termsDocuments = List.of();
        Map<String, String> creditCardCheckParams = Map.of();
        List<SeedAccount> accounts = List.of();
    }

    // ---- Live state ----
    public static class Account {
        public String id, accountNumber, email, unconfirmedEmail, servicePin;
        public Instant emailConfirmedAt;
        public Map<String, Object> profile, corporateProfile;
        public PaymentMethod paymentMethod;
        public Terms termsDocumentAccepted, termsDocumentSeen;
        transient String password;
        transient Terms termsDocumentRejected;
    }

    public static class PaymentMethod {
        public String id, type, cardExpiryDate, cardType, truncatedcardpan, redirecturl;
        public Instant confirmedAt;
        transient String successurl, backurl;
    }

    public static class Visit {
        public String qrCode;
        public Space space;
        public Instant checkInExpiresAt, checkedInAt;
        transient Instant createdAt;
        transient Account account;
    }

    public static class Wallet {
        public String id;
        public int remainingMinutes;
        public Instant expiresAt, updatedAt;
        public Voucher voucherCode;
        public Package flexibleTimePackage;
        transient Account account;

        public boolean isActive() {
            return remainingMinutes > 0 && (expiresAt == null || expiresAt.isAfter(Instant.now()));
        }
    }

    public static class Transaction {
        public String id = uuid();
        public boolean deduction = true;
        public int minutes;
        public Wallet minuteWallet;
    }

    public static class PastVisit {
        public String id = uuid(), outcome;
        public Space space;
        public Instant checkedInAt, checkedOutAt;
        public int invoicedMinutes, prepTimeInMinutes, discountedMinutes, basePriceCents, totalCents, vatPercent;
        public List<Transaction> minuteWalletTransactions = new ArrayList<>();
        transient Account account;
    }

    public static class Reservation {
        public String id = uuid(), title, state, hostQrCode;
        public LocalDate date;
        public int fromSlot, toSlot, totalCents, vatPercent;
        public Instant startsAt, endsAt;
        public Reservable reservable;
        transient Account account;
    }

    public static class Slot {
        public int slot;
        public Instant startsAt, endsAt;
        public String reservation;
    }

    public static class Suggestion {
        public Reservable reservable;
        public Map<String, Slot> slotRange;
        public int totalCents;
        public boolean otherRangesAvailable;
    }

    /** A mail the server would have sent; tests and the standalone outbox read the links from it. */
    public static final class Mail {
        public String to, subject, link, token;
    }

    record Token(Account account, Instant expiresAt) { }

    record PendingEmail(Account account, String email) { }

    private static final SecureRandom RANDOM = new SecureRandom();
    final Seed seed;
    final ZoneId zone;
    final List<Account> accounts = new ArrayList<>();
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Account> refreshTokens = new HashMap<>();
    final Map<String, PendingEmail> confirmTokens = new HashMap<>();
    final List<Visit> visits = new ArrayList<>();
    final List<PastVisit> pastVisits = new ArrayList<>();
    final List<Reservation> reservations = new ArrayList<>();
    final List<Wallet> wallets = new ArrayList<>();
    public final List<Mail> outbox = new ArrayList<>();
    private String baseUrl = "";

    Store(Reader seedJson) {
        seed = new Gson().fromJson(seedJson, Seed.class);
        zone = ZoneId.of(seed.timeZone);
        seed.spaces.forEach(s -> s.reservables.forEach(r -> r.space = s));
        for (SeedAccount sa : seed.accounts) {
            Account a = newAccount(sa.email, sa.password, sa.profile);
            a.corporateProfile = sa.corporateProfile;
            a.emailConfirmedAt = now();
            a.termsDocumentAccepted = seed.termsDocuments.stream()
                    .filter(t -> t.version == sa.acceptedTermsVersion).findFirst().orElse(null);
        }
    }

    static Store fromResource() {
        return new Store(new InputStreamReader(Objects.requireNonNull(
                Store.class.getResourceAsStream("/backend-seed.json"), "backend-seed.json"), StandardCharsets.UTF_8));
    }

    static String uuid() {
        return UUID.randomUUID().toString();
    }

    static String secret() {
        return new BigInteger(130, RANDOM).toString(36);
    }

    static Instant now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS);
    }

    LocalDate today() {
        return LocalDate.now(zone);
    }

    /** Where the current request came in (http://host:port), for the links the server hands out. */
    void baseUrl(String url) {
        baseUrl = url;
    }

    String abs(String url) {
        return url != null && url.startsWith("/") ? baseUrl + url : url;
    }

    // ---- Tokens (POST /token) ----
    Map<String, Object> token(Map<?, ?> body) {
        Object clientId = body.get("client_id");
        if (clientId == null || clientId.toString().isBlank()) throw new TokenError(401, "invalid_client");
        String grant = String.valueOf(body.get("grant_type"));
        Account account;
        switch (grant) {
            case "client_credentials" -> account = null;
            case "password" -> {
                account = accountByEmail(String.valueOf(body.get("username")));
                if (account == null || !account.password.equals(body.get("password")))
                    throw new TokenError(400, "invalid_grant");
            }
            case "refresh_token", "refresh" -> {
                account = refreshTokens.get(String.valueOf(body.get("refresh_token")));
                if (account == null || !accounts.contains(account)) throw new TokenError(400, "invalid_grant");
            }
            default -> throw new TokenError(400, "unsupported_grant_type");
        }
        String access = secret();
        accessTokens.put(access, new Token(account, now().plusSeconds(TOKEN_SECONDS)));
        String refresh = null;
        if (account != null) {
            refresh = grant.equals("password") ? secret() : String.valueOf(body.get("refresh_token"));
            refreshTokens.put(refresh, account);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("access_token", access);
        answer.put("expires_in", TOKEN_SECONDS);
        answer.put("token_type", "bearer");
        answer.put("refresh_token", refresh);
        return answer;
    }

    /** The caller of a GraphQL request; null without a token, or a Token with no account for a client token. */
    Token bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) return null;
        Token token = accessTokens.get(authorization.substring(7).trim());
        if (token == null || token.expiresAt().isBefore(Instant.now())
                || (token.account() != null && !accounts.contains(token.account())))
            throw new TokenError(401, "invalid_token");
        return token;
    }

    // ---- Accounts ----
    Account accountByEmail(String email) {
        String e = email == null ? "" : email.trim().toLowerCase();
        return accounts.stream().filter(a -> a.email.equals(e)).findFirst().orElse(null);
    }

    private boolean emailTaken(String email, Account except) {
        return accounts.stream().anyMatch(a -> a != except && (a.email.equals(email) || email.equals(a.unconfirmedEmail)));
    }

    private Account newAccount(String email, String password, Map<String, Object> profile) {
        Account a = new Account();
        a.id = uuid();
        a.accountNumber = String.valueOf(100001 + accounts.size());
        a.email = email.trim().toLowerCase();
        a.password = password;
        a.servicePin = String.format("%04d", RANDOM.nextInt(10000));
        a.profile = profile;
        accounts.add(a);
        return a;
    }

    private void sendConfirmation(Account a, String email) {
        String token = secret();
        confirmTokens.put(token, new PendingEmail(a, email));
        mail(email, "Confirm your email address", "/confirm_account?token=" + token, token);
    }

    private void mail(String to, String subject, String path, String token) {
        Mail m = new Mail();
        m.to = to;
        m.subject = subject;
        m.link = abs(path);
        m.token = token;
        outbox.add(m);
    }

    Account createAccount(String email, String password, Map<String, Object> profile) {
        String e = email.trim().toLowerCase();
        if (emailTaken(e, null)) throw new ApiError(EMAIL_TAKEN, "email already taken");
        Account a = newAccount(e, password, profile);
        // The sign-up screen shows the current terms, so signing up accepts them.
        a.termsDocumentAccepted = a.termsDocumentSeen = currentTerms();
        sendConfirmation(a, a.email);
        return a;
    }

    Account confirmAccount(String token) {
        PendingEmail p = confirmTokens.get(token);
        if (p == null || !accounts.contains(p.account())) throw new ApiError(TOKEN_INVALID, "token invalid");
        Account a = p.account();
        if (a.emailConfirmedAt != null && a.email.equals(p.email()))
            throw new ApiError(ALREADY_CONFIRMED, "account already confirmed");
        if (!p.email().equals(a.email) && !p.email().equals(a.unconfirmedEmail))
            throw new ApiError(TOKEN_INVALID, "token outdated");
        if (accounts.stream().anyMatch(o -> o != a && o.email.equals(p.email())))
            throw new ApiError(EMAIL_TAKEN, "email already taken");
        a.email = p.email();
        a.unconfirmedEmail = null;
        a.emailConfirmedAt = now();
        return a;
    }

    Account updateEmail(Account a, String email) {
        String e = email.trim().toLowerCase();
        if (emailTaken(e, a) || a.email.equals(e)) throw new ApiError(EMAIL_TAKEN, "email already taken");
        a.unconfirmedEmail = e;
        sendConfirmation(a, e);
        return a;
    }

    void resendConfirmation(Account a) {
        if (a.unconfirmedEmail != null) sendConfirmation(a, a.unconfirmedEmail);
        else if (a.emailConfirmedAt == null) sendConfirmation(a, a.email);
        else throw new ApiError(0, "nothing to confirm");
    }

    void resetPassword(String email) {
        Account a = accountByEmail(email);
        if (a != null) {
            String token = secret();
            mail(a.email, "Reset your password", "/reset_password?token=" + token, token);
        }
    }

    void deleteAccount(Account a) {
        accounts.remove(a);
        visits.removeIf(v -> v.account == a);
        reservations.stream().filter(r -> r.account == a).forEach(r -> r.state = "cancelled");
    }

    Map<String, Object> updateProfile(Account a, Map<String, Object> profile) {
        a.profile = profile;
        return profile;
    }

    // ---- Terms ----
    Terms currentTerms() {
        return seed.termsDocuments.stream().filter(t -> t.current).findFirst().orElse(null);
    }

    private Terms current(String termsDocumentId) {
        Terms t = currentTerms();
        if (t == null || !t.id.equals(termsDocumentId)) throw new ApiError(TERMS_NOT_CURRENT, "not the current terms");
        return t;
    }

    Account acceptTerms(Account a, String id) {
        Terms t = current(id);
        if (a.termsDocumentAccepted == t) throw new ApiError(TERMS_ALREADY_ACCEPTED, "terms already accepted");
        a.termsDocumentAccepted = a.termsDocumentSeen = t;
        return a;
    }

    Account seenTerms(Account a, String id) {
        a.termsDocumentSeen = current(id);
        return a;
    }

    Account rejectTerms(Account a, String id) {
        Terms t = current(id);
        if (a.termsDocumentAccepted == t) throw new ApiError(TERMS_ALREADY_ACCEPTED, "terms already accepted");
        a.termsDocumentRejected = t;
        return a;
    }

    // ---- Spaces, rooms, timetables ----
    Space space(String id) {
        return seed.spaces.stream().filter(s -> s.id.equals(id)).findFirst().orElse(null);
    }

    Reservable reservable(String id) {
        return seed.spaces.stream().flatMap(s -> s.reservables.stream())
                .filter(r -> r.id.equals(id)).findFirst().orElse(null);
    }

    List<Object> promotions() {
        List<Object> list = new ArrayList<>(seed.promotions);
        seed.flexibleTimePackages.stream().filter(p -> p.promoted).forEach(list::add);
        return list;
    }

    /** The whole day in slots of minutesPerSlot from midnight (slot = index); closed or past slots are busy. */
    List<Slot> timetable(Reservable r, LocalDate date, Account caller) {
        int perSlot = r.space.minutesPerSlot;
        String day = String.valueOf(date.getDayOfWeek().getValue());
        OpeningHour hours = r.space.openingHours.stream().filter(h -> day.equals(h.dayOfWeek)).findFirst().orElse(null);
        List<Slot> slots = new ArrayList<>();
        for (int i = 0; i < 24 * 60 / perSlot; i++) {
            Slot s = new Slot();
            s.slot = i;
            s.startsAt = date.atStartOfDay(zone).plusMinutes((long) i * perSlot).toInstant();
            s.endsAt = s.startsAt.plus(Duration.ofMinutes(perSlot));
            int from = i * perSlot, to = from + perSlot;
            boolean open = hours != null && minuteOfDay(hours.opensAt) <= from && to <= minuteOfDay(hours.closesAt)
                    && s.startsAt.isAfter(Instant.now());
            Reservation taken = reservationAt(r, date, i);
            s.reservation = taken != null ? (taken.account == caller && caller != null ? "own" : "busy")
                    : open ? "free" : "busy";
            slots.add(s);
        }
        return slots;
    }

    private static int minuteOfDay(String time) {
        return time.startsWith("24") ? 24 * 60 : LocalTime.parse(time).toSecondOfDay() / 60;
    }

    private Reservation reservationAt(Reservable r, LocalDate date, int slot) {
        return reservations.stream().filter(x -> x.reservable == r && x.date.equals(date) && !x.state.equals("cancelled")
                && x.fromSlot <= slot && slot <= x.toSlot).findFirst().orElse(null);
    }

    private static boolean free(List<Slot> slots, int from, int to) {
        if (from < 0 || to >= slots.size() || from > to) return false;
        for (int i = from; i <= to; i++) if (!slots.get(i).reservation.equals("free")) return false;
        return true;
    }

    static int price(Reservable r, int from, int to) {
        int cents = (to - from + 1) * r.pricePerSlotInCents;
        return r.priceCapInCents > 0 ? Math.min(cents, r.priceCapInCents) : cents;
    }

    /** matches: rooms big enough with the asked range free; alternatives: the nearest free range of the same length. */
    Map<String, Object> suggestions(Account caller, String spaceId, LocalDate date, Integer minCapacity, Map<?, ?> range) {
        Space space = space(spaceId);
        if (space == null) throw new ApiError(0, "unknown space");
        LocalDate day = date != null ? date : today();
        int wantFrom = range != null ? ((Number) range.get("fromSlot")).intValue() : -1;
        int length = range != null ? ((Number) range.get("toSlot")).intValue() - wantFrom + 1 : 2;
        List<Suggestion> matches = new ArrayList<>(), alternatives = new ArrayList<>();
        for (Reservable r : space.reservables) {
            if (r.capacity < (minCapacity != null ? minCapacity : 1) || length < 1) continue;
            List<Slot> slots = timetable(r, day, caller);
            List<Integer> starts = new ArrayList<>();
            for (int s = 0; s + length <= slots.size(); s++) if (free(slots, s, s + length - 1)) starts.add(s);
            if (starts.isEmpty()) continue;
            boolean match = range == null || starts.contains(wantFrom);
            int from = range == null ? starts.get(0) : match ? wantFrom
                    : starts.stream().min(Comparator.comparingInt(s -> Math.abs(s - wantFrom))).orElseThrow();
            Suggestion sg = new Suggestion();
            sg.reservable = r;
            sg.slotRange = Map.of("from", slots.get(from), "to", slots.get(from + length - 1));
            sg.totalCents = price(r, from, from + length - 1);
            sg.otherRangesAvailable = starts.size() > 1;
            (match ? matches : alternatives).add(sg);
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("date", day);
        result.put("matches", matches);
        result.put("alternatives", alternatives);
        return result;
    }

    // ---- Bookings ----
    private static void requirePayment(Account a) {
        boolean confirmed = a.paymentMethod != null && a.paymentMethod.confirmedAt != null;
        if (a.corporateProfile == null && !confirmed) throw new ApiError(0, "no valid payment method");
    }

    Reservation createReservation(Account a, LocalDate date, String reservableId, int from, int to, String title) {
        requirePayment(a);
        Reservable r = reservable(reservableId);
        if (r == null) throw new ApiError(0, "unknown reservable");
        List<Slot> slots = timetable(r, date, a);
        if (!free(slots, from, to)) throw new ApiError(SLOTS_TAKEN, "slot range unavailable");
        Reservation x = new Reservation();
        x.account = a;
        x.reservable = r;
        x.date = date;
        x.fromSlot = from;
        x.toSlot = to;
        x.title = title;
        x.state = "confirmed";
        x.hostQrCode = "R-" + secret();
        x.startsAt = slots.get(from).startsAt;
        x.endsAt = slots.get(to).endsAt;
        x.totalCents = price(r, from, to);
        x.vatPercent = r.space.vatPercent;
        reservations.add(x);
        return x;
    }

    Reservation cancelReservation(Account a, String id) {
        Reservation x = reservations.stream().filter(r -> r.id.equals(id) && r.account == a).findFirst()
                .orElseThrow(() -> new ApiError(0, "unknown reservation"));
        if (x.state.equals("cancelled") || x.endsAt.isBefore(Instant.now()))
            throw new ApiError(0, "reservation cannot be cancelled");
        x.state = "cancelled";
        return x;
    }

    List<Reservation> reservations(Account a, boolean onlyActive) {
        return reservations.stream().filter(r -> r.account == a)
                .filter(r -> !onlyActive || (!r.state.equals("cancelled") && !r.date.isBefore(today())))
                .sorted(Comparator.comparing((Reservation r) -> r.startsAt)).toList();
    }

    // ---- Desk visits ----
    /** Ends visits whose check-in time ran out; called before each request. */
    void expireVisits() {
        Instant now = Instant.now();
        new ArrayList<>(visits).stream().filter(v -> v.checkedInAt == null && v.checkInExpiresAt.isBefore(now))
                .forEach(v -> end(v, "cancelled", v.checkInExpiresAt));
    }

    Visit visit(Account a) {
        return visits.stream().filter(v -> v.account == a).findFirst().orElse(null);
    }

    Visit createVisit(Account a, String spaceId) {
        requirePayment(a);
        if (visit(a) != null) throw new ApiError(0, "a visit is already active");
        Space s = space(spaceId);
        if (s == null) throw new ApiError(0, "unknown space");
        if (visits.stream().filter(v -> v.space == s).count() >= s.deskCapacity)
            throw new ApiError(SPACE_FULL, "space capacity reached");
        Visit v = new Visit();
        v.account = a;
        v.space = s;
        v.qrCode = "V-" + secret();
        v.createdAt = now();
        v.checkInExpiresAt = v.createdAt.plus(Duration.ofMinutes(seed.checkInMinutes));
        visits.add(v);
        return v;
    }

    void cancelVisit(Account a) {
        Visit v = visit(a);
        if (v == null) throw new ApiError(0, "no active visit");
        end(v, "cancelled", now());
    }

    Visit visitByQrCode(String qrCode) {
        return visits.stream().filter(v -> v.qrCode.equals(qrCode)).findFirst().orElse(null);
    }

    /** At the door: the QR code is scanned on the way in. */
    Visit checkIn(Visit v) {
        if (v.checkedInAt == null) v.checkedInAt = now();
        return v;
    }

    /** At the door on the way out; minutes (optional) sets the stay's length instead of the clock. */
    PastVisit checkOut(Visit v, Integer minutes) {
        checkIn(v);
        Instant out = minutes != null ? v.checkedInAt.plus(Duration.ofMinutes(minutes)) : now();
        return end(v, "checked_out", out);
    }

    /** Makes the past visit: minutes come from the active wallets first (soonest to expire), the rest is charged. */
    private PastVisit end(Visit v, String outcome, Instant out) {
        visits.remove(v);
        PastVisit p = new PastVisit();
        p.account = v.account;
        p.space = v.space;
        p.outcome = outcome;
        p.checkedInAt = v.checkedInAt != null ? v.checkedInAt : v.createdAt;
        p.checkedOutAt = out;
        p.prepTimeInMinutes = (int) Duration.between(v.createdAt, p.checkedInAt).toMinutes();
        p.vatPercent = v.space.vatPercent;
        if (outcome.equals("checked_out")) {
            int left = (int) ((Duration.between(p.checkedInAt, out).toSeconds() + 59) / 60);
            for (Wallet w : wallets(v.account, true)) {
                if (left == 0) break;
                Transaction t = new Transaction();
                t.minutes = Math.min(left, w.remainingMinutes);
                t.minuteWallet = w;
                w.remainingMinutes -= t.minutes;
                w.updatedAt = now();
                left -= t.minutes;
                p.minuteWalletTransactions.add(t);
            }
            // As the app reads it: the wallets' minutes come on top of the invoiced (charged) ones,
            // each minute priced at basePriceCents; no price cap here, so nothing is discounted.
            p.invoicedMinutes = left;
            p.basePriceCents = v.space.minuteDeskPriceInCents;
            p.totalCents = left * v.space.minuteDeskPriceInCents;
        }
        pastVisits.add(p);
        return p;
    }

    List<PastVisit> pastVisits(Account a) {
        return pastVisits.stream().filter(p -> p.account == a)
                .sorted(Comparator.comparing((PastVisit p) -> p.checkedOutAt).reversed()).toList();
    }

    // ---- Minutes: wallets, packages, vouchers ----
    List<Wallet> wallets(Account a, boolean onlyActive) {
        return wallets.stream().filter(w -> w.account == a && (!onlyActive || w.isActive()))
                .sorted(Comparator.comparing((Wallet w) -> w.expiresAt, Comparator.nullsLast(Comparator.naturalOrder())))
                .toList();
    }

    private Wallet newWallet(Account a, int minutes, int expiresAfterDays) {
        Wallet w = new Wallet();
        w.id = uuid();
        w.account = a;
        w.remainingMinutes = minutes;
        w.updatedAt = now();
        w.expiresAt = expiresAfterDays > 0 ? w.updatedAt.plus(Duration.ofDays(expiresAfterDays)) : null;
        wallets.add(w);
        return w;
    }

    Wallet purchase(Account a, String packageId) {
        requirePayment(a);
        Package p = seed.flexibleTimePackages.stream().filter(x -> x.id.equals(packageId)).findFirst()
                .orElseThrow(() -> new ApiError(0, "unknown package"));
        Wallet w = newWallet(a, p.minutes, p.expiresAfterDays);
        w.flexibleTimePackage = p;
        return w;
    }

    Wallet redeemVoucher(Account a, String code) {
        Voucher v = seed.vouchers.stream().filter(x -> x.code.equalsIgnoreCase(code.trim())).findFirst()
                .orElseThrow(() -> new ApiError(VOUCHER_UNKNOWN, "invalid voucher code"));
        if (v.redeemedBy != null) throw new ApiError(VOUCHER_REDEEMED, "voucher code already redeemed");
        v.redeemedBy = a;
        Wallet w = newWallet(a, v.minutes, v.expiresAfterDays);
        w.voucherCode = v;
        return w;
    }

    // ---- Payment ----
    /** The card check page's parameters; hash = md5 over the values and the portal key, as the card check expects. */
    Map<String, String> creditCardCheckParams() {
        Map<String, String> params = new LinkedHashMap<>(seed.creditCardCheckParams);
        String key = params.remove("key");
        StringBuilder text = new StringBuilder();
        for (String name : List.of("aid", "encoding", "mid", "mode", "portalid", "request", "responsetype", "storecarddata"))
            text.append(params.getOrDefault(name, ""));
        params.put("hash", md5(text.append(key == null ? "" : key).toString()));
        return params;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The method is stored at once; redirecturl points back to the stand-in, which confirms it (a PayPal
     * approval) and forwards to the app's success link. A card is confirmed at once (the card check is done).
     */
    PaymentMethod configurePayment(Account a, String type, Map<String, Object> args) {
        PaymentMethod m = new PaymentMethod();
        m.id = uuid();
        m.type = type;
        m.cardExpiryDate = (String) args.get("cardExpiryDate");
        m.cardType = (String) args.get("cardType");
        m.truncatedcardpan = (String) args.get("truncatedcardpan");
        m.successurl = (String) args.get("successurl");
        m.backurl = (String) args.get("backurl");
        m.redirecturl = abs("/payment/" + m.id + "/approve");
        if (type.equals("creditcard")) m.confirmedAt = now();
        a.paymentMethod = m;
        return m;
    }

    /** GET redirecturl: confirms the method and names where to go next (the app's success link), or null. */
    String approvePayment(String id) {
        for (Account a : accounts) {
            PaymentMethod m = a.paymentMethod;
            if (m != null && m.id.equals(id)) {
                if (m.confirmedAt == null) m.confirmedAt = now();
                return m.successurl != null && m.successurl.contains("://") ? m.successurl : "";
            }
        }
        return null;
    }
}
