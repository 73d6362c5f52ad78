/*
 * Defines a GraphQL mutation for the Apollo runtime that sends seven required string variables to
 * the configureCreditcard field and reads back an object whose fields come from
 * PaymentMethodFragment. The outer constructor null-checks the inputs and wraps them in Variables,
 * which exposes them both as an ordered map and through an InputFieldMarshaller. Responses go
 * through parse into Data.Mapper and then ConfigureCreditcard.Mapper, which reads __typename and
 * hands the rest of the object to the fragment's mapper. Data's marshaller walks the same path in
 * reverse, and each response type memoizes its toString and hashCode because its data fields are
 * final.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

import de.welderex.app.query.fragment.PaymentMethodFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigureCreditCardMutation implements Mutation<ConfigureCreditCardMutation.Data, ConfigureCreditCardMutation.Data, Operation.Variables> {
  // Whitespace runs in the document are collapsed to single spaces
  public static final String query = ("mutation ConfigureCreditCard($backurl: String!, $cardExpiryDate: String!, $cardType: String!, $errorurl: String!, $pseudocardpan: String!, $successurl: String!, $truncatedcardpan: String!) {\n"
      + "  configureCreditcard(backurl: $backurl, cardExpiryDate: $cardExpiryDate, cardType: $cardType, errorurl: $errorurl, pseudocardpan:$pseudocardpan, successurl: $successurl, truncatedcardpan:$truncatedcardpan) {\n"
      + "    __typename\n"
      + "    ...PaymentMethodFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment PaymentMethodFragment on PaymentMethod {\n"
      + "  __typename\n"
      + "  cardExpiryDate\n"
      + "  cardType\n"
      + "  truncatedcardpan\n"
      + "  id\n"
      + "  type\n"
      + "  redirecturl\n"
      + "  confirmedAt\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Returned by name(); the string matches the operation name declared in query.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "ConfigureCreditCard";
    }
  };

  /**
   * Built once by the constructor and returned by variables(), so every execution of this instance
   * sends the same values.
   */
  public final ConfigureCreditCardMutation.Variables variables;

  public ConfigureCreditCardMutation(@NotNull String backurl, @NotNull String cardExpiryDate,
      @NotNull String cardType, @NotNull String errorurl, @NotNull String pseudocardpan,
      @NotNull String successurl, @NotNull String truncatedcardpan) {
    // All seven checks run here because the Variables constructor stores its arguments without
    // checking them; a null fails at once with a message naming the parameter.
    Utils.checkNotNull(backurl, "backurl == null");
    Utils.checkNotNull(cardExpiryDate, "cardExpiryDate == null");
    Utils.checkNotNull(cardType, "cardType == null");
    Utils.checkNotNull(errorurl, "errorurl == null");
    Utils.checkNotNull(pseudocardpan, "pseudocardpan == null");
    Utils.checkNotNull(successurl, "successurl == null");
    Utils.checkNotNull(truncatedcardpan, "truncatedcardpan == null");
    variables = new ConfigureCreditCardMutation.Variables(backurl, cardExpiryDate, cardType, errorurl, pseudocardpan, successurl, truncatedcardpan);
  }

  @Override
  public String operationId() {
    return "9e6abd39eaacaa46f5be2551baf709d1e51b20fc10bbe17e493fad822afcb289";
  }

  @Override
  public String queryDocument() {
    return query;
  }

  @Override
  public ConfigureCreditCardMutation.Data wrapData(ConfigureCreditCardMutation.Data data) {
    return (ConfigureCreditCardMutation.Data) data;
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ConfigureCreditCardMutation.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Builder {
    public Builder() {
    }
  }

  /**
   * Holds the seven mutation inputs twice: as fields, which the marshaller writes, and in
   * valueMap, which serves lookups by name.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    public final String backurl;

    @NotNull
    public final String cardExpiryDate;

    @NotNull
    public final String cardType;

    @NotNull
    public final String errorurl;

    @NotNull
    public final String pseudocardpan;

    @NotNull
    public final String successurl;

    @NotNull
    public final String truncatedcardpan;

    /**
     * Insertion order follows the variable order in query. Transient keeps the map out of Java
     * serialization, and only the constructor fills it.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String backurl, @NotNull String cardExpiryDate, @NotNull String cardType,
        @NotNull String errorurl, @NotNull String pseudocardpan, @NotNull String successurl,
        @NotNull String truncatedcardpan) {
      this.backurl = backurl;
      this.cardExpiryDate = cardExpiryDate;
      this.cardType = cardType;
      this.errorurl = errorurl;
      this.pseudocardpan = pseudocardpan;
      this.successurl = successurl;
      this.truncatedcardpan = truncatedcardpan;
      this.valueMap.put("backurl", backurl);
      this.valueMap.put("cardExpiryDate", cardExpiryDate);
      this.valueMap.put("cardType", cardType);
      this.valueMap.put("errorurl", errorurl);
      this.valueMap.put("pseudocardpan", pseudocardpan);
      this.valueMap.put("successurl", successurl);
      this.valueMap.put("truncatedcardpan", truncatedcardpan);
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view; it still reflects the backing map, but that map is written
      // only during construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes each variable as a string under its GraphQL name, in the same order as valueMap;
      // the names must match the $-variables declared in query.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("backurl", backurl);
          writer.writeString("cardExpiryDate", cardExpiryDate);
          writer.writeString("cardType", cardType);
          writer.writeString("errorurl", errorurl);
          writer.writeString("pseudocardpan", pseudocardpan);
          writer.writeString("successurl", successurl);
          writer.writeString("truncatedcardpan", truncatedcardpan);
        }
      };
    }
  }

  /**
   * Top-level response holding the single configureCreditcard field, which may be null.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] fields;

    static {
      // Each argument is described as {kind: Variable, variableName: name} rather than a literal
      // value, so the runtime resolves it by name from Variables.valueMap. The seven entries
      // mirror the argument list in query.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(7);
      UnmodifiableMapBuilder<String, Object> backurlArgument = new UnmodifiableMapBuilder<>(2);
      backurlArgument.put("kind", "Variable");
      backurlArgument.put("variableName", "backurl");
      arguments.put("backurl", backurlArgument.build());
      UnmodifiableMapBuilder<String, Object> cardExpiryDateArgument = new UnmodifiableMapBuilder<>(2);
      cardExpiryDateArgument.put("kind", "Variable");
      cardExpiryDateArgument.put("variableName", "cardExpiryDate");
      arguments.put("cardExpiryDate", cardExpiryDateArgument.build());
      UnmodifiableMapBuilder<String, Object> cardTypeArgument = new UnmodifiableMapBuilder<>(2);
      cardTypeArgument.put("kind", "Variable");
      cardTypeArgument.put("variableName", "cardType");
      arguments.put("cardType", cardTypeArgument.build());
      UnmodifiableMapBuilder<String, Object> errorurlArgument = new UnmodifiableMapBuilder<>(2);
      errorurlArgument.put("kind", "Variable");
      errorurlArgument.put("variableName", "errorurl");
      arguments.put("errorurl", errorurlArgument.build());
      UnmodifiableMapBuilder<String, Object> pseudocardpanArgument = new UnmodifiableMapBuilder<>(2);
      pseudocardpanArgument.put("kind", "Variable");
      pseudocardpanArgument.put("variableName", "pseudocardpan");
      arguments.put("pseudocardpan", pseudocardpanArgument.build());
      UnmodifiableMapBuilder<String, Object> successurlArgument = new UnmodifiableMapBuilder<>(2);
      successurlArgument.put("kind", "Variable");
      successurlArgument.put("variableName", "successurl");
      arguments.put("successurl", successurlArgument.build());
      UnmodifiableMapBuilder<String, Object> truncatedcardpanArgument = new UnmodifiableMapBuilder<>(2);
      truncatedcardpanArgument.put("kind", "Variable");
      truncatedcardpanArgument.put("variableName", "truncatedcardpan");
      arguments.put("truncatedcardpan", truncatedcardpanArgument.build());
      // The true flag marks the field optional, which matches the @Nullable field below.
      fields = new ResponseField[] {
        ResponseField.forObject("configureCreditcard", "configureCreditcard", arguments.build(), true, Collections.emptyList())
      };
    }

    @Nullable
    public final ConfigureCreditcard configureCreditcard;

    /**
     * Caches toString; volatile makes a value written by one thread visible to others, and a race
     * only recomputes an equal string.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set after $hashCode, so under volatile ordering a thread that sees true also sees the stored
     * hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable ConfigureCreditcard configureCreditcard) {
      this.configureCreditcard = configureCreditcard;
    }

    public @Nullable ConfigureCreditcard configureCreditcard() {
      return this.configureCreditcard;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null configureCreditcard is written as a null object. Otherwise __typename is
          // written first, and the fragment's own marshaller writes its fields into the same
          // writer, so they sit beside __typename as they do in the response.
          writer.writeObject(fields[0], configureCreditcard == null ? null : new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
              writer.writeString(ConfigureCreditcard.fields[0], configureCreditcard.typename);
              ConfigureCreditcard.Fragments fragments = configureCreditcard.fragments;
              Objects.requireNonNull(fragments);
              PaymentMethodFragment paymentMethodFragment = fragments.paymentMethodFragment;
              if (paymentMethodFragment != null) {
                paymentMethodFragment.marshaller().marshal(writer);
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "configureCreditcard=" + configureCreditcard
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equality depends only on configureCreditcard and treats two nulls as equal; the memo
      // fields are ignored.
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.configureCreditcard == null) ? (that.configureCreditcard == null) : this.configureCreditcard.equals(that.configureCreditcard));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked value: with a null configureCreditcard, h is 1 * 1000003 ^ 0 = 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (configureCreditcard == null) ? 0 : configureCreditcard.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Declared without a type argument, so map returns Object; responseFieldMapper exposes it as a
     * mapper of Data.
     */
    public static final class Mapper implements ResponseFieldMapper {
      public final ConfigureCreditcard.Mapper configureCreditcardFieldMapper = new ConfigureCreditcard.Mapper();

      @Override
      public Object map(ResponseReader reader) {
        // The reader calls the ObjectReader only when the object is present, and each call reuses
        // configureCreditcardFieldMapper; an absent or null field gives a null
        // configureCreditcard.
        final ConfigureCreditcard configureCreditcard = reader.readObject(fields[0], new ResponseReader.ObjectReader<ConfigureCreditcard>() {
          @Override
          public ConfigureCreditcard read(ResponseReader reader) {
            return configureCreditcardFieldMapper.map(reader);
          }
        });
        return new Data(configureCreditcard);
      }
    }
  }

  /**
   * Models the object returned by configureCreditcard: its __typename plus the
   * PaymentMethodFragment fields, grouped under Fragments.
   */
  public static class ConfigureCreditcard {
    /**
     * Both entries use the __typename key. The first reads it as a required string; the second is
     * the fragment spread on the PaymentMethod type, whose fields are read from the same object.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaymentMethod"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are required, and the mapper relies on these checks to reject a response that
     * lacks __typename or fragment data.
     */
    public ConfigureCreditcard(@NotNull String typename, @NotNull Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "ConfigureCreditcard{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ConfigureCreditcard) {
        ConfigureCreditcard that = (ConfigureCreditcard) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = (h * 1000003) ^ field.hashCode(), and int overflow wraps.
      // For example, a typename hash of 0 gives 1000003, which is multiplied by 1000003 again and
      // then XORed with the fragments hash.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ConfigureCreditcard> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ConfigureCreditcard map(ResponseReader reader) {
        // __typename is read through fields[0]; fields[1] then hands the same object to the
        // conditional reader, which passes the type name to the callback.
        final String __typename = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Uses the fragment mapper held by fragmentsFieldMapper directly instead of
            // Fragments.Mapper.map, so the conditional type name is not consulted; the null check
            // names the missing fragment before Fragments is built.
            PaymentMethodFragment paymentMethodFragment = fragmentsFieldMapper.paymentMethodFragmentFieldMapper.map(reader);
            Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            return new Fragments(paymentMethodFragment);
          }
        });
        // If the conditional read yields null, the constructor rejects it.
        return new ConfigureCreditcard(__typename, fragments);
      }
    }

    /**
     * Groups the fragment data spread into ConfigureCreditcard; the PaymentMethodFragment is
     * required.
     */
    public static class Fragments {
      @NotNull
      public final PaymentMethodFragment paymentMethodFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PaymentMethodFragment paymentMethodFragment) {
        Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
        this.paymentMethodFragment = paymentMethodFragment;
      }

      public @NotNull PaymentMethodFragment paymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.paymentMethodFragment.equals(that.paymentMethodFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The result is 1000003 ^ paymentMethodFragment.hashCode(), computed once and then reused.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Maps the fragment from the reader's current object. conditionalType is ignored, and the
       * Fragments constructor rejects a null result.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final PaymentMethodFragment.Mapper paymentMethodFragmentFieldMapper = new PaymentMethodFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          PaymentMethodFragment paymentMethodFragment = paymentMethodFragmentFieldMapper.map(reader);
          return new Fragments(paymentMethodFragment);
        }
      }
    }
  }
}
