/*
 * Defines a GraphQL query that fetches the list of terms documents, with an optional locale
 * argument that feeds the localized URL fields of the shared fragment. A caller builds the query
 * through Builder or the constructor. Variables turns the locale Input into both the variable map
 * and the written request variables, while the query string, operation id and operation name
 * describe the request. On a response, parse hands the source to Apollo's
 * SimpleOperationResponseParser, which calls Data.Mapper, then TermsDocument.Mapper, then
 * TermsFragment.Mapper, to build value objects. Data's marshaller writes the same tree back out in
 * the same field order.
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
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import app.helpers.Utils2;

import de.welderex.app.query.fragment.TermsFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetTermsQuery implements Query<GetTermsQuery.Data, GetTermsQuery.Data, Operation.Variables> {

    /**
     * Returned as is by operationId(); it travels with the request alongside the document text
     * from queryDocument().
     */
    public static final String OPERATION_ID = "ef2e266ef63b6ec0aececc9269fd2682f3fefd502716462bb21e4daa9bcdba51";
    public static final String QUERY_DOCUMENT;
    /**
     * A single shared anonymous instance, so name() returns the same object for every query
     * instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getTerms";
        }
    };

    /**
     * Public and final, set once in the constructor from the checked locale; variables() returns
     * this exact object.
     */
    public final GetTermsQuery.Variables variables;

    static {
        // Whitespace runs in the document are collapsed to single spaces
        QUERY_DOCUMENT = ("query getTerms($locale: String) {\n"
                        + "  termsDocuments {\n"
                        + "    __typename\n"
                        + "    ...TermsFragment\n"
                        + "  }\n"
                        + "}\n"
                        + "fragment TermsFragment on TermsDocument {\n"
                        + "  __typename\n"
                        + "  current\n"
                        + "  dataPrivacyUrl(locale: $locale)\n"
                        + "  id\n"
                        + "  name\n"
                        + "  releasedAt\n"
                        + "  termsUrl(locale: $locale)\n"
                        + "  cancellationUrl(locale: $locale)\n"
                        + "  withdrawalUrl(locale: $locale)\n"
                        + "  version\n"
                        + "}").replaceAll("\\s *", " ");
    }

    /**
     * The Input itself must be non-null, but it may be absent or carry a null value. Absent means
     * the locale variable is left out entirely.
     */
    public GetTermsQuery(@NotNull Input<String> locale) {
        Utils.checkNotNull(locale, "locale == null");
        this.variables = new GetTermsQuery.Variables(locale);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * The response data type and the wrapped type are the same class here, so the parsed Data is
     * passed through unchanged.
     */
    @Override
    public GetTermsQuery.Data wrapData(GetTermsQuery.Data data) {
        return (GetTermsQuery.Data) data;
    }

    @Override
    public ResponseFieldMapper<GetTermsQuery.Data> responseFieldMapper() {
        // A new mapper tree is created on each call, and each nested mapper holds its own child
        // mapper instance.
        return new GetTermsQuery.Data.Mapper();
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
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

    /**
     * Carries the single optional locale variable and exposes it in two ways that must agree: as a
     * map and as written input fields.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<String> locale;
        public final transient Map<String, Object> valueMap;

        /**
         * The map is filled once, here. With Input.absent() it stays empty; with a defined Input
         * holding null it gets a "locale" entry mapped to null.
         */
        public Variables(Input<String> locale) {
            this.valueMap = new LinkedHashMap();
            this.locale = locale;
            if (locale.defined) {
                this.valueMap.put("locale", locale.value);
            }

        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot add or remove variables through
            // valueMap().
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // Uses the same defined check as the constructor, so the written variables
                    // match the keys in valueMap, including the case of writing a null locale
                    // string.
                    if (GetTermsQuery.Variables.this.locale.defined) {
                        writer.writeString("locale", (String) GetTermsQuery.Variables.this.locale.value);
                    }

                }
            };
        }
    }

    /**
     * One element of the termsDocuments list: the GraphQL __typename plus the TermsFragment fields
     * read from the same JSON object.
     */
    public static class TermsDocument {
        public static final ResponseField[] FIELDS;

        @NotNull
        public final String typename;
        @NotNull
        public final GetTermsQuery.TermsDocument.Fragments fragments;
        /**
         * Lazy caches for toString and hashCode. They are transient, so they are not serialized,
         * and volatile, so a value cached by one thread is visible to others.
         */
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        /**
         * A separate flag is needed because 0 is a valid hash and so cannot mark "not yet
         * computed".
         */
        public transient volatile boolean hashCodeComputed;

        public TermsDocument(@NotNull String typename, @NotNull GetTermsQuery.TermsDocument.Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull GetTermsQuery.TermsDocument.Fragments fragments() {
            return this.fragments;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTermsQuery.TermsDocument) {
                    GetTermsQuery.TermsDocument that = (GetTermsQuery.TermsDocument) o;
                    return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            // Two threads may both see false and compute the hash, but both get the same result.
            // Because cachedHashCode is written before the volatile flag, a reader that sees the
            // flag as true also sees the hash.
            if (!this.hashCodeComputed) {
                int h = 1;
                // Multiply by 1000003 and XOR each field in turn. The multiplication overflows and
                // wraps in int arithmetic, so mixing stays deterministic.
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            // A null cache means the string has not been built yet. Once built, it is reused
            // because both fields are final.
            if (this.cachedString == null) {
                this.cachedString = Utils2.newBuilder("TermsDocument{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }

            return this.cachedString;
        }

        static {
            // Index 0 is the required (non-optional) __typename string. Index 1 is a fragment
            // condition keyed on __typename that applies only for type TermsDocument. Mapper and
            // the marshaller access these by index, so their order must not change.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("TermsDocument"))};
        }

        public static final class Mapper implements ResponseFieldMapper<GetTermsQuery.TermsDocument> {
            public final GetTermsQuery.TermsDocument.Fragments.Mapper fragmentsFieldMapper = new GetTermsQuery.TermsDocument.Fragments.Mapper();

            public Mapper() {
            }

            @Override
            public GetTermsQuery.TermsDocument map(ResponseReader reader) {
                // __typename is read first, in FIELDS order, before the conditional fragment read.
                String typename = reader.readString(TermsDocument.FIELDS[0]);
                // The callback maps the TermsFragment fields from the same object reader. If
                // readConditional yields null, fragments is null and the constructor below throws
                // with "fragments == null".
                GetTermsQuery.TermsDocument.Fragments fragments = (GetTermsQuery.TermsDocument.Fragments) reader.readConditional(TermsDocument.FIELDS[1], new ResponseReader.ConditionalTypeReader<GetTermsQuery.TermsDocument.Fragments>() {
                    @Override
                    public GetTermsQuery.TermsDocument.Fragments read(String conditionalType, ResponseReader reader) {
                        TermsFragment termsFragment = GetTermsQuery.TermsDocument.Mapper.this.fragmentsFieldMapper.termsFragmentFieldMapper.map(reader);
                        Utils.checkNotNull(termsFragment, "termsFragment == null");
                        return new GetTermsQuery.TermsDocument.Fragments(termsFragment);
                    }
                });
                return new GetTermsQuery.TermsDocument(typename, fragments);
            }
        }

        /**
         * Groups the fragments spread into termsDocuments; there is only TermsFragment, so
         * equality and hashing depend on it alone.
         */
        public static class Fragments {
            @NotNull
            public final TermsFragment termsFragment;
            public transient volatile String cachedString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull TermsFragment termsFragment) {
                Utils.checkNotNull(termsFragment, "termsFragment == null");
                this.termsFragment = termsFragment;
            }

            public @NotNull TermsFragment termsFragment() {
                return this.termsFragment;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                } else {
                    if (o instanceof GetTermsQuery.TermsDocument.Fragments) {
                        GetTermsQuery.TermsDocument.Fragments that = (GetTermsQuery.TermsDocument.Fragments) o;
                        return this.termsFragment.equals(that.termsFragment);
                    }

                    return false;
                }
            }

            @Override
            public int hashCode() {
                // Example: if termsFragment.hashCode() is 0, then h = 1 * 1000003 ^ 0 = 1000003,
                // which is cached along with the flag.
                if (!this.hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.termsFragment.hashCode();
                    this.cachedHashCode = h;
                    this.hashCodeComputed = true;
                }

                return this.cachedHashCode;
            }

            @Override
            public String toString() {
                if (this.cachedString == null) {
                    this.cachedString = Utils2.newBuilder("Fragments{termsFragment=").append(this.termsFragment).append("}").toString();
                }

                return this.cachedString;
            }

            /**
             * Used through the parent Mapper's fragmentsFieldMapper. Only its
             * termsFragmentFieldMapper is reached there, so this map method is not on the parsing
             * path shown above.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<GetTermsQuery.TermsDocument.Fragments> {
                public final TermsFragment.Mapper termsFragmentFieldMapper = new TermsFragment.Mapper();

                public Mapper() {
                }

                @Override
                public GetTermsQuery.TermsDocument.Fragments map(ResponseReader reader, String conditionalType) {
                    // conditionalType is ignored, because this query has a single fragment type.
                    TermsFragment termsFragment = termsFragmentFieldMapper.map(reader);
                    return new GetTermsQuery.TermsDocument.Fragments(termsFragment);
                }
            }
        }
    }

    /**
     * Root of the response. termsDocuments is nullable because its field is declared optional, so
     * a null list and an empty list stay distinct through equals and hashCode.
     */
    public static class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        @Nullable
        public final List<GetTermsQuery.TermsDocument> termsDocuments;
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Data(@Nullable List<GetTermsQuery.TermsDocument> termsDocuments) {
            this.termsDocuments = termsDocuments;
        }

        public @Nullable List<GetTermsQuery.TermsDocument> termsDocuments() {
            return this.termsDocuments;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    // Each list item is written as an object: first __typename, then the
                    // fragment's own marshaller writes its fields into the same writer. This
                    // mirrors the read order in TermsDocument.Mapper.
                    writer.writeList(Data.FIELDS[0], Data.this.termsDocuments, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator iterator = items.iterator();

                            while (iterator.hasNext()) {
                                final GetTermsQuery.TermsDocument item = (GetTermsQuery.TermsDocument) iterator.next();
                                listItemWriter.writeObject(new ResponseFieldMarshaller() {
                                    @Override
                                    public void marshal(ResponseWriter writer) {
                                        writer.writeString(TermsDocument.FIELDS[0], item.typename);
                                        final TermsFragment termsFragment = item.fragments.termsFragment;
                                        if (termsFragment != null) {
                                            (termsFragment.marshaller()).marshal(writer);
                                        }

                                    }
                                });
                            }

                        }
                    });
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof GetTermsQuery.Data) {
                    GetTermsQuery.Data that = (GetTermsQuery.Data) o;
                    // Two Data objects are equal when both lists are null or the lists are equal
                    // element by element, using TermsDocument.equals.
                    return this.termsDocuments == null ? that.termsDocuments == null : this.termsDocuments.equals(that.termsDocuments);
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                // A null list contributes 0, so Data with null termsDocuments hashes to 1000003 ^
                // 0 = 1000003.
                h ^= this.termsDocuments == null ? 0 : this.termsDocuments.hashCode();
                this.cachedHashCode = h;
                this.hashCodeComputed = true;
            }

            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedString == null) {
                // Utils2 handles formatting of the list, including the null case, when appending
                // it between the prefix and the closing brace.
                this.cachedString = Utils2.appendListAndString(Utils2.newBuilder("Data{termsDocuments="), this.termsDocuments, "}");
            }

            return this.cachedString;
        }

        static {
            // The true flag marks termsDocuments as optional, which allows a null list in Data.
            FIELDS = new ResponseField[]{ResponseField.forList("termsDocuments", "termsDocuments", null, true, Collections.emptyList())};
        }

        public static final class Mapper implements ResponseFieldMapper {
            public final GetTermsQuery.TermsDocument.Mapper termsDocumentFieldMapper = new GetTermsQuery.TermsDocument.Mapper();

            public Mapper() {
            }

            @Override
            public Object map(ResponseReader reader) {
                // Each list element is read as a nested object and passed to one reused
                // TermsDocument.Mapper, so mapping state must not be kept between items.
                List<GetTermsQuery.TermsDocument> termsDocuments = reader.readList(Data.FIELDS[0], new ResponseReader.ListReader<GetTermsQuery.TermsDocument>() {
                    @Override
                    public GetTermsQuery.TermsDocument read(ResponseReader.ListItemReader reader) {
                        return (GetTermsQuery.TermsDocument) reader.readObject(new ResponseReader.ObjectReader<GetTermsQuery.TermsDocument>() {
                            @Override
                            public GetTermsQuery.TermsDocument read(ResponseReader reader) {
                                return Mapper.this.termsDocumentFieldMapper.map(reader);
                            }
                        });
                    }
                });
                return new GetTermsQuery.Data(termsDocuments);
            }
        }
    }

    /**
     * Entry point for building a query; if localeInput is never called, the locale stays absent.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        /**
         * Defaults to absent, so build() alone produces a query whose variable map is empty and
         * whose marshaller writes no fields.
         */
        public Input<String> locale = Input.absent();

        public Builder localeInput(@NotNull Input<String> locale) {
            // Rejects a null Input reference but passes through any Input, including one that is
            // defined with a null value.
            this.locale = Utils.checkNotNull(locale, "locale == null");
            return this;
        }

        public GetTermsQuery build() {
            // Delegates to the constructor, which checks the Input again and creates the
            // Variables.
            return new GetTermsQuery(locale);
        }
    }
}
