/*
 * Defines the GraphQL query that fetches one space by id, together with the Apollo plumbing to
 * send its variables and read its answer back into Java objects. The query object holds a
 * Variables instance, built from a required id and an optional date, that is serialised through
 * its marshaller. A response is read top-down: Data.Mapper reads the nullable "space" object,
 * Space.Mapper reads its __typename and then the "Space" fragment, and Fragments.Mapper hands the
 * fields to SpaceFragment.Mapper. Each data class caches its hash code and string form in volatile
 * fields, which is consistent because every value they derive from is final.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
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

import app.helpers.Utils2;

import de.welderex.app.query.fragment.SpaceFragment;
import de.welderex.app.query.fragment.SpaceFragmentMarshaller;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the raw and the wrapped result type, so wrapData can return its argument unchanged.
 */
public final class SingleSpaceQuery implements Query<SingleSpaceQuery.Data, SingleSpaceQuery.Data, SingleSpaceQuery.Variables> {
    public static final String OPERATION_ID = "fd5ed7836f9b39f4152d6f5030f156d9d8b3451dc588640fced9c96ef56350fd";
    /**
     * The pattern matches one whitespace character plus any spaces after it and turns the run into
     * one space, so "{\n    __typename" becomes "{ __typename". QUERY_TEMPLATE is a constant built
     * only from literals, so it already holds its value here even though it is declared further
     * down.
     */
    public static final String QUERY_DOCUMENT = SingleSpaceQuery.QUERY_TEMPLATE.replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "singleSpace";
        }
    };

    /**
     * Built once in the constructor and returned by variables(), so the same instance is
     * marshalled on every send.
     */
    public final SingleSpaceQuery.Variables variables;

    /**
     * Both arguments must be non-null objects; to leave the date out, pass Input.absent() rather
     * than null.
     */
    public SingleSpaceQuery(@NotNull String id, @NotNull Input<String> date) {
        Utils.checkNotNull(id, "id == null");
        Utils.checkNotNull(date, "date == null");
        variables = new SingleSpaceQuery.Variables(id, date);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public SingleSpaceQuery.Data wrapData(SingleSpaceQuery.Data data) {
        return data;
    }

    @Override
    public ResponseFieldMapper<SingleSpaceQuery.Data> responseFieldMapper() {
        // A new mapper tree is built on each call, and it is rebuilt by Data.Mapper down to
        // SpaceFragment.Mapper.
        return new SingleSpaceQuery.Data.Mapper();
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response<SingleSpaceQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // The shared parser reads the JSON in source and uses this query's responseFieldMapper to
        // build the Data.
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response<SingleSpaceQuery.Data> parse(BufferedSource source) throws IOException {
        // Falls back to the library's default scalar adapters when the caller supplies none.
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    /**
     * Root of the response: the single top-level field "space", which the query allows to be null,
     * for example when no space matches the id.
     */
    public static class Data implements Operation.Data {

        @Nullable
        public final SingleSpaceQuery.Space space;

        // Response fields
        public static final ResponseField[] FIELDS;

        static {
            // Builds the argument map {"id": {"kind": "Variable", "variableName": "id"}}, which
            // binds the field's id argument to the operation variable $id, not to a literal value.
            UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder<String, Object> idVariable = new UnmodifiableMapBuilder<>(2);
            idVariable.put("kind", "Variable");
            idVariable.put("variableName", "id");
            arguments.put("id", idVariable.build());
            // The true flag marks the field as optional, which is why space may be null after
            // mapping.
            FIELDS = new ResponseField[]{
                ResponseField
                    .forObject(
                        "space",
                        "space",
                        arguments.build(),
                        true,
                        Collections.emptyList()
                    ),
            };
        }

        /**
         * The three cache fields are transient, so they are not serialised; a race can only
         * compute the same value twice.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable SingleSpaceQuery.Space space) {
            this.space = space;
        }

        public @Nullable SingleSpaceQuery.Space space() {
            return this.space;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // A null space is written as a null object instead of calling a marshaller on
                    // it.
                    writer.writeObject(FIELDS[0], space != null ? space.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SingleSpaceQuery.Data) {
                SingleSpaceQuery.Data that = (SingleSpaceQuery.Data) o;
                // Two Data values are equal when both spaces are null or the spaces are equal.
                return (this.space == null) ? (that.space == null) : this.space.equals(that.space);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // hashCodeCache is written before the flag, so a thread that sees hashCodeComputed as
            // true also sees the stored value. With a null space, h is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= (space == null) ? 0 : space.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            // toString is built once and then reused, so the result is cheap after the first call.
            if (toStringCache == null) {
                toStringCache =
                    Utils2
                        .newBuilder("Data{space=")
                        .append(space)
                        .append("}")
                        .toString();
            }
            return toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<SingleSpaceQuery.Data> {
            /**
             * The nested mapper is created once per Data.Mapper and reused for each space it
             * reads.
             */
            public final SingleSpaceQuery.Space.Mapper spaceFieldMapper = new SingleSpaceQuery.Space.Mapper();

            @Override
            public SingleSpaceQuery.Data map(ResponseReader reader) {
                // readObject calls the anonymous reader only when the field is present and not
                // null; otherwise space stays null.
                return new SingleSpaceQuery.Data(
                    reader.readObject(
                        FIELDS[0],
                        new ResponseReader.ObjectReader<Space>() {
                            @Override
                            public SingleSpaceQuery.Space read(ResponseReader reader) {
                                return spaceFieldMapper.map(reader);
                            }
                        }
                    )
                );
            }
        }
    }

    /**
     * A space as returned by the query: FIELDS[0] reads __typename as a required string, and
     * FIELDS[1] applies the SpaceFragment only when the type name is "Space".
     */
    public static class Space {

        @NotNull
        public final String typename;

        @NotNull
        public final SingleSpaceQuery.Space.Fragments fragments;

        // Response fields
        public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forFragment("__typename", "__typename", Arrays.asList("Space")),
        };

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required, and a null either fails at once with its message rather
         * than later in equals or hashCode.
         */
        public Space(@NotNull String typename, @NotNull SingleSpaceQuery.Space.Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull SingleSpaceQuery.Space.Fragments fragments() {
            return this.fragments;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // __typename is written first, then the fragment fields go to the same writer.
                    writer.writeString(FIELDS[0], typename);
                    // A fresh fragments marshaller is made on each call and given this object's
                    // fragments before marshal is called.
                    final SingleSpaceQueryFragmentsMarshaller fragmentsMarshaller = new SingleSpaceQueryFragmentsMarshaller();
                    fragmentsMarshaller.fragments = fragments;
                    fragmentsMarshaller.marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof SingleSpaceQuery.Space) {
                SingleSpaceQuery.Space that = (SingleSpaceQuery.Space) o;
                // typename and fragments are non-null by the constructor check, so they can be
                // dereferenced without guards.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same multiply-then-xor mix as Data, applied once per field in the order typename,
            // then fragments.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= fragments.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache =
                    Utils2
                        .newBuilder("Space{__typename=")
                        .append(typename)
                        .append(", fragments=")
                        .append(fragments)
                        .append("}")
                        .toString();
            }
            return toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<SingleSpaceQuery.Space> {
            public final SingleSpaceQuery.Space.Fragments.Mapper fragmentsFieldMapper = new SingleSpaceQuery.Space.Fragments.Mapper();

            @Override
            public SingleSpaceQuery.Space map(ResponseReader reader) {
                // The arguments are read in the order typename, then fragments, matching FIELDS[0]
                // and FIELDS[1].
                return new SingleSpaceQuery.Space(
                    reader.readString(FIELDS[0]),
                    reader.readConditional(
                        FIELDS[1],
                        new ResponseReader.ConditionalTypeReader<Fragments>() {
                            @Override
                            public SingleSpaceQuery.Space.Fragments read(String conditionalType, ResponseReader reader) {
                                // The type name read by the conditional step is passed through,
                                // though Fragments.Mapper does not use it.
                                return fragmentsFieldMapper.map(reader, conditionalType);
                            }
                        }
                    )
                );
            }
        }
        /**
         * Holds the fragment views of one Space; this query spreads only SpaceFragment, so there
         * is exactly one.
         */
        public static class Fragments {
            @NotNull
            public final SpaceFragment spaceFragment;

            public Fragments(@NotNull SpaceFragment spaceFragment) {
                Utils.checkNotNull(spaceFragment, "spaceFragment == null");
                this.spaceFragment = spaceFragment;
            }

            public @NotNull SpaceFragment spaceFragment() {
                return this.spaceFragment;
            }

            /**
             * Same caching scheme as Data and Space, keyed only on spaceFragment.
             */
            public transient volatile String toStringCache;

            public transient volatile int hashCodeCache;

            public transient volatile boolean hashCodeComputed;

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return this.spaceFragment.equals(that.spaceFragment);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= spaceFragment.hashCode();
                    hashCodeCache = h;
                    hashCodeComputed = true;
                }
                return hashCodeCache;
            }

            @Override
            public String toString() {
                if (toStringCache == null) {
                    toStringCache =
                        Utils2
                            .newBuilder("Fragments{spaceFragment=")
                            .append(spaceFragment)
                            .append("}")
                            .toString();
                }
                return toStringCache;
            }

            public static final class Mapper implements FragmentResponseFieldMapper<SingleSpaceQuery.Space.Fragments> {
                public final SpaceFragment.Mapper spaceFragmentFieldMapper = new SpaceFragment.Mapper();

                @Override
                public SingleSpaceQuery.Space.Fragments map(ResponseReader reader, String conditionalType) {
                    // The whole fragment is read from the same reader as the enclosing Space,
                    // since fragment fields sit beside __typename in the JSON object.
                    SpaceFragment spaceFragment = spaceFragmentFieldMapper.map(reader);
                    // A missing fragment fails here with its message instead of producing a
                    // Fragments holding null.
                    Utils.checkNotNull(spaceFragment, "spaceFragment == null");
                    return new SingleSpaceQuery.Space.Fragments(spaceFragment);
                }
            }
        }
    }

    /**
     * Entry point for the builder; id must be set before build.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Mutable builder; date is a public field and id also has a fluent setter.
     */
    public static final class Builder {
        @NotNull
        public String id;

        /**
         * Starts absent, so unless the field is assigned, the date variable is neither sent nor
         * put into valueMap.
         */
        public Input<String> date = Input.absent();

        /**
         * Only id is checked here; the SingleSpaceQuery constructor checks date, so setting the
         * field to null fails there.
         */
        public SingleSpaceQuery build() {
            Utils.checkNotNull(id, "id == null");
            return new SingleSpaceQuery(id, date);
        }

        public Builder id(@NotNull String id) {
            this.id = id;
            return this;
        }
    }

    /**
     * Values for $id and $date, kept both as typed fields for the marshaller and as a plain map
     * for valueMap().
     */
    public static final class Variables extends Operation.Variables {
        @NotNull
        public final String id;

        public final Input<String> date;

        /**
         * LinkedHashMap keeps insertion order, so the map lists "id" before "date". It is
         * transient, so it is left out when the object is serialised.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(@NotNull String id, Input<String> date) {
            this.id = id;
            this.date = date;
            this.valueMap.put("id", id);
            // An absent Input leaves "date" out of the map; a defined Input with a null value puts
            // "date" in with null.
            if (date.defined) {
                this.valueMap.put("date", date.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The id is written with the UUIDV4 custom scalar type, matching the $id:
                    // UUIDV4! declaration in the query text.
                    writer.writeCustom("id", CustomType.UUIDV4, id);
                    // The date is written only when defined, so a defined null is sent as an
                    // explicit null while an absent one is omitted.
                    if (date.defined) {
                        writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the map that the constructor
            // filled.
            return Collections.unmodifiableMap(valueMap);
        }
    }

    /**
     * Full GraphQL text: the operation and every fragment it spreads, down to nested ones. $date
     * is used only by vatPercent inside SpaceReservable, while the outer vatPercent in
     * SpaceFragment takes no argument. QUERY_DOCUMENT is this string with its whitespace runs
     * collapsed.
     */
    static final String QUERY_TEMPLATE =
        "" +
        "query singleSpace($id: UUIDV4!, $date: Date) {\n" +
        "  space(id: $id) {\n" +
        "    __typename\n" +
        "    ...SpaceFragment\n" +
        "  }\n" +
        "}\n" +
        "fragment SpaceFragment on Space {\n" +
        "  __typename\n" +
        "  id\n" +
        "  name\n" +
        "  supportHotline\n" +
        "  supportEmail\n" +
        "  provider {\n" +
        "    __typename\n" +
        "    ...SpaceProvider\n" +
        "  }\n" +
        "  headerImage {\n" +
        "    __typename\n" +
        "    ...SpaceImage\n" +
        "  }\n" +
        "  locationAccessImage {\n" +
        "    __typename\n" +
        "    ...SpaceImage\n" +
        "  }\n" +
        "  additionalImages {\n" +
        "    __typename\n" +
        "    ...SpaceImage\n" +
        "  }\n" +
        "  address\n" +
        "  spaceRulesUrl\n" +
        "  metadata\n" +
        "  openingHours {\n" +
        "    __typename\n" +
        "    ...SpaceHours\n" +
        "  }\n" +
        "  minuteDeskPriceInCents\n" +
        "  minutesPerSlot\n" +
        "  long\n" +
        "  lat\n" +
        "  reservables {\n" +
        "    __typename\n" +
        "    ...SpaceReservable\n" +
        "  }\n" +
        "  vatPercent\n" +
        "}\n" +
        "fragment SpaceProvider on Provider {\n" +
        "  __typename\n" +
        "  logoUrl\n" +
        "  name\n" +
        "  isPartner\n" +
        "}\n" +
        "fragment SpaceImage on Image {\n" +
        "  __typename\n" +
        "  id\n" +
        "  url\n" +
        "}\n" +
        "fragment SpaceHours on OpeningHour {\n" +
        "  __typename\n" +
        "  closesAt\n" +
        "  dayOfWeek\n" +
        "  opensAt\n" +
        "}\n" +
        "fragment SpaceReservable on Reservable {\n" +
        "  __typename\n" +
        "  id\n" +
        "  capacity\n" +
        "  headerImage {\n" +
        "    __typename\n" +
        "    ...SpaceImage\n" +
        "  }\n" +
        "  additionalImages {\n" +
        "    __typename\n" +
        "    ...SpaceImage\n" +
        "  }\n" +
        "  metadata\n" +
        "  name\n" +
        "  space {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    openingHours {\n" +
        "      __typename\n" +
        "      ...SpaceHours\n" +
        "    }\n" +
        "    spaceRulesUrl\n" +
        "  }\n" +
        "  reservableCategory {\n" +
        "    __typename\n" +
        "    capacity\n" +
        "    pricePerSlotInCents\n" +
        "    priceCapInCents\n" +
        "  }\n" +
        "  vatPercent(date: $date)\n" +
        "}";
}
