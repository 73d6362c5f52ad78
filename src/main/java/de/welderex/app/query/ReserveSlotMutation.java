/*
 * Builds and decodes the GraphQL mutation that books a meeting room for a date and a range of time
 * slots. The outer class holds the request text, its operation name and id, and the caller's
 * `Variables`. `Variables` feeds the same values both to a name-keyed map and to the marshaller
 * that writes the request arguments. On the way back, `Data.Mapper` reads the nullable
 * `createReservation` object and hands it to `CreateReservation.Mapper`. That mapper reads
 * `__typename` and then delegates to the `MeetingRoomReservation` fragment mapper, so the decoded
 * reservation ends up wrapped inside `Fragments`.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.MeetingRoomReservation;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Contains mutation to reserve a meeting room for given time
 */
public final class ReserveSlotMutation implements Mutation<ReserveSlotMutation.Data, ReserveSlotMutation.Data, ReserveSlotMutation.Variables> {
    /**
     * The `replaceAll` call turns each whitespace character, together with any run of spaces after
     * it, into a single space, which flattens the text onto one line. For example, the newline
     * plus four spaces before `__typename` becomes one space, and the two spaces after `title:`
     * also shrink to one. The fragment body is appended here because the mutation text refers to
     * `...MeetingRoomReservation` by name.
     */
    public static final String QUERY_DOCUMENT = ("mutation ReserveSlot($date: Date!, $reservableId: UUIDV4!, $fromSlot: TimeslotIndex!, $toSlot: TimeslotIndex!, $title: String) {\n" +
            "  createReservation(date: $date, reservableId: $reservableId, fromSlot: $fromSlot, toSlot: $toSlot, title:  $title) {\n" +
            "    __typename\n" +
            "    ...MeetingRoomReservation\n" +
            "  }\n" +
            "}\n" +
            "fragment MeetingRoomReservation on Reservation {\n" +
            "  __typename\n" +
            "  id\n" +
            "  date\n" +
            "  guestInvitationUrl\n" +
            "}").replaceAll("\\s *", " ");
    /**
     * A single shared instance, so every mutation object reports the same name, `ReserveSlot`.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "ReserveSlot";
        }
    };
    /**
     * Built once in the constructor and handed out unchanged by `variables()`.
     */
    public final ReserveSlotMutation.Variables variables;

    /**
     * Each argument is checked for null before `Variables` is built. `title` must be a non-null
     * `Input` even when no title is sent, because `Variables` reads `title.defined` directly.
     */
    public ReserveSlotMutation(@NotNull String date, @NotNull String reservableId, @NotNull Integer fromSlot, @NotNull Integer toSlot, @NotNull Input<String> title) {
        Utils.checkNotNull(date, "date == null");
        Utils.checkNotNull(reservableId, "reservableId == null");
        Utils.checkNotNull(fromSlot, "fromSlot == null");
        Utils.checkNotNull(toSlot, "toSlot == null");
        Utils.checkNotNull(title, "title == null");
        // After this line the mutation holds no other state. All request arguments live in this
        // object.
        this.variables = new ReserveSlotMutation.Variables(date, reservableId, fromSlot, toSlot, title);
    }

    @Override
    public String operationId() {
        // A fixed identifier returned alongside the query text, tied to this exact operation.
        return "9c8d5f712eb5248c46689d0209fc9861b31e6c014e7803368ca90e20cfa2af37";
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public ReserveSlotMutation.Variables variables() {
        return this.variables;
    }

    @Override
    public ResponseFieldMapper<ReserveSlotMutation.Data> responseFieldMapper() {
        // A new mapper is created on each call, so no mapper state is shared between parses.
        return new ReserveSlotMutation.Data.Mapper();
    }

    @Override
    public ReserveSlotMutation.Data wrapData(ReserveSlotMutation.Data data) {
        // `Data` serves as both the raw and the wrapped result type, so it is passed through
        // unchanged.
        return data;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<ReserveSlotMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Parsing is delegated to the library parser, which uses `responseFieldMapper()` of this
        // operation to build `Data` from the response body.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<ReserveSlotMutation.Data> parse(BufferedSource source) throws IOException {
        // Falls back to the library's default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    public static final class Builder {
    }

    /**
     * The four required arguments are always present. `title` is optional and is sent only when
     * its `Input` is marked defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Keeps insertion order, so the entries appear as `date`, `reservableId`, `fromSlot`,
         * `toSlot` and then `title`. It is transient, so it is left out of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        @NotNull
        public final String date;
        @NotNull
        public final String reservableId;
        @NotNull
        public final Integer fromSlot;
        @NotNull
        public final Integer toSlot;
        /**
         * An `Input` that is not defined means the argument is omitted entirely. This is different
         * from a defined `Input` whose value is null.
         */
        public final Input<String> title;

        public Variables(@NotNull String date, @NotNull String reservableId, @NotNull Integer fromSlot, @NotNull Integer toSlot, Input<String> title) {
            this.date = date;
            this.reservableId = reservableId;
            this.fromSlot = fromSlot;
            this.toSlot = toSlot;
            this.title = title;

            // The keys must match the `$` variable names in `QUERY_DOCUMENT` and the
            // `variableName` entries in `Data.fields`.
            valueMap.put("date", date);
            valueMap.put("reservableId", reservableId);
            valueMap.put("fromSlot", fromSlot);
            valueMap.put("toSlot", toSlot);
            // When `title` is undefined, the `title` key is left out of the map rather than mapped
            // to null.
            if (title.defined) {
                valueMap.put("title", title.value);
            }

        }


        /**
         * Writes the arguments in the order listed in the mutation signature. Each call returns a
         * fresh marshaller that reads this object's final fields.
         */
        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {

                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The custom scalar types tell the writer which adapter to use for each value:
                    // `Date` for the date, `UUIDV4` for the room id, and `TimeslotIndex` for both
                    // slot numbers.
                    writer.writeCustom("date", CustomType.DATE, date);
                    writer.writeCustom("reservableId", CustomType.UUIDV4, reservableId);
                    writer.writeCustom("fromSlot", CustomType.TIMESLOTINDEX, fromSlot);
                    writer.writeCustom("toSlot", CustomType.TIMESLOTINDEX, toSlot);
                    // Mirrors the map rule: an undefined title writes nothing, while a defined
                    // title with a null value is written as null.
                    if (title.defined) {
                        writer.writeString("title", title.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the backing map. Later changes to
            // the backing map would still show through the view.
            return  Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Root of the mutation result. It holds only the optional `createReservation` object.
     */
    public static class Data implements Operation.Data {
        /**
         * Assigned once in the static block and shared by the mapper and the marshaller. Index 0
         * is the only entry.
         */
        public static final ResponseField[] fields;
        @Nullable
        public final ReserveSlotMutation.CreateReservation createReservation;
        /**
         * These three fields are lazily filled caches for `toString` and `hashCode`. Because
         * `createReservation` is final, two threads that race to fill a cache compute from the
         * same input.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHash;
        public transient volatile boolean hashCalculated;

        static {
            // Describes `createReservation` as an object field whose five arguments are each bound
            // to the variable of the same name. The `true` flag marks the field as nullable in the
            // response.
            fields = new ResponseField[]{
                    ResponseField.forObject("createReservation", "createReservation", new UnmodifiableMapBuilder<String, Object>(5).put("date", new UnmodifiableMapBuilder
                            <String, Object>(2).put("kind", "Variable").put("variableName", "date").build()).put("reservableId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "reservableId").build()).put("fromSlot", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "fromSlot").build()).put("toSlot", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "toSlot").build()).put("title", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "title").build()).build(), true, Collections.emptyList())
            };
        }

        public Data(@Nullable ReserveSlotMutation.CreateReservation createReservation) {
            this.createReservation = createReservation;
        }

        public @Nullable ReserveSlotMutation.CreateReservation createReservation() {
            return this.createReservation;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null `createReservation` is written as a null object instead of invoking
                    // the nested marshaller.
                    writer.writeObject(fields[0], createReservation != null ? new ReserveSlotMutationCreateReservationMarshaller(createReservation) : null);
                }
            };
        }

        @Override
        public String toString() {
            // The string is built once, on the first call, and reused afterwards.
            if (this.cachedString == null) {
                this.cachedString = "Data{createReservation=" + this.createReservation + "}";
            }

            return this.cachedString;
        }

        @Override
        public boolean equals(Object o ) {
            if (o == this) {
                return true;
            } else {
                boolean result;
                if (o instanceof ReserveSlotMutation.Data) {
                    ReserveSlotMutation.Data that = (ReserveSlotMutation.Data)o;
                    // Two `Data` objects are equal when both results are null or when the results
                    // are equal to each other.
                    result = this.createReservation == null ? that.createReservation == null : this.createReservation.equals(that.createReservation);
                } else {
                    result = false;
                }

                return result;
            }
        }

        @Override
        public int hashCode() {
            // `hashCalculated` is written after `cachedHash`, so any thread that sees the flag set
            // also sees the stored hash.
            if (!this.hashCalculated) {
                int h = 1;
                h *= 1000003;
                // When `createReservation` is null, the hash is 1 × 1000003, XOR 0, which gives
                // 1000003.
                h ^= this.createReservation == null ? 0 : this.createReservation.hashCode();
                this.cachedHash = h;
                this.hashCalculated = true;
            }

            return this.cachedHash;
        }

        /**
         * Reads only field 0 and delegates the nested object to a single `CreateReservation`
         * mapper that is reused across calls.
         */
        public static final class Mapper implements ResponseFieldMapper<ReserveSlotMutation.Data> {
            /**
             * Created once per `Data.Mapper` and reused for every `createReservation` object that
             * this mapper reads.
             */
            public final ReserveSlotMutation.CreateReservation.Mapper createReservationFieldMapper = new ReserveSlotMutation.CreateReservation.Mapper();

            public Mapper() {
            }

            @Override
            public ReserveSlotMutation.Data map(ResponseReader reader) {
                // The reader calls the nested `ObjectReader` only for a non-null JSON object.
                // Otherwise `createReservation` stays null.
                ReserveSlotMutation.CreateReservation createReservation = reader.readObject(ReserveSlotMutation.Data.fields[0], new ResponseReader.ObjectReader<ReserveSlotMutation.CreateReservation>() {
                    @Override
                    public ReserveSlotMutation.CreateReservation read(ResponseReader reader) {
                        return createReservationFieldMapper.map(reader);
                    }
                });
                // A null result from the reader is kept as-is, because the field is declared
                // nullable.
                return new ReserveSlotMutation.Data(createReservation);
            }
        }
    }

    /**
     * Reservation created by the mutation
     */
    public static class CreateReservation {
        /**
         * Index 0 reads `__typename` as a required string. Index 1 applies the fragment only when
         * the type is `Reservation`. Both entries use the same response key, so the fragment data
         * comes from the same JSON object.
         */
        public static final ResponseField[] fields = new ResponseField[]{
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Reservation"))
        };

        /**
         * This is the concrete GraphQL type name that the server reports for the created object.
         */
        @NotNull
        public final String typename;

        @NotNull
        public final ReserveSlotMutation.CreateReservation.Fragments fragments;

        /**
         * These caches work the same way as in `Data`. They are transient, so they are dropped on
         * Java serialization and rebuilt on first use.
         */
        public transient volatile String cachedString;

        public transient volatile int cachedHash;

        public transient volatile boolean hashCalculated;

        /**
         * Rejects null for either argument. As a result, a response whose fragment does not match
         * cannot produce a `CreateReservation`.
         */
        public CreateReservation(@NotNull String typename, @NotNull ReserveSlotMutation.CreateReservation.Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull ReserveSlotMutation.CreateReservation.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ReserveSlotMutation.CreateReservation) {
                ReserveSlotMutation.CreateReservation that = (ReserveSlotMutation.CreateReservation) obj;
                // Both fields are guaranteed non-null by the constructor, so they are compared
                // directly without null checks.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                h *= 1000003;
                // Combines the two parts in a fixed order: start at 1, multiply by 1000003, XOR
                // with the typename hash, multiply again, then XOR with the fragments hash.
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCalculated = true;
            }
            return this.cachedHash;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                this.cachedString = "CreateReservation{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedString;
        }

        /**
         * The field order matters: `__typename` is read before the conditional fragment is
         * resolved.
         */
        public static final class Mapper implements ResponseFieldMapper<ReserveSlotMutation.CreateReservation> {
            public final ReserveSlotMutation.CreateReservation.Fragments.Mapper fragmentsFieldMapper = new ReserveSlotMutation.CreateReservation.Fragments.Mapper();
            public Mapper() {
            }

            @Override
            public ReserveSlotMutation.CreateReservation map(ResponseReader reader) {
                // The value is required by `fields[0]`. The constructor then rejects a null
                // typename.
                String typename = reader.readString(ReserveSlotMutation.CreateReservation.fields[0]);
                // The conditional reader ignores `conditionalType` and always decodes
                // `MeetingRoomReservation`. The `Reservation` type condition declared in
                // `fields[1]` is what limits when the fragment applies.
                ReserveSlotMutation.CreateReservation.Fragments fragments = (ReserveSlotMutation.CreateReservation.Fragments)reader.readConditional(ReserveSlotMutation.CreateReservation.fields[1], new ResponseReader.ConditionalTypeReader<ReserveSlotMutation.CreateReservation.Fragments>() {
                    public ReserveSlotMutation.CreateReservation.Fragments read(String conditionalType, ResponseReader reader) {
                        // Uses the fragment mapper held inside `fragmentsFieldMapper` rather than
                        // that mapper's own `map` method, but produces the same `Fragments` value.
                        MeetingRoomReservation meetingRoomReservation = fragmentsFieldMapper.meetingRoomReservationFieldMapper.map(reader);
                        Utils.checkNotNull(meetingRoomReservation, "meetingRoomReservation == null");
                        return new ReserveSlotMutation.CreateReservation.Fragments(meetingRoomReservation);
                    }
                });
                // If `readConditional` yields null, the constructor's null check rejects it here.
                return new ReserveSlotMutation.CreateReservation(typename, fragments);
            }
        }
        /**
         * Reservation fragment
         */
        public  static class Fragments {
            /**
             * This holds the `id`, `date` and `guestInvitationUrl` values selected by the fragment
             * in `QUERY_DOCUMENT`.
             */
            @NotNull
            public final MeetingRoomReservation meetingRoomReservation;

            public transient volatile String cachedString;

            public transient volatile int cachedHash;

            public transient volatile boolean hashCalculated;

            /**
             * A missing fragment is rejected at construction, so every method of this class can
             * use `meetingRoomReservation` without null checks.
             */
            public Fragments(@NotNull MeetingRoomReservation meetingRoomReservation) {
                Utils.checkNotNull(meetingRoomReservation, "meetingRoomReservation == null");
                this.meetingRoomReservation = meetingRoomReservation;
            }

            public @NotNull MeetingRoomReservation meetingRoomReservation() {
                return this.meetingRoomReservation;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{meetingRoomReservation=" + this.meetingRoomReservation + "}";
                }

                return this.cachedString;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else {
                    if (obj instanceof ReserveSlotMutation.CreateReservation.Fragments) {
                        ReserveSlotMutation.CreateReservation.Fragments that = (ReserveSlotMutation.CreateReservation.Fragments)obj;
                        // Equality depends only on the wrapped fragment, so the cache fields play
                        // no part in it.
                        return this.meetingRoomReservation.equals(that.meetingRoomReservation);
                    } else {
                        return false;
                    }
                }
            }
            @Override
            public int hashCode() {
                if (!this.hashCalculated) {
                    int h = 1;
                    h *= 1000003;
                    // The hash is 1000003 XOR the fragment's own hash.
                    h ^= this.meetingRoomReservation.hashCode();
                    this.cachedHash = h;
                    this.hashCalculated = true;
                }
                return this.cachedHash;
            }

            /**
             * This fragment-level mapper receives the conditional type name but does not use it.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<ReserveSlotMutation.CreateReservation.Fragments> {
                public final MeetingRoomReservation.Mapper meetingRoomReservationFieldMapper = new MeetingRoomReservation.Mapper();

                public Mapper() {
                }

                @Override
                @NotNull
                public ReserveSlotMutation.CreateReservation.Fragments map(@NotNull ResponseReader reader, @NotNull String conditionalType) {
                    // This decodes the same way as the inline reader in
                    // `CreateReservation.Mapper`, and a null result is rejected just as it is
                    // there.
                    MeetingRoomReservation meetingRoomReservation = this.meetingRoomReservationFieldMapper.map(reader);
                    Utils.checkNotNull(meetingRoomReservation, "meetingRoomReservation == null");
                    return new ReserveSlotMutation.CreateReservation.Fragments(meetingRoomReservation);
                }
            }
        }

    }
}
