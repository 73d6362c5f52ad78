/*
 * Builds a GraphQL mutation for Apollo's Java runtime that requests the purchase of a flexible
 * time package and reads back the minute wallet the server returns. A caller supplies the package
 * id and an optional risk session identifier, which Variables keeps both as a map and as a
 * marshaller that writes them into the request. On the way back, parse hands the response to
 * Data.Mapper, which reads the single top-level object through PurchaseFlexibleTimePackage.Mapper
 * and from there the MinuteWallet fragment. The marshallers walk the same chain in reverse to
 * write the values out again. The response classes are immutable and cache their toString and
 * hashCode after the first call.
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

import de.welderex.app.query.fragment.MinuteWallet;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PurchaseFlexibleTimePackageMutation implements Mutation<PurchaseFlexibleTimePackageMutation.Data, PurchaseFlexibleTimePackageMutation.Data, Operation.Variables> {
  /**
   * Returned unchanged by operationId(). It is a fixed constant and is not computed from
   * QUERY_DOCUMENT at runtime.
   */
  public static final String OPERATION_ID = "b6ddee1d60f4bf7e0353b39571ba8d7e6a92efdd401d7dd2a280c223a42468de";

  // Whitespace runs are collapsed into single spaces before the document is used.
  public static final String QUERY_DOCUMENT = ("mutation PurchaseFlexibleTimePackage($flexibleTimePackageId: UUIDV4!, $riskSessionCorrelationIdentifier: String) {\n"
      + "  purchaseFlexibleTimePackage(flexibleTimePackageId: $flexibleTimePackageId, riskSessionCorrelationIdentifier: $riskSessionCorrelationIdentifier) {\n"
      + "    __typename\n"
      + "    ...MinuteWallet\n"
      + "  }\n"
      + "}\n"
      + "fragment MinuteWallet on MinuteWallet {\n"
      + "  __typename\n"
      + "  id\n"
      + "  remainingMinutes\n"
      + "  expiresAt\n"
      + "  updatedAt\n"
      + "  active\n"
      + "  voucherCode {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  flexibleTimePackage {\n"
      + "    __typename\n"
      + "    ...FlexibleTimePackage\n"
      + "  }\n"
      + "}\n"
      + "fragment FlexibleTimePackage on FlexibleTimePackage {\n"
      + "  __typename\n"
      + "  expiresAfterDays\n"
      + "  hexColor\n"
      + "  altHexColor\n"
      + "  id\n"
      + "  imageUrl\n"
      + "  minutes\n"
      + "  name\n"
      + "  totalCents\n"
      + "  vatPercent\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Supplies the operation name, which matches the name declared at the top of QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "PurchaseFlexibleTimePackage";
    }
  };

  public final PurchaseFlexibleTimePackageMutation.Variables variables;

  /**
   * Both arguments must be non-null, and each check throws before Variables is built. To leave the
   * risk session identifier out, pass an undefined Input instead of null.
   */
  public PurchaseFlexibleTimePackageMutation(@NotNull String flexibleTimePackageId,
      @NotNull Input<String> riskSessionCorrelationIdentifier) {
    Utils.checkNotNull(flexibleTimePackageId, "flexibleTimePackageId == null");
    Utils.checkNotNull(riskSessionCorrelationIdentifier, "riskSessionCorrelationIdentifier == null");
    variables = new PurchaseFlexibleTimePackageMutation.Variables(flexibleTimePackageId, riskSessionCorrelationIdentifier);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the collapsed text. For example, a newline followed by four spaces and "__typename"
    // becomes a single space and "__typename", so the whole document ends up on one line.
    return QUERY_DOCUMENT;
  }

  @Override
  public PurchaseFlexibleTimePackageMutation.Data wrapData(PurchaseFlexibleTimePackageMutation.Data data) {
    // The cast changes nothing, because Data serves as both the raw and the wrapped data type, so
    // the argument comes back as the same object.
    return (PurchaseFlexibleTimePackageMutation.Data) data;
  }

  @Override
  public ResponseFieldMapper<PurchaseFlexibleTimePackageMutation.Data> responseFieldMapper() {
    // A fresh mapper is returned on each call. Its only state is the child mapper it creates for
    // the nested object.
    return new PurchaseFlexibleTimePackageMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to Apollo's parser, which drives responseFieldMapper() over the JSON in source.
    // The scalar adapters passed here decide how custom scalars are converted.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Uses the library's default scalar adapter set when the caller gives none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  public static final class Variables extends Operation.Variables {
    /**
     * A LinkedHashMap keeps insertion order, so flexibleTimePackageId always comes first. Being
     * transient, the map is skipped by Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final String flexibleTimePackageId;

    public final Input<String> riskSessionCorrelationIdentifier;

    public Variables(@NotNull String flexibleTimePackageId,
        Input<String> riskSessionCorrelationIdentifier) {
      this.flexibleTimePackageId = flexibleTimePackageId;
      this.riskSessionCorrelationIdentifier = riskSessionCorrelationIdentifier;
      this.valueMap.put("flexibleTimePackageId", flexibleTimePackageId);
      // Only a defined Input adds the key. A defined Input whose value is null still adds the key
      // with a null value, while an undefined one leaves the key out entirely.
      if (riskSessionCorrelationIdentifier.defined) {
        this.valueMap.put("riskSessionCorrelationIdentifier", riskSessionCorrelationIdentifier.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, so they cannot change the stored variables through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The id is written through the UUIDV4 custom scalar, so its encoding comes from
          // whatever adapter is registered for that type.
          writer.writeCustom("flexibleTimePackageId", CustomType.UUIDV4, flexibleTimePackageId);
          // This mirrors the valueMap rule: an undefined Input writes nothing, and a defined one
          // writes its value, even when that value is null.
          if (riskSessionCorrelationIdentifier.defined) {
            writer.writeString("riskSessionCorrelationIdentifier", riskSessionCorrelationIdentifier.value);
          }
        }
      };
    }
  }

  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Each argument is described as a map of kind "Variable" plus a variableName. This makes the
      // field's arguments refer to the operation variables by name rather than carry literal
      // values.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(2);
      UnmodifiableMapBuilder<String, Object> flexibleTimePackageIdArgument = new UnmodifiableMapBuilder<>(2);
      flexibleTimePackageIdArgument.put("kind", "Variable");
      flexibleTimePackageIdArgument.put("variableName", "flexibleTimePackageId");
      arguments.put("flexibleTimePackageId", flexibleTimePackageIdArgument.build());
      UnmodifiableMapBuilder<String, Object> riskSessionArgument = new UnmodifiableMapBuilder<>(2);
      riskSessionArgument.put("kind", "Variable");
      riskSessionArgument.put("variableName", "riskSessionCorrelationIdentifier");
      arguments.put("riskSessionCorrelationIdentifier", riskSessionArgument.build());
      // The single field is marked optional (true), so a null purchaseFlexibleTimePackage in the
      // response is accepted and stored as null.
      FIELDS = new ResponseField[] {
          ResponseField.forObject("purchaseFlexibleTimePackage", "purchaseFlexibleTimePackage", arguments.build(), true,
              Collections.emptyList())
      };
    }

    @Nullable
    public final PurchaseFlexibleTimePackage purchaseFlexibleTimePackage;

    /**
     * These lazily filled caches are safe to keep because every data field is final. A caller on
     * another thread that still sees hashCodeComputed as false simply computes the value again.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable PurchaseFlexibleTimePackage purchaseFlexibleTimePackage) {
      this.purchaseFlexibleTimePackage = purchaseFlexibleTimePackage;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // When the nested object is null, a null marshaller is passed, so the field is written
          // as null instead of being skipped.
          writer.writeObject(FIELDS[0], purchaseFlexibleTimePackage != null ? purchaseFlexibleTimePackage.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder b = new StringBuilder("Data{");
        b.append("purchaseFlexibleTimePackage=").append(this.purchaseFlexibleTimePackage);
        b.append("}");
        this.cachedToString = b.toString();
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PurchaseFlexibleTimePackageMutation.Data) {
        PurchaseFlexibleTimePackageMutation.Data that = (PurchaseFlexibleTimePackageMutation.Data) o;
        // Two Data instances are equal when both fields are null, or when the nested objects are
        // equal by their own equals.
        return ((this.purchaseFlexibleTimePackage == null) ? (that.purchaseFlexibleTimePackage == null) : this.purchaseFlexibleTimePackage.equals(that.purchaseFlexibleTimePackage));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        // Each field is folded in by multiplying by 1000003 and then XOR-ing in the field's hash.
        // With a null field, the result is 1 × 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (this.purchaseFlexibleTimePackage == null) ? 0 : this.purchaseFlexibleTimePackage.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper {
      public final PurchaseFlexibleTimePackage.Mapper purchaseFlexibleTimePackageFieldMapper = new PurchaseFlexibleTimePackage.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // readObject calls the inner ObjectReader only when the field holds an object. A null
        // field yields a Data with a null purchaseFlexibleTimePackage.
        return new PurchaseFlexibleTimePackageMutation.Data(reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<PurchaseFlexibleTimePackage>() {
          @Override
          public PurchaseFlexibleTimePackage read(ResponseReader reader) {
            return purchaseFlexibleTimePackageFieldMapper.map(reader);
          }
        }));
      }
    }
  }

  public static class PurchaseFlexibleTimePackage {
    /**
     * The first entry reads the required __typename string. The second is a fragment condition on
     * the type name "MinuteWallet", and it drives readConditional in the mapper.
     */
    public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] {"MinuteWallet"}))};

    @NotNull
    public final String typename;

    @NotNull
    public final PurchaseFlexibleTimePackage.Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public PurchaseFlexibleTimePackage(@NotNull String typename, @NotNull PurchaseFlexibleTimePackage.Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment's fields are written into the same writer as __typename, so they end up
          // flattened into this object rather than nested under a separate key.
          MinuteWallet minuteWallet = fragments.minuteWallet;
          if (minuteWallet != null) {
            minuteWallet.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if (this.cachedToString == null) {
        StringBuilder b = new StringBuilder("PurchaseFlexibleTimePackage{");
        b.append("__typename=").append(this.typename);
        b.append(", fragments=").append(this.fragments);
        b.append("}");
        this.cachedToString = b.toString();
      }
      return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage) {
        PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage that = (PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!this.hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // For a type name hash t and fragments hash f, the result is ((1000003 ^ t) × 1000003) ^
        // f, using int arithmetic that wraps on overflow.
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.cachedHashCode = h;
        this.hashCodeComputed = true;
      }
      return this.cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage> {
      public final PurchaseFlexibleTimePackage.Fragments.Mapper fragmentsFieldMapper = new PurchaseFlexibleTimePackage.Fragments.Mapper();

      @Override
      public PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage map(ResponseReader reader) {
        // __typename is read before the conditional fragment, and both come from the same reader.
        final String partialFragmentMapper1String = reader.readString(FIELDS[0]);
        PurchaseFlexibleTimePackage.Fragments fields = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<PurchaseFlexibleTimePackage.Fragments>() {
          @Override
          public PurchaseFlexibleTimePackage.Fragments read(String conditionalType, ResponseReader reader) {
            MinuteWallet minuteWallet = fragmentsFieldMapper.minuteWalletFieldMapper.map(reader);
            // Throws if the wallet mapper returns null, so a Fragments object never holds a null
            // wallet.
            Utils.checkNotNull(minuteWallet, "minuteWallet == null");
            return new PurchaseFlexibleTimePackage.Fragments(minuteWallet);
          }
        });
        // If readConditional returns null instead of calling the reader, the constructor's
        // fragments check throws.
        return new PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage(partialFragmentMapper1String, fields);
      }
    }

    public static class Fragments {
      @NotNull
      public final MinuteWallet minuteWallet;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      /**
       * The same null check also guards this constructor when it is called from Fragments.Mapper,
       * which does no check of its own.
       */
      public Fragments(@NotNull MinuteWallet minuteWallet) {
        Utils.checkNotNull(minuteWallet, "minuteWallet == null");
        this.minuteWallet = minuteWallet;
      }

      @Override
      public String toString() {
        if (this.cachedToString == null) {
          StringBuilder b = new StringBuilder("Fragments{");
          b.append("minuteWallet=").append(this.minuteWallet);
          b.append("}");
          this.cachedToString = b.toString();
        }
        return this.cachedToString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments) {
          PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments that = (PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments) o;
          return this.minuteWallet.equals(that.minuteWallet);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!this.hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= this.minuteWallet.hashCode();
          this.cachedHashCode = h;
          this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments> {
        public final MinuteWallet.Mapper minuteWalletFieldMapper = new MinuteWallet.Mapper();

        @Override
        public PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments map(ResponseReader reader, String conditionalType) {
          // conditionalType is ignored, and the wallet mapper is always applied to the reader.
          MinuteWallet minuteWallet = minuteWalletFieldMapper.map(reader);
          return new PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments(minuteWallet);
        }
      }
    }
  }
}
