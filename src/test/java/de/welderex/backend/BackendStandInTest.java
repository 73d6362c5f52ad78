// Drives the backend stand-in (stubs/backend, a stand-in for the app's server) over HTTP with the app's own documents.
package de.welderex.backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.After;
import org.junit.Test;

/**
 * Takes one new account through token, sign-up, password sign-in, card setup, voucher, desk visit,
 * checkout at the door and past visit, all against a backend on a free loopback port.
 */
public class BackendStandInTest {

    // The app's operation documents as it sends them (query/*.java, minified).
    private static final String SIGN_UP = "mutation CreateAccountWithProfile($email: String!, $password: String!, $profile: ProfileInput, $locale: String) { createAccount(email: $email, password: $password, profile: $profile) { __typename ...UserAccount } } fragment UserAccount on Account { __typename accountNumber id email emailConfirmedAt corporateProfile { __typename ...CorporateProfile } profile { __typename ...UserProfile } paymentMethod { __typename type } servicePin unconfirmedEmail termsDocumentAccepted { __typename ...TermsFragment } termsDocumentSeen { __typename ...TermsFragment } } fragment CorporateProfile on CorporateProfile { __typename corporation { __typename name suspendedAt } firstName lastName name } fragment UserProfile on Profile { __typename lastName firstName company address city company country zip optionalInformation } fragment TermsFragment on TermsDocument { __typename current dataPrivacyUrl(locale: $locale) id name releasedAt termsUrl(locale: $locale) cancellationUrl(locale: $locale) withdrawalUrl(locale: $locale) version }";
    /**
     * ME aliases myVisit as active and myReservations as reservations, so the response keys are
     * the alias names.
     */
    private static final String ME = "query Me($locale: String) { me { __typename ...UserAccount } termsDocuments { __typename ...TermsFragment } active: myVisit { __typename checkInExpiresAt } reservations: myReservations { __typename date } } fragment UserAccount on Account { __typename accountNumber id email emailConfirmedAt corporateProfile { __typename ...CorporateProfile } profile { __typename ...UserProfile } paymentMethod { __typename type } servicePin unconfirmedEmail termsDocumentAccepted { __typename ...TermsFragment } termsDocumentSeen { __typename ...TermsFragment } } fragment CorporateProfile on CorporateProfile { __typename corporation { __typename name suspendedAt } firstName lastName name } fragment UserProfile on Profile { __typename lastName firstName company address city company country zip optionalInformation } fragment TermsFragment on TermsDocument { __typename current dataPrivacyUrl(locale: $locale) id name releasedAt termsUrl(locale: $locale) cancellationUrl(locale: $locale) withdrawalUrl(locale: $locale) version }";
    private static final String CONFIGURE_CARD = "mutation ConfigureCreditCard($backurl: String!, $cardExpiryDate: String!, $cardType: String!, $errorurl: String!, $pseudocardpan: String!, $successurl: String!, $truncatedcardpan: String!) { configureCreditcard(backurl: $backurl, cardExpiryDate: $cardExpiryDate, cardType: $cardType, errorurl: $errorurl, pseudocardpan:$pseudocardpan, successurl: $successurl, truncatedcardpan:$truncatedcardpan) { __typename ...PaymentMethodFragment } } fragment PaymentMethodFragment on PaymentMethod { __typename cardExpiryDate cardType truncatedcardpan id type redirecturl confirmedAt }";
    private static final String CREATE_VISIT = "mutation CreateVisit($spaceId: UUIDV4!, $riskSessionCorrelationIdentifier: String) { createVisit(spaceId: $spaceId, riskSessionCorrelationIdentifier: $riskSessionCorrelationIdentifier) { __typename ...ActiveVisitFragment } } fragment ActiveVisitFragment on Visit { __typename checkInExpiresAt qrCode checkedInAt space { __typename ...AccessSpace } } fragment AccessSpace on Space { __typename id name long lat provider { __typename name } }";
    /**
     * Its name starts in lower case; gql's pattern accepts any word characters, so it is still
     * sent as getActiveVisit.
     */
    private static final String ACTIVE_VISIT = "query getActiveVisit { myVisit { __typename ...ActiveVisitFragment } } fragment ActiveVisitFragment on Visit { __typename checkInExpiresAt qrCode checkedInAt space { __typename ...AccessSpace } } fragment AccessSpace on Space { __typename id name long lat provider { __typename name } }";
    private static final String REDEEM = "mutation redeemVoucher($code: String!) { redeemVoucher(code: $code) { __typename ...MinuteWallet } } fragment MinuteWallet on MinuteWallet { __typename id remainingMinutes expiresAt updatedAt active voucherCode { __typename id } flexibleTimePackage { __typename ...FlexibleTimePackage } } fragment FlexibleTimePackage on FlexibleTimePackage { __typename expiresAfterDays hexColor altHexColor id imageUrl minutes name totalCents vatPercent }";
    private static final String PAST_VISITS = "query getPastVisits { myPastVisits { __typename ...PastVisitFragment } } fragment PastVisitFragment on PastVisit { __typename checkedInAt checkedOutAt id invoicedMinutes outcome minuteWalletTransactions { __typename deduction id minutes minuteWallet { __typename ...MinuteWallet } } space { __typename ...AccessSpace } totalCents vatPercent prepTimeInMinutes discountedMinutes basePriceCents } fragment AccessSpace on Space { __typename id name long lat provider { __typename name } } fragment MinuteWallet on MinuteWallet { __typename id remainingMinutes expiresAt updatedAt active voucherCode { __typename id } flexibleTimePackage { __typename ...FlexibleTimePackage } } fragment FlexibleTimePackage on FlexibleTimePackage { __typename expiresAfterDays hexColor altHexColor id imageUrl minutes name totalCents vatPercent }";

    /**
     * The space that CREATE_VISIT books. The test relies on the backend already knowing a space
     * with this id, since it never creates one.
     */
    private static final String HAFEN = "5b0c7e52-3c1e-4f6a-9a55-0e6c1f2b7a02";

    /**
     * JUnit 4 builds a new test instance per test method, so each test gets its own backend and
     * state never carries over between tests.
     */
    private final Backend backend;
    private final HttpClient http = HttpClient.newHttpClient();
    private final Gson gson = new Gson();

    public BackendStandInTest() throws Exception {
        // Port 0 lets the system choose a free port; url() reports the port actually bound.
        backend = Backend.start(0);
    }

    @After
    public void stop() {
        // Stops the server and shuts down its request threads after every test, failing ones
        // included.
        backend.close();
    }

    @Test
    public void signUpSignInVisitCheckOutAndPastVisit() throws Exception {
        // The client-credentials grant is posted with no bearer. Its access token is then the
        // bearer for the sign-up mutation, which runs before any user exists.
        String client = post("/token", null, Map.of("client_id", "app", "client_secret", "s", "grant_type", "client_credentials"))
                .body().get("access_token").getAsString();
        Map<String, Object> profile = Map.of("firstName", "Ada", "lastName", "Lovelace", "address", "Main St 1",
                "zip", "10115", "city", "Berlin", "country", "DE");
        JsonObject account = gql(client, SIGN_UP, Map.of("email", "ada@example.org", "password", "pw-123", "profile", profile))
                .getAsJsonObject("data").getAsJsonObject("createAccount");
        // getAsString throws on a JSON null and get returns null for a missing key, so this line
        // fails unless a PIN string is present. The new account's email is not yet confirmed.
        assertNotNull(account.get("servicePin").getAsString());
        assertTrue(account.get("emailConfirmedAt").isJsonNull());

        // Error path: a wrong password is refused with 400.
        Map<String, Object> signIn = Map.of("client_id", "app", "client_secret", "s", "grant_type", "password",
                "username", "ada@example.org", "password", "wrong", "device_name", "x", "device_identifier", "y");
        // The password grant is sent with the client token as bearer. A wrong password must fail
        // at the HTTP level with 400, not inside a 200 body.
        assertEquals(400, post("/token", client, signIn).status());
        // Map.of is immutable, so the request map is copied into a HashMap before the password is
        // replaced with the right one.
        signIn = new java.util.HashMap<>(signIn);
        signIn.put("password", "pw-123");
        // post returns the parsed body without checking the status, so a refused sign-in would
        // surface here as a missing token field.
        JsonObject token = post("/token", client, signIn).body();
        assertNotNull(token.get("refresh_token").getAsString());
        String user = token.get("access_token").getAsString();

        JsonObject me = gql(user, ME, Map.of("locale", "en")).getAsJsonObject("data");
        // Compares whole JsonElements, so the account number must match in JSON type as well as
        // value.
        assertEquals(account.get("accountNumber"), me.getAsJsonObject("me").get("accountNumber"));
        // active is ME's alias for myVisit; no visit has been booked yet, so it is JSON null.
        assertTrue(me.get("active").isJsonNull());

        // Only the 200 status is checked, inside gql; the payment method in the reply is not read.
        gql(user, CONFIGURE_CARD, Map.of("backurl", "a", "cardExpiryDate", "2912", "cardType", "V", "errorurl", "b",
                "pseudocardpan", "c", "successurl", "d", "truncatedcardpan", "411111XXXXXX1111"));
        // The voucher yields a minute wallet holding 60 minutes, which the later checkout uses up.
        assertEquals(60, gql(user, REDEEM, Map.of("code", "WELCOME60")).getAsJsonObject("data")
                .getAsJsonObject("redeemVoucher").get("remainingMinutes").getAsInt());
        // A second redemption of the same code still returns status 200. The refusal is reported
        // as error code 4001 in the GraphQL errors array.
        JsonObject again = gql(user, REDEEM, Map.of("code", "WELCOME60"));
        assertEquals(4001, again.getAsJsonArray("errors").get(0).getAsJsonObject().get("code").getAsInt());

        // Booking returns a QR code, and the active-visit query for the same user returns that
        // code, which ties the visit to this account.
        String qrCode = gql(user, CREATE_VISIT, Map.of("spaceId", HAFEN)).getAsJsonObject("data")
                .getAsJsonObject("createVisit").get("qrCode").getAsString();
        assertEquals(qrCode, gql(user, ACTIVE_VISIT, Map.of()).getAsJsonObject("data")
                .getAsJsonObject("myVisit").get("qrCode").getAsString());

        // At the door: 90 minutes, 60 of them from the voucher, 30 at 4 cents.
        assertEquals(120, post("/checkout", null, Map.of("qrCode", qrCode, "minutes", 90)).body().get("totalCents").getAsInt());
        // The checkout above carries no bearer and names the visit only by its QR code. Afterwards
        // no visit is active, so myVisit is JSON null.
        assertTrue(gql(user, ACTIVE_VISIT, Map.of()).getAsJsonObject("data").get("myVisit").isJsonNull());
        // The new account has no earlier visits, so the first past visit is the one just closed.
        JsonObject past = gql(user, PAST_VISITS, Map.of()).getAsJsonObject("data").getAsJsonArray("myPastVisits")
                .get(0).getAsJsonObject();
        assertEquals("checked_out", past.get("outcome").getAsString());
        // The 90 minutes split into 30 invoiced and one wallet transaction of 60. The invoiced
        // part makes 30 × 4 = 120 cents, the total asserted at checkout.
        assertEquals(30, past.get("invoicedMinutes").getAsInt());
        assertEquals(60, past.getAsJsonArray("minuteWalletTransactions").get(0).getAsJsonObject().get("minutes").getAsInt());
        // The transaction's wallet shows the state after the deduction: 60 − 60 = 0 minutes left.
        assertEquals(0, past.getAsJsonArray("minuteWalletTransactions").get(0).getAsJsonObject()
                .getAsJsonObject("minuteWallet").get("remainingMinutes").getAsInt());
    }

    /**
     * The status and parsed body of a reply. body is null when the reply is valid JSON but not an
     * object.
     */
    private record Answer(int status, JsonObject body) { }

    /**
     * Serializes body with Gson and posts it as JSON, adding a bearer header only when one is
     * given. The reply must be JSON, because it is parsed before the status is looked at.
     */
    private Answer post(String path, String bearer, Object body) throws Exception {
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(backend.url() + path))
                .header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(gson.toJson(body)));
        if (bearer != null) request.header("Authorization", "Bearer " + bearer);
        HttpResponse<String> response = http.send(request.build(), HttpResponse.BodyHandlers.ofString());
        JsonElement json = JsonParser.parseString(response.body());
        // An array, a primitive or a JSON null gives a null body, so callers that read fields from
        // it fail with a NullPointerException.
        return new Answer(response.statusCode(), json.isJsonObject() ? json.getAsJsonObject() : null);
    }

    private JsonObject gql(String bearer, String document, Map<String, Object> variables) throws Exception {
        // Keeps the document's second word as the operation name. For "mutation
        // CreateVisit($spaceId: …" the \w+ group stops at the parenthesis and leaves CreateVisit.
        // Since . does not match line breaks, this relies on each document being a single line.
        String operation = document.replaceAll("^\\w+ (\\w+).*", "$1");
        Answer answer = post("/graphql", bearer, Map.of("operationName", operation, "variables", variables, "query", document));
        // Every GraphQL call must return 200, including refused ones such as the repeated voucher,
        // whose errors are read from the body instead.
        assertEquals(200, answer.status());
        return answer.body();
    }
}
