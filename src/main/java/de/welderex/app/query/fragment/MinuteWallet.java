/*
 * Holds one minute wallet object read from a GraphQL response, with its nested voucher code and
 * flexible time package, and converts it both ways. Mapper reads the fields through a
 * ResponseReader, using the positions in $responseFields. marshaller() writes the same fields back
 * through a ResponseWriter in the same order. The nested FlexibleTimePackage does not copy the
 * shared fragment's fields; it wraps the separate
 * de.welderex.app.query.fragment.FlexibleTimePackage in a Fragments holder and delegates reading
 * and writing to it. Each object also caches its own toString and hashCode results after the first
 * call.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import app.helpers.Utils2;

import de.welderex.app.query.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MinuteWallet implements GraphqlFragment {
    /**
     * Field descriptors, by position: 0 __typename, 1 id, 2 remainingMinutes, 3 expiresAt, 4
     * updatedAt, 5 active, 6 voucherCode, 7 flexibleTimePackage. Both marshaller() and Mapper.map
     * pick entries by these indexes, so inserting or reordering an entry means updating both. The
     * fourth argument marks a field as optional; only __typename passes false. Entries 1, 3 and 4
     * are custom scalar fields, so callers cast them to ResponseField.CustomTypeField before
     * reading or writing them.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections
                    .emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections
                    .emptyList()),
            ResponseField.forInt("remainingMinutes", "remainingMinutes", null, true, Collections
                    .emptyList()),
            ResponseField.forCustomType("expiresAt", "expiresAt", null, true, CustomType.UTCDATETIME, Collections
                    .emptyList()),
            ResponseField.forCustomType("updatedAt", "updatedAt", null, true, CustomType.UTCDATETIME, Collections
                    .emptyList()),
            ResponseField.forBoolean("active", "active", null, true, Collections
                    .emptyList()),
            ResponseField.forObject("voucherCode", "voucherCode", null, true, Collections
                    .emptyList()),
            ResponseField.forObject("flexibleTimePackage", "flexibleTimePackage", null, true, Collections
                    .emptyList())
    };

    /**
     * Lists the only GraphQL type name this fragment applies to.
     */
    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "MinuteWallet"
    ));

    /**
     * This is the only field the constructor checks for null, which is why equals and hashCode use
     * it without a null test.
     */
    @NotNull
    public final String __typename;

    @Nullable
    public final String id;

    @Nullable
    public final Integer remainingMinutes;

    /**
     * The UTCDATETIME custom scalar is kept as the String the reader returns; it is not parsed
     * into a date type.
     */
    @Nullable
    public final String expiresAt;

    @Nullable
    public final String updatedAt;

    @Nullable
    public final Boolean active;

    @Nullable
    public final VoucherCode voucherCode;

    @Nullable
    public final FlexibleTimePackage flexibleTimePackage;

    /**
     * Caches the toString result. Null means the text has not been built yet; all fields are
     * final, so once built it never goes stale.
     */
    public transient volatile String $toString;

    /**
     * Memoized hash value. It is only meaningful once $hashCodeMemoized is true, because 0 is
     * itself a valid hash.
     */
    public transient volatile int $hashCode;

    /**
     * Separate flag so that a real hash of 0 is not mistaken for "not computed yet".
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * Any argument except __typename may be null. A null __typename fails Utils.checkNotNull, so
     * no object with a missing type name is ever built.
     */
    public MinuteWallet(@NotNull String __typename, @Nullable String id, @Nullable Integer remainingMinutes, @Nullable String expiresAt, @Nullable String updatedAt, @Nullable Boolean active, @Nullable VoucherCode voucherCode, @Nullable FlexibleTimePackage flexibleTimePackage) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.id = id;
        this.remainingMinutes = remainingMinutes;
        this.expiresAt = expiresAt;
        this.updatedAt = updatedAt;
        this.active = active;
        this.voucherCode = voucherCode;
        this.flexibleTimePackage = flexibleTimePackage;
    }

    public @Nullable Integer remainingMinutes() {
        return this.remainingMinutes;
    }

    public @Nullable String expiresAt() {
        return this.expiresAt;
    }

    public @Nullable VoucherCode voucherCode() {
        return this.voucherCode;
    }

    public @Nullable FlexibleTimePackage flexibleTimePackage() {
        return this.flexibleTimePackage;
    }

    /**
     * Returns a new marshaller on each call. It reads this object's fields when marshal runs, not
     * when marshaller() is called.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], MinuteWallet.this.__typename);
                // writeCustom lets the writer encode the value for its custom scalar type (UUIDV4
                // here) instead of writing it as a plain string.
                writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], MinuteWallet.this.id);
                writer.writeInt($responseFields[2], MinuteWallet.this.remainingMinutes);
                writer.writeCustom((ResponseField.CustomTypeField)$responseFields[3], MinuteWallet.this.expiresAt);
                writer.writeCustom((ResponseField.CustomTypeField)$responseFields[4], MinuteWallet.this.updatedAt);
                writer.writeBoolean($responseFields[5], MinuteWallet.this.active);
                // A null voucherCode passes a null marshaller, so the field is written as null.
                // Otherwise an inline marshaller writes the two VoucherCode fields into the nested
                // writer.
                writer.writeObject($responseFields[6], (MinuteWallet.this.voucherCode != null) ? new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(MinuteWallet.VoucherCode.$responseFields[0], MinuteWallet.this.voucherCode.__typename);
                        writer.writeCustom((ResponseField.CustomTypeField)MinuteWallet.VoucherCode.$responseFields[1], MinuteWallet.this.voucherCode.id);
                    }
                } : null);
                // The nested package writes its own __typename, then lets the shared fragment's
                // marshaller write that fragment's fields into the same writer. This is the
                // inverse of the readConditional step in FlexibleTimePackage.Mapper.
                writer.writeObject($responseFields[7], (MinuteWallet.this.flexibleTimePackage != null) ? new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        writer.writeString(MinuteWallet.FlexibleTimePackage.$responseFields[0], MinuteWallet.this.flexibleTimePackage.__typename);
                        MinuteWallet.FlexibleTimePackage.Fragments fragments = MinuteWallet.this.flexibleTimePackage.fragments;
                        if (fragments.flexibleTimePackage != null)
                            (fragments.flexibleTimePackage.marshaller()).marshal(writer);
                    }
                } : null);
            }
        };
    }

    /**
     * Builds the text once and stores it in $toString. Two threads racing here may each build it,
     * but they produce equal strings.
     */
    public String toString() {
        if (this.$toString == null)
            this
                    .$toString = Utils2.newBuilder("MinuteWallet{__typename=").append(this.__typename)
                    .append(", id=").append(this.id)
                    .append(", remainingMinutes=").append(this.remainingMinutes)
                    .append(", expiresAt=").append(this.expiresAt)
                    .append(", updatedAt=").append(this.updatedAt)
                    .append(", active=").append(this.active)
                    .append(", voucherCode=").append(this.voucherCode)
                    .append(", flexibleTimePackage=").append(this.flexibleTimePackage)
                    .append("}")
                    .toString();
        return this.$toString;
    }

    /**
     * Compares every field. Nullable fields count as equal when both are null, or when equals
     * holds on the non-null one. Nested objects are compared by their own equals, so two wallets
     * with equal but distinct VoucherCode objects are equal.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof MinuteWallet) {
            MinuteWallet that = (MinuteWallet)o;
            return (this.__typename.equals(that.__typename) && (
                    (this.id == null) ? (that.id == null) : this.id.equals(that.id)) && (
                    (this.remainingMinutes == null) ? (that.remainingMinutes == null) : this.remainingMinutes.equals(that.remainingMinutes)) && (
                    (this.expiresAt == null) ? (that.expiresAt == null) : this.expiresAt.equals(that.expiresAt)) && (
                    (this.updatedAt == null) ? (that.updatedAt == null) : this.updatedAt.equals(that.updatedAt)) && (
                    (this.active == null) ? (that.active == null) : this.active.equals(that.active)) && (
                    (this.voucherCode == null) ? (that.voucherCode == null) : this.voucherCode.equals(that.voucherCode)) && ((this.flexibleTimePackage == null) ? (that.flexibleTimePackage == null) : this.flexibleTimePackage.equals(that.flexibleTimePackage)));
        }
        return false;
    }

    /**
     * Folds the fields in declaration order: multiply the running value by 1000003, then XOR in
     * the field's hash, with 0 for null. Int overflow wraps silently; 1000003 * 1000003 already
     * exceeds the int range after two fields. This matches equals, which compares the same fields.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.id == null) ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= (this.remainingMinutes == null) ? 0 : this.remainingMinutes.hashCode();
            h *= 1000003;
            h ^= (this.expiresAt == null) ? 0 : this.expiresAt.hashCode();
            h *= 1000003;
            h ^= (this.updatedAt == null) ? 0 : this.updatedAt.hashCode();
            h *= 1000003;
            h ^= (this.active == null) ? 0 : this.active.hashCode();
            h *= 1000003;
            h ^= (this.voucherCode == null) ? 0 : this.voucherCode.hashCode();
            h *= 1000003;
            h ^= (this.flexibleTimePackage == null) ? 0 : this.flexibleTimePackage.hashCode();
            // The value is stored before the flag is set, and both are volatile. A thread that
            // sees the flag as true therefore also sees the finished hash, not the default 0.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Builds a MinuteWallet from a ResponseReader. It keeps one mapper per nested object and
     * reuses them for every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<MinuteWallet> {
        public final MinuteWallet.VoucherCode.Mapper voucherCodeFieldMapper = new MinuteWallet.VoucherCode.Mapper();

        public final MinuteWallet.FlexibleTimePackage.Mapper flexibleTimePackageFieldMapper = new MinuteWallet.FlexibleTimePackage.Mapper();

        @Override
        public MinuteWallet map(ResponseReader reader) {
            // The reads run left to right as constructor arguments, in $responseFields order from
            // index 0 to 7. The String casts on custom scalars assume the reader returns Strings
            // for UUIDV4 and UTCDATETIME; any other type throws ClassCastException.
            return new MinuteWallet(reader
                    .readString(MinuteWallet.$responseFields[0]), (String)reader
                    .readCustomType((ResponseField.CustomTypeField)MinuteWallet.$responseFields[1]), reader
                    .readInt(MinuteWallet.$responseFields[2]), (String)reader
                    .readCustomType((ResponseField.CustomTypeField)MinuteWallet.$responseFields[3]), (String)reader
                    .readCustomType((ResponseField.CustomTypeField)MinuteWallet.$responseFields[4]), reader
                    .readBoolean(MinuteWallet.$responseFields[5]), (MinuteWallet.VoucherCode)reader
                    .readObject(MinuteWallet.$responseFields[6], new ResponseReader.ObjectReader<MinuteWallet.VoucherCode>() {
                        @Override
                        public MinuteWallet.VoucherCode read(ResponseReader reader) {
                            return MinuteWallet.Mapper.this.voucherCodeFieldMapper.map(reader);
                        }
                    }), (MinuteWallet.FlexibleTimePackage)reader
                    .readObject(MinuteWallet.$responseFields[7], new ResponseReader.ObjectReader<MinuteWallet.FlexibleTimePackage>() {
                        @Override
                        public MinuteWallet.FlexibleTimePackage read(ResponseReader reader) {
                            return MinuteWallet.Mapper.this.flexibleTimePackageFieldMapper.map(reader);
                        }
                    }));
        }
    }

    /**
     * Nested selection on voucherCode that carries only the type name and id. It has its own field
     * list and mapper, and MinuteWallet's marshaller writes it inline.
     */
    public static class VoucherCode {
        /**
         * Index 0 is __typename (required) and index 1 is the optional id. The marshaller in
         * MinuteWallet and the Mapper below both rely on these positions.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections
                        .emptyList())
        };

        @NotNull
        public final String __typename;

        @Nullable
        public final String id;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        public VoucherCode(@NotNull String __typename, @Nullable String id) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.id = id;
        }

        /**
         * Same caching as MinuteWallet.toString: the text is built once and stored in $toString.
         */
        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = Utils2.appendTwoAndBuild(Utils2.newBuilder("VoucherCode{__typename=").append(this.__typename)
                        .append(", id="), this.id, "}");
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof VoucherCode) {
                VoucherCode that = (VoucherCode)o;
                return (this.__typename.equals(that.__typename) && (
                        (this.id == null) ? (that.id == null) : this.id.equals(that.id)));
            }
            return false;
        }

        /**
         * Worked form: h = ((1 * 1000003) ^ typenameHash) * 1000003 ^ idHash, where idHash is 0
         * when id is null, with int overflow wrapping.
         */
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads __typename and id in field-list order; the id cast has the same String assumption
         * as in MinuteWallet.Mapper.
         */
        public static final class Mapper implements ResponseFieldMapper<MinuteWallet.VoucherCode> {
            @Override
            public MinuteWallet.VoucherCode map(ResponseReader reader) {
                return new MinuteWallet.VoucherCode(reader
                        .readString(MinuteWallet.VoucherCode.$responseFields[0]), (String)reader
                        .readCustomType((ResponseField.CustomTypeField)MinuteWallet.VoucherCode.$responseFields[1]));
            }
        }
    }

    /**
     * Nested selection on flexibleTimePackage. Beyond its type name, its data lives entirely in
     * the shared fragment reached through fragments.
     */
    public static class FlexibleTimePackage {
        /**
         * Entry 1 is a fragment condition, not a data field. It lists the type names for which the
         * shared fragment is read, and readConditional uses it to decide whether to read the
         * fragment.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections
                        .emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "FlexibleTimePackage" }))
        };

        @NotNull
        public final String __typename;

        /**
         * Never null: the constructor rejects a null holder, and the Mapper rejects a null inner
         * fragment before building one.
         */
        @NotNull
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both arguments are checked. A missing type name or fragment holder fails immediately
         * instead of producing a half-filled object.
         */
        public FlexibleTimePackage(@NotNull String __typename, @NotNull Fragments fragments) {
            Utils.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull Fragments fragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null)
                this
                        .$toString = Utils2.newBuilder("FlexibleTimePackage{__typename=").append(this.__typename)
                        .append(", fragments=").append(this.fragments)
                        .append("}")
                        .toString();
            return this.$toString;
        }

        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof FlexibleTimePackage) {
                FlexibleTimePackage that = (FlexibleTimePackage)o;
                return (this.__typename.equals(that.__typename) && this.fragments
                        .equals(that.fragments));
            }
            return false;
        }

        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.__typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Reads the type name, then uses readConditional on entry 1 to read the shared fragment
         * and wrap it in Fragments.
         */
        public static final class Mapper implements ResponseFieldMapper<MinuteWallet.FlexibleTimePackage> {
            public final MinuteWallet.FlexibleTimePackage.Fragments.Mapper fragmentsFieldMapper = new MinuteWallet.FlexibleTimePackage.Fragments.Mapper();

            @Override
            public MinuteWallet.FlexibleTimePackage map(ResponseReader reader) {
                return new MinuteWallet.FlexibleTimePackage(reader
                        .readString(MinuteWallet.FlexibleTimePackage.$responseFields[0]), (MinuteWallet.FlexibleTimePackage.Fragments)reader
                        .readConditional(MinuteWallet.FlexibleTimePackage.$responseFields[1], new ResponseReader.ConditionalTypeReader<MinuteWallet.FlexibleTimePackage.Fragments>() {
                            @Override
                            public MinuteWallet.FlexibleTimePackage.Fragments read(String conditionalType, ResponseReader reader) {
                                // This uses the inner fragment mapper held by fragmentsFieldMapper
                                // directly instead of calling Fragments.Mapper.map. The result is
                                // the same: the fragment is read and then wrapped.
                                de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage = MinuteWallet.FlexibleTimePackage.Mapper.this.fragmentsFieldMapper.flexibleTimePackageFieldMapper.map(reader);
                                // A null fragment stops mapping here with the message
                                // "flexibleTimePackage == null" instead of failing later in the
                                // Fragments constructor.
                                Utils.checkNotNull(flexibleTimePackage, "flexibleTimePackage == null");
                                return new MinuteWallet.FlexibleTimePackage.Fragments(flexibleTimePackage);
                            }
                        }));
            }
        }

        /**
         * Holder for the shared fragments spread into flexibleTimePackage. Currently it holds just
         * one, and it is compared and hashed as a value.
         */
        public static class Fragments {
            @NotNull
            public final de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage) {
                Utils.checkNotNull(flexibleTimePackage, "flexibleTimePackage == null");
                this.flexibleTimePackage = flexibleTimePackage;
            }

            public @NotNull de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage() {
                return this.flexibleTimePackage;
            }

            public String toString() {
                if (this.$toString == null)
                    this
                            .$toString = Utils2.newBuilder("Fragments{flexibleTimePackage=").append(this.flexibleTimePackage)
                            .append("}")
                            .toString();
                return this.$toString;
            }

            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments)o;
                    // The fragment is never null (the constructor enforces it), so it is compared
                    // without a null test.
                    return this.flexibleTimePackage.equals(that.flexibleTimePackage);
                }
                return false;
            }

            /**
             * Hash is 1000003 XOR the fragment's hash, computed once and kept like the other
             * hashCode caches in this file.
             */
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    h ^= this.flexibleTimePackage.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            /**
             * Maps the single fragment for a conditional read. The conditionalType argument is
             * ignored, and the fragment is always read from the given reader.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<MinuteWallet.FlexibleTimePackage.Fragments> {
                public final de.welderex.app.query.fragment.FlexibleTimePackage.Mapper flexibleTimePackageFieldMapper = new de.welderex.app.query.fragment.FlexibleTimePackage.Mapper();

                @Override
                public MinuteWallet.FlexibleTimePackage.Fragments map(ResponseReader reader, String conditionalType) {
                    de.welderex.app.query.fragment.FlexibleTimePackage flexibleTimePackage = flexibleTimePackageFieldMapper.map(reader);
                    // A null result from the fragment mapper fails the Fragments constructor's
                    // check.
                    return new MinuteWallet.FlexibleTimePackage.Fragments(flexibleTimePackage);
                }
            }
        }
    }
}
