// Stand-in for the app's server: executes the app's GraphQL documents against schema.graphqls over the Store.
package de.welderex.backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

import de.welderex.backend.Store.Account;
import de.welderex.backend.Store.ApiError;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.CoercedVariables;
import graphql.execution.DataFetcherExceptionHandlerParameters;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.CoercingParseLiteralException;
import graphql.schema.CoercingParseValueException;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Runs GraphQL request bodies against the schema read from the classpath resource schema.graphqls,
 * with fetchers that read and change the shared Store. The caller's account goes into the GraphQL
 * context, and fetchers that go through user fail with an ApiError when there is none. Exceptions
 * thrown by fetchers become error entries. An ApiError's nonzero code is copied to the top level
 * of its error object in execute's answer.
 */
final class Graph {

    private final Store store;
    private final GraphQL graphQL;

    Graph(Store store) {
        this.store = store;
        RuntimeWiring wiring = RuntimeWiring.newRuntimeWiring()
                .scalar(scalar("UUIDV4", s -> s))
                .scalar(scalar("UTCDateTime", s -> s))
                .scalar(scalar("TimeWithoutTimezone", s -> s))
                .scalar(scalar("Date", LocalDate::parse))
                .scalar(scalar("TimeslotIndex", Integer::valueOf))
                .scalar(scalar("JSON", s -> s))
                .type("Query", t -> t
                        .dataFetcher("me", Graph::user)
                        .dataFetcher("termsDocuments", e -> store.seed.termsDocuments)
                        .dataFetcher("myVisit", e -> store.visit(user(e)))
                        .dataFetcher("myPastVisits", e -> store.pastVisits(user(e)))
                        .dataFetcher("myReservations", e -> store.reservations(user(e), !Boolean.FALSE.equals(e.getArgument("onlyActive"))))
                        .dataFetcher("myMinuteWallets", e -> store.wallets(user(e), !Boolean.FALSE.equals(e.getArgument("onlyActive"))))
                        .dataFetcher("flexibleTimePackages", e -> store.seed.flexibleTimePackages)
                        .dataFetcher("spaces", e -> store.seed.spaces)
                        .dataFetcher("space", e -> store.space(e.getArgument("id")))
                        .dataFetcher("currentPromotions", e -> store.promotions())
                        .dataFetcher("reservable", e -> store.reservable(e.getArgument("id")))
                        .dataFetcher("timetable", e -> store.timetable(Objects.requireNonNull(store.reservable(e.getArgument("id")),
                                "unknown reservable"), e.getArgument("date"), caller(e)))
                        .dataFetcher("reservationSuggestions", e -> store.suggestions(caller(e), e.getArgument("spaceId"),
                                e.getArgument("date"), e.getArgument("minCapacity"), e.getArgument("slotRange")))
                        .dataFetcher("creditCardCheckParams", e -> { user(e); return store.creditCardCheckParams(); })
                        .dataFetcher("availablePaymentTypes", e -> List.of("creditcard", "paypal")))
                .type("Mutation", t -> t
                        .dataFetcher("createAccount", e -> store.createAccount(e.getArgument("email"), e.getArgument("password"), e.getArgument("profile")))
                        .dataFetcher("confirmAccount", e -> store.confirmAccount(e.getArgument("token")))
                        .dataFetcher("updateEmail", e -> store.updateEmail(user(e), e.getArgument("unconfirmedEmail")))
                        .dataFetcher("resendConfirmationEmail", e -> ok(() -> store.resendConfirmation(user(e))))
                        .dataFetcher("resetPassword", e -> ok(() -> store.resetPassword(e.getArgument("email"))))
                        .dataFetcher("deleteAccount", e -> ok(() -> store.deleteAccount(user(e))))
                        .dataFetcher("updateProfile", e -> store.updateProfile(user(e), new LinkedHashMap<>(e.getArguments())))
                        .dataFetcher("acceptCurrentTerms", e -> store.acceptTerms(user(e), e.getArgument("termsDocumentId")))
                        .dataFetcher("seenCurrentTerms", e -> store.seenTerms(user(e), e.getArgument("termsDocumentId")))
                        .dataFetcher("rejectCurrentTerms", e -> store.rejectTerms(user(e), e.getArgument("termsDocumentId")))
                        .dataFetcher("createVisit", e -> store.createVisit(user(e), e.getArgument("spaceId"),
                                e.getArgument("riskSessionCorrelationIdentifier")))
                        .dataFetcher("cancelVisit", e -> ok(() -> store.cancelVisit(user(e))))
                        .dataFetcher("createReservation", e -> store.createReservation(user(e), e.getArgument("date"),
                                e.getArgument("reservableId"), e.getArgument("fromSlot"), e.getArgument("toSlot"), e.getArgument("title")))
                        .dataFetcher("cancelReservation", e -> store.cancelReservation(user(e), e.getArgument("reservationId")))
                        .dataFetcher("redeemVoucher", e -> store.redeemVoucher(user(e), e.getArgument("code")))
                        .dataFetcher("purchaseFlexibleTimePackage", e -> store.purchase(user(e), e.getArgument("flexibleTimePackageId")))
                        .dataFetcher("configureCreditcard", e -> store.configurePayment(user(e), "creditcard", e.getArguments()))
                        .dataFetcher("configurePaypal", e -> store.configurePayment(user(e), "paypal", e.getArguments())))
                // Fields computed from the stored objects; the rest are read from their public fields.
                .type("Space", t -> t
                        .dataFetcher("long", e -> e.<Store.Space>getSource().lng)
                        .dataFetcher("spaceRulesUrl", e -> store.abs(e.<Store.Space>getSource().spaceRulesUrl)))
                .type("Image", t -> t.dataFetcher("url", e -> store.abs(e.<Store.Image>getSource().url)))
                .type("Provider", t -> t.dataFetcher("logoUrl", e -> store.abs(e.<Store.Provider>getSource().logoUrl)))
                .type("FlexibleTimePackage", t -> t.dataFetcher("imageUrl", e -> store.abs(e.<Store.Package>getSource().imageUrl)))
                .type("Reservable", t -> t
                        .dataFetcher("reservableCategory", DataFetchingEnvironment::getSource)
                        .dataFetcher("vatPercent", e -> e.<Store.Reservable>getSource().space.vatPercent))
                .type("Reservation", t -> t
                        .dataFetcher("guestInvitationUrl", e -> store.abs("/invitations/" + e.<Store.Reservation>getSource().id))
                        .dataFetcher("guests", e -> Boolean.TRUE.equals(e.getArgument("excludeHost")) ? List.of()
                                : List.of(Map.of("name", hostName(e.<Store.Reservation>getSource().account)))))
                .type("TermsDocument", t -> t
                        .dataFetcher("termsUrl", e -> termsUrl(e, e.<Store.Terms>getSource().termsUrl))
                        .dataFetcher("dataPrivacyUrl", e -> termsUrl(e, e.<Store.Terms>getSource().dataPrivacyUrl))
                        .dataFetcher("cancellationUrl", e -> termsUrl(e, e.<Store.Terms>getSource().cancellationUrl))
                        .dataFetcher("withdrawalUrl", e -> termsUrl(e, e.<Store.Terms>getSource().withdrawalUrl)))
                .type("Promotion", t -> t
                        .dataFetcher("name", e -> localized(e, e.<Store.Promotion>getSource().name))
                        .dataFetcher("description", e -> localized(e, e.<Store.Promotion>getSource().description))
                        .dataFetcher("link", e -> store.abs(localized(e, e.<Store.Promotion>getSource().link))))
                .type("PromotionItem", t -> t.typeResolver(e -> e.getSchema().getObjectType(
                        e.getObject() instanceof Store.Package ? "FlexibleTimePackage" : "Promotion")))
                .build();
        graphQL = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(new SchemaParser().parse(read()), wiring))
                .defaultDataFetcherExceptionHandler(Graph::handle)
                .build();
    }

    /** Runs one request body {query, operationName, variables, extensions}; the answer is {data, errors}. */
    @SuppressWarnings("unchecked")
    Map<String, Object> execute(Map<String, Object> request, Account caller) {
        Map<String, Object> variables = (Map<String, Object>) request.get("variables");
        ExecutionResult result = graphQL.execute(ExecutionInput.newExecutionInput()
                .query(String.valueOf(request.get("query")))
                .operationName((String) request.get("operationName"))
                .variables(variables != null ? variables : Map.of())
                .graphQLContext(c -> { if (caller != null) c.of("account", caller); })
                .build());
        Map<String, Object> answer = new LinkedHashMap<>();
        if (result.isDataPresent()) answer.put("data", result.getData());
        if (!result.getErrors().isEmpty()) answer.put("errors", result.getErrors().stream().map(Graph::error).toList());
        return answer;
    }

    /** The app reads an integer "code" at the top level of each error object (Apollo's customAttributes). */
    private static Map<String, Object> error(GraphQLError e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("message", e.getMessage());
        if (e.getLocations() != null && !e.getLocations().isEmpty())
            m.put("locations", e.getLocations().stream().map(l -> Map.of("line", l.getLine(), "column", l.getColumn())).toList());
        if (e.getPath() != null) m.put("path", e.getPath());
        if (e.getExtensions() != null && e.getExtensions().get("code") != null) m.put("code", e.getExtensions().get("code"));
        return m;
    }

    private static CompletableFuture<DataFetcherExceptionHandlerResult> handle(DataFetcherExceptionHandlerParameters p) {
        Throwable ex = p.getException();
        if (!(ex instanceof ApiError) && !(ex instanceof NullPointerException)) ex.printStackTrace();
        GraphqlErrorBuilder<?> error = GraphqlErrorBuilder.newError()
                .message(String.valueOf(ex.getMessage())).path(p.getPath()).location(p.getSourceLocation());
        if (ex instanceof ApiError a && a.code != 0) error.extensions(Map.of("code", a.code));
        return CompletableFuture.completedFuture(DataFetcherExceptionHandlerResult.newResult(error.build()).build());
    }

    private static Account caller(DataFetchingEnvironment e) {
        return e.getGraphQlContext().get("account");
    }

    /** The signed-in user; operations that need one fail without a user token. */
    private static Account user(DataFetchingEnvironment e) {
        Account a = caller(e);
        if (a == null) throw new ApiError(0, "a user token is required");
        return a;
    }

    private static Map<String, String> ok(Runnable action) {
        action.run();
        return Map.of("status", "ok");
    }

    private static String hostName(Account a) {
        if (a.profile != null) return a.profile.get("firstName") + " " + a.profile.get("lastName");
        return a.corporateProfile != null ? String.valueOf(a.corporateProfile.get("name")) : a.email;
    }

    private static String localized(DataFetchingEnvironment e, Map<String, String> texts) {
        if (texts == null || texts.isEmpty()) return null;
        String locale = e.getArgument("locale");
        return texts.getOrDefault(locale, texts.getOrDefault("en", texts.values().iterator().next()));
    }

    private String termsUrl(DataFetchingEnvironment e, String template) {
        String locale = e.getArgument("locale");
        return template == null ? null : store.abs(template.replace("{locale}", locale != null ? locale : "de"));
    }

    /** Custom scalars travel as strings (TimeslotIndex as a number); parse turns input into the stored type. */
    private static GraphQLScalarType scalar(String name, Function<String, Object> parse) {
        Gson gson = new Gson();
        return GraphQLScalarType.newScalar().name(name).coercing(new Coercing<Object, Object>() {
            @Override
            public Object serialize(Object value, GraphQLContext context, Locale locale) {
                if (value instanceof Instant i) return i.truncatedTo(ChronoUnit.SECONDS).toString();
                if (value instanceof Number n) return n.intValue();
                if (value instanceof JsonElement j) return j.toString();
                return value instanceof String || value instanceof LocalDate ? value.toString() : gson.toJson(value);
            }

            @Override
            public Object parseValue(Object input, GraphQLContext context, Locale locale) {
                try {
                    return parse.apply(input instanceof Number n ? String.valueOf(n.intValue()) : String.valueOf(input));
                } catch (RuntimeException e) {
                    throw new CoercingParseValueException("invalid " + name + ": " + input);
                }
            }

            @Override
            public Object parseLiteral(Value<?> input, CoercedVariables variables, GraphQLContext context, Locale locale) {
                try {
                    if (input instanceof StringValue s) return parse.apply(s.getValue());
                    if (input instanceof IntValue i) return parse.apply(i.getValue().toString());
                } catch (RuntimeException e) {
                    // reported below
                }
                throw new CoercingParseLiteralException("invalid " + name + ": " + input);
            }
        }).build();
    }

    private static String read() {
        try (InputStream in = Graph.class.getResourceAsStream("/schema.graphqls")) {
            return new String(Objects.requireNonNull(in, "schema.graphqls").readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
