/*
 * Holds one GraphQL CorporateProfile fragment as an immutable value and converts it to and from
 * the Apollo response format. Mapper reads the five entries of fields in index order, hands the
 * nested corporation object to Corporation.Mapper, and then calls the constructor. The marshaller
 * writes the same entries back under the same indices, so fields, the mapper and the marshaller
 * must stay aligned. Corporation repeats this pattern for its three entries. equals, hashCode and
 * toString cover every field, and the last two cache their result on the first call.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import de.welderex.app.query.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CorporateProfile implements GraphqlFragment {
    public static final ResponseField[] fields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forObject("corporation", "corporation", null, true, Collections.emptyList()),
            ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()),
            ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };
    /**
     * Names of the GraphQL types this fragment can be applied to. The list is wrapped unmodifiable
     * so the shared static list can't be altered.
     */
    public static final List<String> possibleTypes = Collections.
            unmodifiableList(Arrays.asList("CorporateProfile"));
    @NotNull
    public final String typename;
    @Nullable
    public final CorporateProfile.Corporation corporation;
    @Nullable
    public final String firstName;
    @Nullable
    public final String lastName;
    @Nullable
    public final String name;
    /**
     * Caches that toString and hashCode fill lazily. They are transient so serialization doesn't
     * carry them, and volatile so a value one thread writes is visible to other threads.
     */
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    /**
     * Set only after hashCodeCache is written. Because both are volatile, a thread that sees true
     * also sees the stored hash, while a thread that sees false simply recomputes the same value.
     */
    public transient volatile boolean hashCodeComputed;

    public CorporateProfile(@NotNull String typename, @Nullable CorporateProfile.Corporation corporation, @Nullable String firstName, @Nullable String lastName, @Nullable String name) {
        // Apollo's checkNotNull fails fast with "__typename == null" rather than keep a null that
        // equals and hashCode would dereference without a check. The other fields may be null.
        this.typename = (String) Utils.
                checkNotNull(typename, "__typename == null");
        this.corporation = corporation;
        this.firstName = firstName;
        this.lastName = lastName;
        this.name = name;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        // The marshaller is an inner class that reads this instance's final fields when marshal
        // runs, writing them in the same index order that Mapper reads them.
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(CorporateProfile.fields[0], typename);
                // A null corporation is written as a null object; otherwise the nested Corporation
                // marshaller writes its own three entries.
                writer.writeObject(CorporateProfile.fields[1], corporation != null ? corporation.marshaller() : null);
                writer.writeString(CorporateProfile.fields[2], firstName);
                writer.writeString(CorporateProfile.fields[3], lastName);
                writer.writeString(CorporateProfile.fields[4], name);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof CorporateProfile) {
                CorporateProfile that = (CorporateProfile) o;
                // typename needs no null check because the constructor forbids null. Each nullable
                // field matches only when both sides are null or when equals holds.
                if (this.typename.equals(that.typename) && (this.corporation == null ? that.corporation == null : this.corporation.equals(that.corporation)) && (this.firstName == null ? that.firstName == null : this.firstName.equals(that.firstName)) && (this.lastName == null ? that.lastName == null : this.lastName.equals(that.lastName)) && (this.name == null ? that.name == null : this.name.equals(that.name))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int h;
        // Folds each field into h by multiplying by 1000003 and XOR-ing in the field's hash, using
        // 0 for null, so field order matters. With int overflow wrapping, a typename hash of t and
        // all other fields null gives ((((1000003 ^ t) * 1000003) * 1000003) * 1000003) * 1000003.
        if (!this.hashCodeComputed) {
            h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.corporation == null ? 0 : this.corporation.hashCode();
            h *= 1000003;
            h ^= this.firstName == null ? 0 : this.firstName.hashCode();
            h *= 1000003;
            h ^= this.lastName == null ? 0 : this.lastName.hashCode();
            h *= 1000003;
            h ^= this.name == null ? 0 : this.name.hashCode();
            // The hash is stored before the flag is raised; the reverse order would let another
            // thread read the default 0 as the hash.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }

        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // All fields are final, so concurrent first calls build identical strings and the race
        // only costs duplicate work. The nested corporation prints through its own toString.
        if (this.toStringCache == null) {
            this.toStringCache = "CorporateProfile{__typename=" + this.typename + ", " + "corporation=" + this.corporation + ", " + "firstName=" + this.firstName + ", " + "lastName=" + this.lastName + ", " + "name=" + this.name + "}";
        }

        return this.toStringCache;
    }

    /**
     * @noinspection ALL
     */
    public static class Corporation {
        /**
         * Descriptors for the nested object: __typename is required, name is optional, and
         * suspendedAt is an optional custom scalar of type CustomType.UTCDATETIME. The marshaller
         * and the Mapper must cast that third entry to ResponseField.CustomTypeField before they
         * can use it.
         */
        public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("name", "name", null, true, Collections.emptyList()), ResponseField.forCustomType("suspendedAt", "suspendedAt", null, true, CustomType.UTCDATETIME, Collections.emptyList())};
        @NotNull
        public final String typename;
        @Nullable
        public final String name;
        @Nullable
        public final String suspendedAt;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        public Corporation(@NotNull String typename, @Nullable String name, @Nullable String suspendedAt) {
            this.typename = (String) Utils.
                    checkNotNull(typename, "__typename == null");
            this.name = name;
            this.suspendedAt = suspendedAt;
        }

        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString(Corporation.fields[0], Corporation.this.
                            typename);
                    writer.writeString(Corporation.fields[1], Corporation.this.
                            name);
                    // suspendedAt goes through the custom-scalar path, writeCustom, rather than
                    // writeString, because its descriptor is a custom-type field.
                    writer.writeCustom((ResponseField.CustomTypeField) Corporation.fields[2], Corporation.this.
                            suspendedAt);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            } else {
                if (o instanceof Corporation) {
                    Corporation that = (Corporation) o;
                    if (this.typename.equals(that.typename) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.suspendedAt == null ? that.suspendedAt == null : this.suspendedAt.equals(that.suspendedAt))) {
                        return true;
                    }
                }

                return false;
            }
        }

        @Override
        public int hashCode() {
            int h;
            // Uses the same fold as the outer hashCode, over three fields. For example, a typename
            // hash of t with name and suspendedAt both null gives ((1000003 ^ t) * 1000003) *
            // 1000003.
            if (!this.hashCodeComputed) {
                h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.name == null ? 0 : this.name.hashCode();
                h *= 1000003;
                h ^= this.suspendedAt == null ? 0 : this.suspendedAt.hashCode();
                this.hashCodeCache = h;
                this.hashCodeComputed = true;
            }

            return this.hashCodeCache;
        }

        @Override
        public String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = "Corporation{__typename=" + this.typename + ", " + "name=" + this.name + ", " + "suspendedAt=" + this.suspendedAt + "}";
            }

            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Corporation> {
            @Override
            public Corporation map(ResponseReader reader) {
                String __typename = reader.readString(Corporation.fields[0]);
                String name = reader.readString(Corporation.fields[1]);
                // readCustomType is generic, and its result is assigned to a String. The value
                // read for this field must therefore be a String, or the assignment fails with a
                // ClassCastException.
                String suspendedAt = reader.readCustomType((ResponseField.CustomTypeField) Corporation.fields[2]);
                return new Corporation(__typename, name, suspendedAt);
            }
        }
    }

    /**
     * @noinspection ALL
     */
    public static final class Mapper implements ResponseFieldMapper<CorporateProfile> {
        /**
         * One nested mapper is created for each outer Mapper and reused for every corporation that
         * Mapper reads.
         */
        public final Corporation.Mapper corporationMapper = new Corporation.Mapper();

        @Override
        public CorporateProfile map(ResponseReader reader) {
            String __typename = reader.readString(CorporateProfile.fields[0]);
            // readObject passes the nested object's reader to the callback, which delegates to
            // corporationMapper; the cast narrows readObject's generic result.
            CorporateProfile.Corporation corporation = (CorporateProfile.Corporation) reader.readObject(CorporateProfile.fields[1], new ResponseReader.ObjectReader<CorporateProfile.Corporation>() {
                @Override
                public CorporateProfile.Corporation read(ResponseReader reader) {
                    return CorporateProfile.Mapper.this.corporationMapper.map(reader);
                }
            });
            String firstName = reader.readString(CorporateProfile.fields[2]);
            String lastName = reader.readString(CorporateProfile.fields[3]);
            String name = reader.readString(CorporateProfile.fields[4]);
            return new CorporateProfile(__typename, corporation, firstName, lastName, name);
        }
    }
}
