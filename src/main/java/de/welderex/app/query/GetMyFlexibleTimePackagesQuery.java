/*
 * Defines the getMyFlexibleTimePackages GraphQL operation for the Apollo runtime. It supplies the
 * query text, an identifier and the onlyActive variable for the request, and it turns the JSON
 * response into immutable value objects. parse hands this operation to
 * SimpleOperationResponseParser, and Data.Mapper reads each list element through the
 * MyMinuteWallet or FlexibleTimePackage mapper and then that element's fragment mapper. Each value
 * class keeps a static $responseFields array that its mappers and marshallers address by index, so
 * the array order and the read and write order must stay in step. Data.marshaller reverses the
 * mapping by handing each element to MyMinuteWalletMarshaller or FlexibleTimePackageMarshaller.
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

import de.welderex.app.query.fragment.MinuteWallet;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetMyFlexibleTimePackagesQuery
        implements Query<GetMyFlexibleTimePackagesQuery.Data, GetMyFlexibleTimePackagesQuery.Data, Operation.Variables> {
    /**
     * This is a fixed literal, not computed from QUERY_DOCUMENT, so editing the query text leaves
     * this identifier unchanged.
     */
    public static final String OPERATION_ID =
            "b5f834e837e07f9320316bb94cc8ae761f66c1982abfec4c72c329cb808c1014";

    /**
     * The regex matches one whitespace character followed by any run of spaces and replaces the
     * match with a single space, which flattens the text onto one line. For example, the brace,
     * newline and two-space indent before myMinuteWallets become "{ myMinuteWallets". Both
     * fragment definitions must stay in the text, because MinuteWallet itself spreads
     * FlexibleTimePackage.
     */
    public static final String QUERY_DOCUMENT = "query getMyFlexibleTimePackages($onlyActive: Boolean) {\n  myMinuteWallets(onlyActive: $onlyActive) {\n    __typename\n    ...MinuteWallet\n  }\n  flexibleTimePackages {\n    __typename\n    ...FlexibleTimePackage\n  }\n}\nfragment MinuteWallet on MinuteWallet {\n  __typename\n  id\n  remainingMinutes\n  expiresAt\n  updatedAt\n  active\n  voucherCode {\n    __typename\n    id\n  }\n  flexibleTimePackage {\n    __typename\n    ...FlexibleTimePackage\n  }\n}\nfragment FlexibleTimePackage on FlexibleTimePackage {\n  __typename\n  expiresAfterDays\n  hexColor\n  altHexColor\n  id\n  imageUrl\n  minutes\n  name\n  totalCents\n  vatPercent\n}"
            .replaceAll("\\s *", " ");

    /**
     * name() returns the same operation name that the query text declares.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getMyFlexibleTimePackages";
        }
    };

    public final GetMyFlexibleTimePackagesQuery.Variables variables;

    /**
     * The constructor takes an Input wrapper rather than a Boolean, so an absent variable can be
     * told apart from a supplied one. A null wrapper is rejected by checkNotNull before Variables
     * is built.
     */
    public GetMyFlexibleTimePackagesQuery(@NotNull final Input<Boolean> input) {
        Utils.checkNotNull(input, "onlyActive == null");
        this.variables = new GetMyFlexibleTimePackagesQuery.Variables(input);
    }

    @Override
    public Operation.Variables variables() {
        return variables;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
        return parse(source, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public GetMyFlexibleTimePackagesQuery.Data wrapData(GetMyFlexibleTimePackagesQuery.Data data) {
        return (GetMyFlexibleTimePackagesQuery.Data) data;
    }

    @Override
    public ResponseFieldMapper<GetMyFlexibleTimePackagesQuery.Data> responseFieldMapper() {
        return new GetMyFlexibleTimePackagesQuery.Data.Mapper();
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a query step by step. If onlyActive(...) is never called, build() passes an absent
     * Input and the variable is left out.
     */
    public static final class Builder {
        /**
         * The default is absent, so neither valueMap() nor the variables marshaller includes
         * onlyActive unless the setter is called.
         */
        public Input<Boolean> onlyActive = Input.absent();

        /**
         * Input.fromNullable marks the input as defined even for null. Calling this with null
         * therefore sends onlyActive as an explicit null, whereas never calling it leaves the
         * variable out entirely.
         */
        public Builder onlyActive(@Nullable Boolean onlyActive) {
            this.onlyActive = Input.fromNullable(onlyActive);
            return this;
        }

        public GetMyFlexibleTimePackagesQuery build() {
            return new GetMyFlexibleTimePackagesQuery(onlyActive);
        }
    }

    /**
     * Holds the one optional query variable in two forms: valueMap for lookups, and a marshaller
     * that writes it into the request's variables. Both include onlyActive only when its Input is
     * defined.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled only by the constructor. valueMap() exposes it read-only.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final Input<Boolean> onlyActive;

        public Variables(Input<Boolean> onlyActive) {
            this.onlyActive = onlyActive;
            // An absent Input adds no key, so valueMap() stays empty. A defined Input adds the key
            // even when its value is null.
            if (onlyActive.defined) {
                valueMap.put("onlyActive", onlyActive.value);
            }
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // The condition here is the same as in the constructor, and onlyActive is
                    // final, so the written variables and valueMap() always agree on whether
                    // onlyActive is present.
                    if (onlyActive.defined) {
                        writer.writeBoolean("onlyActive", onlyActive.value);
                    }
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view of the live map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed response. Both lists may be null because both fields are built as
     * optional, through the true argument passed to ResponseField.forList.
     */
    public static class Data implements Operation.Data {
        /**
         * Index 0 is myMinuteWallets and index 1 is flexibleTimePackages. Mapper.map and
         * marshaller() both depend on this order.
         */
        public static final ResponseField[] $responseFields;
        @Nullable
        public final List<MyMinuteWallet> myMinuteWallets;
        @Nullable
        public final List<FlexibleTimePackage> flexibleTimePackages;
        /**
         * These three volatile fields cache toString and hashCode. If two threads call first at
         * the same moment, each computes the same value and stores it.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * The lists are stored as passed, without copying. Changing a list after construction
         * leaves the cached toString and hashCode values stale.
         */
        public Data(@Nullable List<MyMinuteWallet> myMinuteWallets, @Nullable List<FlexibleTimePackage> flexibleTimePackages) {
            this.myMinuteWallets = myMinuteWallets;
            this.flexibleTimePackages = flexibleTimePackages;
        }

        public @Nullable List<MyMinuteWallet> myMinuteWallets() {
            return this.myMinuteWallets;
        }

        public @Nullable List<FlexibleTimePackage> flexibleTimePackages() {
            return this.flexibleTimePackages;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList($responseFields[0], myMinuteWallets, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            // ListWriter is used as a raw type here, so items arrive as an untyped
                            // List and each element is cast back to MyMinuteWallet. An element of
                            // any other type fails with ClassCastException.
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                MyMinuteWallet wallet = (MyMinuteWallet)iterator.next();
                                // MyMinuteWalletMarshaller writes the element's __typename and
                                // then its MinuteWallet fragment fields.
                                itemWriter.writeObject(new MyMinuteWalletMarshaller(wallet));
                            }

                        }
                    });
                    writer.writeList($responseFields[1], flexibleTimePackages, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter itemWriter) {
                            Iterator iterator = items.iterator();

                            while(iterator.hasNext()) {
                                FlexibleTimePackage flexibleTimePackage = (FlexibleTimePackage)iterator.next();
                                // Each element goes to a FlexibleTimePackageMarshaller, which
                                // writes __typename and then the fragment's own fields.
                                itemWriter.writeObject(new FlexibleTimePackageMarshaller(flexibleTimePackage));
                            }

                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            // Builds the text on the first call only. Later calls return the cached string.
            if(this.$toString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                builder.append("myMinuteWallets=");
                builder.append(this.myMinuteWallets);
                builder.append(", ");
                builder.append("flexibleTimePackages=");
                builder.append(this.flexibleTimePackages);
                builder.append("}");
                this.$toString = builder.toString();
            }

            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof Data) {
                Data other = (Data)o;
                // Compares the lists null-safely. Two null lists are equal and a null list never
                // equals a non-null one. Otherwise List.equals compares the elements pairwise in
                // order.
                return (this.myMinuteWallets == null?other.myMinuteWallets == null:this.myMinuteWallets.equals(other.myMinuteWallets)) && (this.flexibleTimePackages == null?other.flexibleTimePackages == null:this.flexibleTimePackages.equals(other.flexibleTimePackages));
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines the two lists by multiplying by 1000003 and XOR-ing. With both lists null:
            // 1 * 1000003 = 1000003, XOR 0 leaves 1000003, multiplying by 1000003 again overflows
            // int to -721379959, and XOR 0 keeps -721379959 as the cached result.
            if(!this.$hashCodeMemoized) {
                int hash = 1;
                hash *= 1000003;
                int walletsHash = hash ^ (this.myMinuteWallets == null?0:this.myMinuteWallets.hashCode());
                hash = walletsHash * 1000003;
                int result = hash ^ (this.flexibleTimePackages == null?0:this.flexibleTimePackages.hashCode());
                this.$hashCode = result;
                // A separate flag records that the hash is cached, so a computed hash of 0 is not
                // mistaken for one that was never computed.
                this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
        }

        static {
            // myMinuteWallets takes its onlyActive argument from the query variable of the same name
            UnmodifiableMapBuilder arguments = new UnmodifiableMapBuilder<>(1);
            UnmodifiableMapBuilder variableReference = new UnmodifiableMapBuilder<>(2);
            variableReference.put("kind", "Variable");
            variableReference.put("variableName", "onlyActive");
            arguments.put("onlyActive", variableReference.build());
            // flexibleTimePackages takes no arguments, so its argument map is null. Both list
            // fields are optional and carry no conditions.
            $responseFields = new ResponseField[]{ResponseField.forList("myMinuteWallets", "myMinuteWallets", arguments.build(), true, Collections.emptyList()), ResponseField.forList("flexibleTimePackages", "flexibleTimePackages", null, true, Collections.emptyList())};
        }

        /**
         * Reads myMinuteWallets and then flexibleTimePackages. Each ListReader opens every element
         * as an object and maps it with a field mapper that this Mapper created once.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMyFlexibleTimePackagesQuery.Data> {
            public final GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Mapper myMinuteWalletFieldMapper = new GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Mapper();
            public final GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Mapper flexibleTimePackageFieldMapper = new GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Mapper();

            @Override
            public GetMyFlexibleTimePackagesQuery.Data map(ResponseReader reader) {
                // readList calls the ListReader once per element. The inner ObjectReader receives
                // a reader for that element's own object, which the element mapper then consumes.
                List<MyMinuteWallet> myMinuteWallets = reader.readList(GetMyFlexibleTimePackagesQuery.Data.$responseFields[0], new ResponseReader.ListReader<GetMyFlexibleTimePackagesQuery.MyMinuteWallet>() {
                    @Override
                    public GetMyFlexibleTimePackagesQuery.MyMinuteWallet read(ResponseReader.ListItemReader itemReader) {
                        return (GetMyFlexibleTimePackagesQuery.MyMinuteWallet) itemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public GetMyFlexibleTimePackagesQuery.MyMinuteWallet read(ResponseReader objectReader) {
                                return Mapper.this.myMinuteWalletFieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                List<FlexibleTimePackage> flexibleTimePackages = reader.readList(GetMyFlexibleTimePackagesQuery.Data.$responseFields[1], new ResponseReader.ListReader<GetMyFlexibleTimePackagesQuery.FlexibleTimePackage>() {
                    @Override
                    public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage read(ResponseReader.ListItemReader itemReader) {
                        return (GetMyFlexibleTimePackagesQuery.FlexibleTimePackage) itemReader.readObject(new ResponseReader.ObjectReader() {
                            @Override
                            public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage read(ResponseReader objectReader) {
                                return Mapper.this.flexibleTimePackageFieldMapper.map(objectReader);
                            }
                        });
                    }
                });
                // Either list is passed on exactly as read, including null for a field that came
                // back null.
                return new GetMyFlexibleTimePackagesQuery.Data(myMinuteWallets, flexibleTimePackages);
            }
        }
    }

    /**
     * Wraps one myMinuteWallets element. The query selects only __typename and the MinuteWallet
     * fragment on this field, so the wallet's actual fields live in fragments.minuteWallet. Both
     * members are required.
     */
    public static class MyMinuteWallet {
        /**
         * Field 0 is the required __typename string. Field 1 is a fragment entry keyed on
         * __typename with the single type condition MinuteWallet, and readConditional uses it to
         * read the fragment from the same object.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"MinuteWallet"}))};
        public final @NotNull String typename;
        public final @NotNull GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments;
        /**
         * These fields cache toString and hashCode the same way Data does, with a separate flag
         * marking that the hash has been computed.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public MyMinuteWallet(@NotNull String typename, @NotNull GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments) {
            // Both checks run before assignment, so no instance ever exists with a missing type
            // name or fragment.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("MyMinuteWallet{");
                builder.append("__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof MyMinuteWallet) {
                MyMinuteWallet other = (MyMinuteWallet)o;
                // No null guards are needed here, because the constructor rejects null for both
                // fields.
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields the same way Data does, but with no null cases: (1000003 XOR the
            // typename hash) times 1000003, then XOR the fragments hash.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= typename.hashCode();
                hash *= 1000003;
                hash ^= fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<GetMyFlexibleTimePackagesQuery.MyMinuteWallet> {
            public final GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments.Mapper fragmentsFieldMapper = new GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments.Mapper();

            @Override
            public GetMyFlexibleTimePackagesQuery.MyMinuteWallet map(ResponseReader reader) {
                // The type name is read first, and then readConditional on field 1 reads the
                // fragment from the same object.
                String typename = reader.readString($responseFields[0]);
                GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments fragments = (GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments)reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments>() {
                    @Override
                    public GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments read(String conditionalType, ResponseReader fragmentReader) {
                        // Calls the MinuteWallet mapper held by Fragments.Mapper directly and does
                        // not consult conditionalType. A null result fails checkNotNull here
                        // instead of producing a wallet without a fragment.
                        MinuteWallet minuteWallet = Mapper.this.fragmentsFieldMapper.minuteWalletFieldMapper.map(fragmentReader);
                        Utils.checkNotNull(minuteWallet, "minuteWallet == null");
                        return new GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments(minuteWallet);
                    }
                });
                // If readConditional yields null, the constructor's checkNotNull rejects it.
                return new GetMyFlexibleTimePackagesQuery.MyMinuteWallet(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread on one myMinuteWallets element. The query spreads only
         * MinuteWallet, so there is one required member.
         */
        public static class Fragments {
            public final @NotNull MinuteWallet minuteWallet;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull MinuteWallet minuteWallet) {
                Utils.checkNotNull(minuteWallet, "minuteWallet == null");
                this.minuteWallet = minuteWallet;
            }

            public @NotNull MinuteWallet minuteWallet() {
                return this.minuteWallet;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("minuteWallet=");
                    builder.append(this.minuteWallet);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if(o == this) {
                    return true;
                } else if(o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.minuteWallet.equals(other.minuteWallet);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // Single-field version of the combine, giving 1000003 XOR minuteWallet.hashCode().
                // A fragment hash of 0 would give 1000003.
                if (!this.hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.minuteWallet.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Library-facing fragment mapper. map ignores conditionalType and always reads a
             * MinuteWallet from the reader it is given.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments> {
                public final MinuteWallet.Mapper minuteWalletFieldMapper = new MinuteWallet.Mapper();

                @Override
                public GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments map(ResponseReader reader, String conditionalType) {
                    MinuteWallet minuteWallet = minuteWalletFieldMapper.map(reader);
                    return new GetMyFlexibleTimePackagesQuery.MyMinuteWallet.Fragments(minuteWallet);
                }
            }
        }
    }

    /**
     * Wraps one flexibleTimePackages element in the same shape as MyMinuteWallet. This nested
     * class shadows the simple name FlexibleTimePackage, which is why the fragment type is written
     * with its full package name inside it.
     */
    public static class FlexibleTimePackage {
        /**
         * Field 0 is the required __typename. Field 1 is the fragment entry with the single type
         * condition FlexibleTimePackage.
         */
        public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"FlexibleTimePackage"}))};
        public final @NotNull String typename;
        public final @NotNull GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public FlexibleTimePackage(@NotNull String typename, @NotNull GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments) {
            // Both checks run before assignment, so every instance has a type name and a fragment.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = new StringBuilder("FlexibleTimePackage{");
                builder.append("__typename=");
                builder.append(this.typename);
                builder.append(", ");
                builder.append("fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.cachedToString = builder.toString();
            }

            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(o instanceof FlexibleTimePackage) {
                FlexibleTimePackage other = (FlexibleTimePackage)o;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Combines the fields the same way MyMinuteWallet does: (1000003 XOR the typename
            // hash) times 1000003, then XOR the fragments hash.
            if (!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.cachedHashCode = hash;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        /**
         * Reads __typename and then the FlexibleTimePackage fragment from the same element object,
         * mirroring MyMinuteWallet.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<GetMyFlexibleTimePackagesQuery.FlexibleTimePackage> {
            public final GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments.Mapper fragmentsFieldMapper = new GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments.Mapper();

            @Override
            public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage map(ResponseReader reader) {
                String typename = reader.readString($responseFields[0]);
                GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments = (GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments)reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments>() {
                    @Override
                    public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments read(String conditionalType, ResponseReader fragmentReader) {
                        // Goes straight to the fragment mapper held by Fragments.Mapper without
                        // consulting conditionalType. A null fragment fails checkNotNull here.
                        de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage = Mapper.this.fragmentsFieldMapper.flexibleTimePackageFieldMapper.map(fragmentReader);
                        Utils.checkNotNull(flexibleTimePackage, "flexibleTimePackage == null");
                        return new GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments(flexibleTimePackage);
                    }
                });
                return new GetMyFlexibleTimePackagesQuery.FlexibleTimePackage(typename, fragments);
            }
        }

        /**
         * Holds the single required FlexibleTimePackage fragment spread on one
         * flexibleTimePackages element.
         */
        public static class Fragments {
            public final @NotNull de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage) {
                Utils.checkNotNull(flexibleTimePackage, "flexibleTimePackage == null");
                this.flexibleTimePackage = flexibleTimePackage;
            }

            public @NotNull de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage() {
                return this.flexibleTimePackage;
            }

            @Override
            public String toString() {
                if (this.cachedToString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("flexibleTimePackage=");
                    builder.append(this.flexibleTimePackage);
                    builder.append("}");
                    this.cachedToString = builder.toString();
                }

                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if(o == this) {
                    return true;
                } else if(o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.flexibleTimePackage.equals(other.flexibleTimePackage);
                } else {
                    return false;
                }
            }

            @Override
            public int hashCode() {
                // Single-field combine, giving 1000003 XOR the fragment's hash, cached behind the
                // computed flag.
                if (!this.hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.flexibleTimePackage.hashCode();
                    this.cachedHashCode = hash;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            /**
             * Library-facing fragment mapper. It ignores conditionalType and maps the reader as a
             * FlexibleTimePackage fragment, and the Fragments constructor rejects a null result.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments> {
                public final de.welderex.app.query.fragment.FlexibleTimePackage.Mapper flexibleTimePackageFieldMapper = new de.welderex.app.query.fragment.FlexibleTimePackage.Mapper();

                @Override
                public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments map(ResponseReader reader, String conditionalType) {
                    de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage = flexibleTimePackageFieldMapper.map(reader);
                    return new GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments(flexibleTimePackage);
                }
            }
        }
    }
}
