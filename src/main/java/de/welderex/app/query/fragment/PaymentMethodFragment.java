/*
 * Holds a payment method fragment read from a GraphQL response and converts it both ways. Mapper
 * reads each field from a ResponseReader into a local variable, using the positions in
 * $responseFields, and passes them to the constructor. marshaller() writes them back through a
 * ResponseWriter in the same order. The type field is the one value that changes form: it is read
 * as a raw string and turned into PaymentMethodType, and it is written back using rawValue().
 * Objects cache their toString and hashCode results after the first call.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import app.helpers.Utils2;

import de.welderex.app.query.type.CustomType;
import de.welderex.app.query.type.PaymentMethodType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PaymentMethodFragment implements GraphqlFragment {
    /**
     * By position: 0 __typename, 1 cardExpiryDate, 2 cardType, 3 truncatedcardpan, 4 id, 5 type, 6
     * redirecturl, 7 confirmedAt. The marshaller and Mapper index into this array, so the order
     * must stay in step with both. Only __typename is non-optional. Entries 4 and 7 are custom
     * scalars, and type is declared as a plain string field even though it is held as an enum.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections
                    .emptyList()),
            ResponseField.forString("cardExpiryDate", "cardExpiryDate", null, true, Collections
                    .emptyList()),
            ResponseField.forString("cardType", "cardType", null, true, Collections
                    .emptyList()),
            ResponseField.forString("truncatedcardpan", "truncatedcardpan", null, true, Collections
                    .emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections
                    .emptyList()),
            ResponseField.forString("type", "type", null, true, Collections
                    .emptyList()),
            ResponseField.forString("redirecturl", "redirecturl", null, true, Collections
                    .emptyList()),
            ResponseField.forCustomType("confirmedAt", "confirmedAt", null, true, CustomType.UTCDATETIME, Collections
                    .emptyList())
    };

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
            "PaymentMethod"
    ));

    @NotNull
    public final String __typename;

    @Nullable
    public final String cardExpiryDate;

    @Nullable
    public final String cardType;

    /**
     * The Java field is named truncatedCardPan, while the response name and the accessor
     * truncatedcardpan() use the response spelling. toString also prints the response spelling.
     */
    @Nullable
    public final String truncatedCardPan;

    @Nullable
    public final String id;

    /**
     * Holds the enum form of the raw string field. It is null when the response had no value.
     */
    @Nullable
    public final PaymentMethodType type;

    @Nullable
    public final String redirectUrl;

    @Nullable
    public final String confirmedAt;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Only __typename is checked for null; every other field may be null.
     */
    public PaymentMethodFragment(@NotNull String __typename, @Nullable String cardExpiryDate, @Nullable String cardType, @Nullable String truncatedCardPan, @Nullable String id, @Nullable PaymentMethodType type, @Nullable String redirectUrl, @Nullable String confirmedAt) {
        Utils.checkNotNull(__typename, "__typename == null");
        this.__typename = __typename;
        this.cardExpiryDate = cardExpiryDate;
        this.cardType = cardType;
        this.truncatedCardPan = truncatedCardPan;
        this.id = id;
        this.type = type;
        this.redirectUrl = redirectUrl;
        this.confirmedAt = confirmedAt;
    }

    public @Nullable String cardExpiryDate() {
        return this.cardExpiryDate;
    }

    public @Nullable String cardType() {
        return this.cardType;
    }

    public @Nullable String truncatedcardpan() {
        return this.truncatedCardPan;
    }

    public @Nullable String id() {
        return this.id;
    }

    public @Nullable PaymentMethodType type() {
        return this.type;
    }

    public @Nullable String redirectUrl() {
        return this.redirectUrl;
    }

    public @Nullable String confirmedAt() {
        return this.confirmedAt;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString(PaymentMethodFragment.$responseFields[0], PaymentMethodFragment.this.__typename);
                writer.writeString(PaymentMethodFragment.$responseFields[1], PaymentMethodFragment.this.cardExpiryDate);
                writer.writeString(PaymentMethodFragment.$responseFields[2], PaymentMethodFragment.this.cardType);
                writer.writeString(PaymentMethodFragment.$responseFields[3], PaymentMethodFragment.this.truncatedCardPan);
                writer.writeCustom((ResponseField.CustomTypeField)PaymentMethodFragment.$responseFields[4], PaymentMethodFragment.this.id);
                // The enum is written as its rawValue() string, and a null type is written as
                // null. This mirrors the string-to-enum step in Mapper.
                writer.writeString(PaymentMethodFragment.$responseFields[5], (PaymentMethodFragment.this.type != null) ? PaymentMethodFragment.this.type.rawValue() : null);
                writer.writeString(PaymentMethodFragment.$responseFields[6], PaymentMethodFragment.this.redirectUrl);
                writer.writeCustom((ResponseField.CustomTypeField)PaymentMethodFragment.$responseFields[7], PaymentMethodFragment.this.confirmedAt);
            }
        };
    }

    /**
     * The labels use the response spellings (truncatedcardpan, redirecturl), not the Java field
     * names.
     */
    public String toString() {
        if (this.$toString == null)
            this
                    .$toString = Utils2.appendTwoAndBuild(Utils2.newBuilder("PaymentMethodFragment{__typename=").append(this.__typename)
                    .append(", cardExpiryDate=").append(this.cardExpiryDate)
                    .append(", cardType=").append(this.cardType)
                    .append(", truncatedcardpan=").append(this.truncatedCardPan)
                    .append(", id=").append(this.id)
                    .append(", type=").append(this.type)
                    .append(", redirecturl=").append(this.redirectUrl)
                    .append(", confirmedAt="), this.confirmedAt, "}");
        return this.$toString;
    }

    /**
     * Null-aware comparison of all eight fields; type is compared with equals on the enum value.
     */
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof PaymentMethodFragment) {
            PaymentMethodFragment that = (PaymentMethodFragment)o;
            return (this.__typename.equals(that.__typename) && ((this.cardExpiryDate == null) ? (that.cardExpiryDate == null) : this.cardExpiryDate.equals(that.cardExpiryDate)) && ((this.cardType == null) ? (that.cardType == null) : this.cardType.equals(that.cardType)) && ((this.truncatedCardPan == null) ? (that.truncatedCardPan == null) : this.truncatedCardPan.equals(that.truncatedCardPan)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.type == null) ? (that.type == null) : this.type.equals(that.type)) && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl)) && ((this.confirmedAt == null) ? (that.confirmedAt == null) : this.confirmedAt.equals(that.confirmedAt)));
        }
        return false;
    }

    /**
     * Same 1000003 multiply-and-XOR fold as the other fragments. Null fields add 0, and the result
     * is cached behind $hashCodeMemoized.
     */
    public int hashCode() {
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.__typename.hashCode();
            h *= 1000003;
            h ^= (this.cardExpiryDate == null) ? 0 : this.cardExpiryDate.hashCode();
            h *= 1000003;
            h ^= (this.cardType == null) ? 0 : this.cardType.hashCode();
            h *= 1000003;
            h ^= (this.truncatedCardPan == null) ? 0 : this.truncatedCardPan.hashCode();
            h *= 1000003;
            h ^= (this.id == null) ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= (this.type == null) ? 0 : this.type.hashCode();
            h *= 1000003;
            h ^= (this.redirectUrl == null) ? 0 : this.redirectUrl.hashCode();
            h *= 1000003;
            h ^= (this.confirmedAt == null) ? 0 : this.confirmedAt.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    /**
     * Reads each field into a local in $responseFields order, converts the type string to an enum,
     * and builds the object.
     */
    public static final class Mapper implements ResponseFieldMapper<PaymentMethodFragment> {
        @Override
        public PaymentMethodFragment map(ResponseReader reader) {
            String __typename = reader.readString(PaymentMethodFragment.$responseFields[0]);
            String cardExpiryDate = reader.readString(PaymentMethodFragment.$responseFields[1]);
            String cardType = reader.readString(PaymentMethodFragment.$responseFields[2]);
            String truncatedCardPan = reader.readString(PaymentMethodFragment.$responseFields[3]);
            // This cast assumes the reader returns a String for the UUIDV4 scalar; any other type
            // throws ClassCastException.
            String id = (String)reader.readCustomType((ResponseField.CustomTypeField)PaymentMethodFragment.$responseFields[4]);
            String typeRaw = reader.readString(PaymentMethodFragment.$responseFields[5]);
            // A missing raw type becomes null without calling safeValueOf. Any non-null string is
            // passed to safeValueOf to get the enum.
            PaymentMethodType type = typeRaw != null ? PaymentMethodType.safeValueOf(typeRaw) : null;
            String redirectUrl = reader.readString(PaymentMethodFragment.$responseFields[6]);
            String confirmedAt = (String)reader.readCustomType((ResponseField.CustomTypeField)PaymentMethodFragment.$responseFields[7]);
            return new PaymentMethodFragment(__typename, cardExpiryDate, cardType, truncatedCardPan, id, type, redirectUrl, confirmedAt);
        }
    }
}
