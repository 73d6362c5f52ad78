/*
 * Holds the GraphQL CreditCardCheckParams fragment as an immutable value of ten strings and
 * converts it to and from the Apollo response format. Mapper.map reads each entry of fields by
 * index and passes the values to the constructor in the same order. The marshaller writes them
 * back under the same indices, so the array, the constructor, the mapper and the marshaller must
 * change together. Several Java field names differ from the response keys (aid is stored as
 * accountId, hash as hashValue, mid as merchantId), while the accessors and toString use the keys.
 * equals and hashCode cover all ten values, and hashCode and toString cache their results.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @noinspection ALL
 */
public class CreditCardCheckParamsFragment implements GraphqlFragment {
    public static final ResponseField[] fields = new ResponseField[]{ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("aid", "aid", null, true, Collections.emptyList()), ResponseField.forString("encoding", "encoding", null, true, Collections.emptyList()), ResponseField.forString("hash", "hash", null, true, Collections.emptyList()), ResponseField.forString("mid", "mid", null, true, Collections.emptyList()), ResponseField.forString("mode", "mode", null, true, Collections.emptyList()), ResponseField.forString("portalid", "portalid", null, true, Collections.emptyList()), ResponseField.forString("request", "request", null, true, Collections.emptyList()), ResponseField.forString("responsetype", "responsetype", null, true, Collections.emptyList()), ResponseField.forString("storecarddata", "storecarddata", null, true, Collections.emptyList())};
    /**
     * Names of the GraphQL types this fragment can apply to, kept in an unmodifiable list because
     * it is a shared static.
     */
    public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList("CreditCardCheckParams"));
    @NotNull
    public final String typename;
    /**
     * Holds the aid response value. The Java name differs from the key, so the aid() accessor and
     * toString map it back to "aid".
     */
    @Nullable
    public final String accountId;
    @Nullable
    public final String encoding;
    /**
     * Holds the hash response value. It is unrelated to hashCode and hashCodeCache, which hold
     * this object's own Java hash.
     */
    @Nullable
    public final String hashValue;
    @Nullable
    public final String merchantId;
    @Nullable
    public final String mode;
    @Nullable
    public final String portalId;
    @Nullable
    public final String request;
    @Nullable
    public final String responseType;
    @Nullable
    public final String storeCardData;
    /**
     * Lazy caches for toString and hashCode. They are transient so they aren't serialized, and
     * volatile so one thread's writes are visible to others.
     */
    public transient volatile String toStringCache;
    public transient volatile int hashCodeCache;
    public transient volatile boolean hashCodeComputed;

    public CreditCardCheckParamsFragment(@NotNull String typename, @Nullable String accountId, @Nullable String encoding, @Nullable String hashValue, @Nullable String merchantId, @Nullable String mode, @Nullable String portalId, @Nullable String request, @Nullable String responseType, @Nullable String storeCardData) {
        // checkNotNull fails with "__typename == null" when typename is null. equals and hashCode
        // rely on this when they dereference typename without a check. All other values may be
        // null.
        this.typename = (String) Utils.
                checkNotNull(typename, "__typename == null");
        this.accountId = accountId;
        this.encoding = encoding;
        this.hashValue = hashValue;
        this.merchantId = merchantId;
        this.mode = mode;
        this.portalId = portalId;
        this.request = request;
        this.responseType = responseType;
        this.storeCardData = storeCardData;
    }

    /**
     * Each accessor is named after its response key and returns the renamed field; for example,
     * hash() returns hashValue.
     */
    public @Nullable String aid() {
        return this.accountId;
    }

    public @Nullable String encoding() {
        return this.encoding;
    }

    public @Nullable String hash() {
        return this.hashValue;
    }

    public @Nullable String mid() {
        return this.merchantId;
    }

    public @Nullable String mode() {
        return this.mode;
    }

    public @Nullable String portalid() {
        return this.portalId;
    }

    public @Nullable String request() {
        return this.request;
    }

    public @Nullable String responsetype() {
        return this.responseType;
    }

    public @Nullable String storecarddata() {
        return this.storeCardData;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                // Each write pairs fields[i] with the constructor's argument at zero-based
                // position i, the same pairing Mapper.map uses when reading.
                writer.writeString(CreditCardCheckParamsFragment.fields[0], CreditCardCheckParamsFragment.this.
                        typename);
                writer.writeString(CreditCardCheckParamsFragment.fields[1], CreditCardCheckParamsFragment.this.
                        accountId);
                writer.writeString(CreditCardCheckParamsFragment.fields[2], CreditCardCheckParamsFragment.this.
                        encoding);
                writer.writeString(CreditCardCheckParamsFragment.fields[3], CreditCardCheckParamsFragment.this.
                        hashValue);
                writer.writeString(CreditCardCheckParamsFragment.fields[4], CreditCardCheckParamsFragment.this.
                        merchantId);
                writer.writeString(CreditCardCheckParamsFragment.fields[5], CreditCardCheckParamsFragment.this.
                        mode);
                writer.writeString(CreditCardCheckParamsFragment.fields[6], CreditCardCheckParamsFragment.this.
                        portalId);
                writer.writeString(CreditCardCheckParamsFragment.fields[7], CreditCardCheckParamsFragment.this.
                        request);
                writer.writeString(CreditCardCheckParamsFragment.fields[8], CreditCardCheckParamsFragment.this.
                        responseType);
                writer.writeString(CreditCardCheckParamsFragment.fields[9], CreditCardCheckParamsFragment.this.
                        storeCardData);
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof CreditCardCheckParamsFragment) {
                CreditCardCheckParamsFragment that = (CreditCardCheckParamsFragment) o;
                // typename is compared directly because the constructor rules out null. Each
                // nullable value matches only when both sides are null or when equals holds. Since
                // the check uses instanceof, an instance of a subclass can compare equal.
                if (this.typename.equals(that.typename) && (this.accountId == null ? that.accountId == null : this.accountId.equals(that.accountId)) && (this.encoding == null ? that.encoding == null : this.encoding.equals(that.encoding)) && (this.hashValue == null ? that.hashValue == null : this.hashValue.equals(that.hashValue)) && (this.merchantId == null ? that.merchantId == null : this.merchantId.equals(that.merchantId)) && (this.mode == null ? that.mode == null : this.mode.equals(that.mode)) && (this.portalId == null ? that.portalId == null : this.portalId.equals(that.portalId)) && (this.request == null ? that.request == null : this.request.equals(that.request)) && (this.responseType == null ? that.responseType == null : this.responseType.equals(that.responseType)) && (this.storeCardData == null ? that.storeCardData == null : this.storeCardData.equals(that.storeCardData))) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 and XORs in each value's hash, using 0 for null, in declaration
        // order, with int overflow wrapping. With only typename set, to a hash of t, the result is
        // (1000003 ^ t) multiplied by 1000003 nine more times. Setting any single other value
        // changes exactly one XOR step.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= this.accountId == null ? 0 : this.accountId.hashCode();
            h *= 1000003;
            h ^= this.encoding == null ? 0 : this.encoding.hashCode();
            h *= 1000003;
            h ^= this.hashValue == null ? 0 : this.hashValue.hashCode();
            h *= 1000003;
            h ^= this.merchantId == null ? 0 : this.merchantId.hashCode();
            h *= 1000003;
            h ^= this.mode == null ? 0 : this.mode.hashCode();
            h *= 1000003;
            h ^= this.portalId == null ? 0 : this.portalId.hashCode();
            h *= 1000003;
            h ^= this.request == null ? 0 : this.request.hashCode();
            h *= 1000003;
            h ^= this.responseType == null ? 0 : this.responseType.hashCode();
            h *= 1000003;
            h ^= this.storeCardData == null ? 0 : this.storeCardData.hashCode();
            // The hash is stored before the flag is set, so a thread that reads hashCodeComputed
            // as true also sees the finished value. Swapping these two lines could expose the
            // default 0.
            this.hashCodeCache = h;
            this.hashCodeComputed = true;
        }

        return this.hashCodeCache;
    }

    @Override
    public String toString() {
        // The fields are final, so racing first calls build the same string and one simply
        // overwrites the other. The labels use the response keys, for example "hash=" for
        // hashValue, and every value appears in plain text.
        if (this.toStringCache == null) {
            this.toStringCache = "CreditCardCheckParamsFragment{__typename=" + this.typename + ", " + "aid=" + this.accountId + ", " + "encoding=" + this.encoding + ", " + "hash=" + this.hashValue + ", " + "mid=" + this.merchantId + ", " + "mode=" + this.mode + ", " + "portalid=" + this.portalId + ", " + "request=" + this.request + ", " + "responsetype=" + this.responseType + ", " + "storecarddata=" + this.storeCardData + "}";
        }

        return this.toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<CreditCardCheckParamsFragment> {
        @Override
        public CreditCardCheckParamsFragment map(ResponseReader reader) {
            // Reads in the same index order the marshaller writes. Any reordered or inserted
            // descriptor must be matched here, in the constructor call and in marshal.
            String __typename = reader.readString(CreditCardCheckParamsFragment.fields[0]);
            String accountId = reader.readString(CreditCardCheckParamsFragment.fields[1]);
            String encoding = reader.readString(CreditCardCheckParamsFragment.fields[2]);
            String hashValue = reader.readString(CreditCardCheckParamsFragment.fields[3]);
            String merchantId = reader.readString(CreditCardCheckParamsFragment.fields[4]);
            String mode = reader.readString(CreditCardCheckParamsFragment.fields[5]);
            String portalId = reader.readString(CreditCardCheckParamsFragment.fields[6]);
            String request = reader.readString(CreditCardCheckParamsFragment.fields[7]);
            String responseType = reader.readString(CreditCardCheckParamsFragment.fields[8]);
            String storeCardData = reader.readString(CreditCardCheckParamsFragment.fields[9]);
            return new CreditCardCheckParamsFragment(__typename, accountId, encoding, hashValue, merchantId, mode, portalId, request, responseType, storeCardData);
        }
    }
}
