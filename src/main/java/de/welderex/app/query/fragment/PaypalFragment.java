/*
 * Represents a GraphQL fragment on the PaymentMethod type that carries a type name and an optional
 * redirect URL. The nested Mapper reads both values from a ResponseReader by position in
 * $responseFields and builds an instance. The marshaller writes them back through the same
 * descriptors, so both must follow that array's order. All fields are final, which lets toString
 * and hashCode compute their results once and reuse them.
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

public class PaypalFragment implements GraphqlFragment {
    /**
     * Index 0 is the non-optional __typename and index 1 the optional redirecturl; the marshaller
     * and Mapper address these by position.
     */
    public static final ResponseField[] $responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("redirecturl", "redirecturl", null, true, Collections.<ResponseField.Condition>emptyList())};

    public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("PaymentMethod"));

    public final String typename;

    @Nullable public final String redirectUrl;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PaypalFragment(@NotNull String typename, @Nullable String redirectUrl) {
        // Construction fails here when __typename is missing, so typename is never null afterwards
        // and equals and hashCode call its methods without a null check.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.redirectUrl = redirectUrl;
    }

    public @Nullable String redirectUrl() {
        return this.redirectUrl;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], PaypalFragment.this.typename);
                writer.writeString($responseFields[1], PaypalFragment.this.redirectUrl);
            }
        };
    }

    public String toString() {
        if (this.$toString == null)
            this.$toString = "PaypalFragment{__typename=" + this.typename + ", " + "redirecturl=" + this.redirectUrl + "}";
        return this.$toString;
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof PaypalFragment) {
            PaypalFragment that = (PaypalFragment)o;
            return (this.typename.equals(that.typename) && ((this.redirectUrl == null) ? (that.redirectUrl == null) : this.redirectUrl.equals(that.redirectUrl)));
        }
        return false;
    }

    public int hashCode() {
        // Starting from 1, each field step multiplies by 1000003 and then xors that field's hash
        // in, with a null redirectUrl adding 0. For example, when redirectUrl is null the result
        // is (1000003 ^ typename.hashCode()) * 1000003 in wrapping int arithmetic.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= ((this.redirectUrl == null) ? 0 : this.redirectUrl.hashCode());
            // The value is stored before the volatile flag is set, so a thread that sees the flag
            // also sees the stored hash; a racing thread at worst recomputes the same value.
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PaypalFragment> {
        public PaypalFragment map(ResponseReader reader) {
            String __typename = reader.readString(PaypalFragment.$responseFields[0]);
            String redirectUrl = reader.readString(PaypalFragment.$responseFields[1]);
            return new PaypalFragment(__typename, redirectUrl);
        }
    }
}
