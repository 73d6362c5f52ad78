/*
 * Defines a GraphQL query for the Apollo client that asks for the available payment types and the
 * current user's payment method, whose fields come from PaymentMethodFragment. The operation
 * methods supply the query text, name and identifier. parse hands the response source to
 * SimpleOperationResponseParser together with this query, whose responseFieldMapper builds Data.
 * Reading runs from Data.Mapper through Me.Mapper and PaymentMethod.Mapper into the fragment's
 * mapper, each reading its own FIELDS array by index, and the marshallers write back in the same
 * order. Each response class keeps its values in final fields and computes toString and hashCode
 * lazily into volatile transient cache fields.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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
import java.io.IOException;

import de.welderex.app.query.fragment.PaymentMethodFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class GetPaymentMethodQuery implements Query<GetPaymentMethodQuery.Data, GetPaymentMethodQuery.Data, Operation.Variables> {
  /**
   * The alias "payments: availablePaymentTypes" makes the response key "payments", which is the
   * response name of Data.FIELDS[0]. The fragment is defined in the same text, so the spread
   * inside paymentMethod resolves without any other document.
   */
  private static final String OPERATION_DEFINITION = "query getPaymentMethod {\n"
      + "  payments: availablePaymentTypes\n"
      + "  me {\n"
      + "    __typename\n"
      + "    paymentMethod {\n"
      + "      __typename\n"
      + "      ...PaymentMethodFragment\n"
      + "    }\n"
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
      + "}";

  // Replaces each whitespace character and the spaces following it with a single space.
  public static final String QUERY_DOCUMENT = OPERATION_DEFINITION.replaceAll("\\s *", " ");

  /**
   * Must match the name after "query" in OPERATION_DEFINITION.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override public String name() {
      return "getPaymentMethod";
    }
  };

  /**
   * A constant that is not derived from the query text at runtime, so editing OPERATION_DEFINITION
   * does not change it.
   */
  @Override public String operationId() {
    return "8396437b8f3594383bb87cb5cebc98d9e3dcee69652cbe3084da1c97ce5d977e";
  }

  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * The query's data type and its wrapped type are both Data, so the value passes through
   * unchanged.
   */
  @Override public Data wrapData(Data data) {
    return data;
  }

  /**
   * The query declares no variables, so the shared empty instance is returned.
   */
  @Override public Operation.Variables variables() {
    return Operation.EMPTY_VARIABLES;
  }

  /**
   * A new mapper is made on each call, and its nested mappers are built along with it.
   */
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<GetPaymentMethodQuery.Data> parse(BufferedSource source) throws IOException {
    // Uses the default scalar adapters, so only built-in scalar handling is applied.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Has no fields, matching a query that takes no variables.
   */
  public static final class Builder {
    public Builder() {
    }
  }

  public static class Data implements Operation.Data {

    /**
     * The marshaller and the mapper reach these entries by index, so FIELDS[0] must stay payments
     * and FIELDS[1] must stay me. The true flag marks both as optional.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forList("payments", "availablePaymentTypes", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("me", "me", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable List<String> payments;

    public final @Nullable Me me;

    /**
     * transient keeps the caches out of Java serialization, and volatile makes a write from one
     * thread visible to others. Two threads that race may both compute the value, but they get the
     * same result.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
     */
    public transient volatile boolean hashCalculated;

    public Data(@Nullable List<String> payments, @Nullable Me me) {
      this.payments = payments;
      this.me = me;
    }

    public @Nullable List<String> payments() {
      return this.payments;
    }

    public @Nullable Me me() {
      return this.me;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The list writer casts each raw item to String, so payments may hold only strings.
          writer.writeList(FIELDS[0], payments, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listWriter) {
              for (String $item : (List<String>) items) {
                listWriter.writeString($item);
              }
            }
          });
          // A null me is written as a null object. Otherwise, me writes its own fields through its
          // marshaller.
          writer.writeObject(FIELDS[1], me != null ? me.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first use and then reused, so later calls return the same string.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "payments=" + payments + ", "
          + "me=" + me
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe field comparison: two null payments lists count as equal, while null and an
        // empty list do not.
        return ((this.payments == null) ? (that.payments == null) : this.payments.equals(that.payments))
         && ((this.me == null) ? (that.me == null) : this.me.equals(that.me));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example with both fields null: h = 1 × 1000003 = 1000003, XOR 0 leaves it
      // unchanged, then × 1000003 overflows int to -721379959, and XOR 0 gives that as the cached
      // hash.
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= (payments == null) ? 0 : payments.hashCode();
        h *= 1000003;
        h ^= (me == null) ? 0 : me.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once for each Data.Mapper and reused on every map call.
       */
      public final Me.Mapper meMapper = new Me.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list item is read as a plain string.
        final List<String> payments = reader.readList(FIELDS[0], new ResponseReader.ListReader<String>() {
          @Override
          public String read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readString();
          }
        });
        final Me me = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<Me>() {
          @Override
          public Me read(ResponseReader reader) {
            return meMapper.map(reader);
          }
        });
        // A Data is built even when both fields come back null.
        return new Data(payments, me);
      }
    }
  }

  public static class Me {

    /**
     * __typename has its optional flag set to false, so it is required, while paymentMethod may be
     * null. The marshaller and the mapper index this array, so the order matters.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String typename;

    public final @Nullable PaymentMethod paymentMethod;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCalculated;

    public Me(@NotNull String typename, @Nullable PaymentMethod paymentMethod) {
      // Utils.checkNotNull rejects a null __typename, so a response that lacks it fails here
      // instead of later in equals or hashCode.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.paymentMethod = paymentMethod;
    }

    public @Nullable PaymentMethod paymentMethod() {
      return this.paymentMethod;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // A null payment method is written as null. Otherwise, it writes its own fields,
          // including the fragment's.
          writer.writeObject(FIELDS[1], paymentMethod != null ? paymentMethod.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Me{"
          + "__typename=" + typename + ", "
          + "paymentMethod=" + paymentMethod
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Me) {
        Me that = (Me) o;
        // typename is compared directly because the constructor guarantees it is not null.
        return this.typename.equals(that.typename)
         && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Me> {
      public final PaymentMethod.Mapper paymentMethodMapper = new PaymentMethod.Mapper();

      @Override
      public Me map(ResponseReader reader) {
        // If __typename is missing, the Me constructor below throws.
        final String typename = reader.readString(FIELDS[0]);
        final PaymentMethod paymentMethod = reader.readObject(FIELDS[1], new ResponseReader.ObjectReader<PaymentMethod>() {
          @Override
          public PaymentMethod read(ResponseReader reader) {
            return paymentMethodMapper.map(reader);
          }
        });
        return new Me(typename, paymentMethod);
      }
    }
  }

  public static class PaymentMethod {

    /**
     * Both entries use the response name __typename. The second is a fragment entry limited to the
     * type "PaymentMethod", and readConditional uses it to decide how to read the fragment.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PaymentMethod"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCalculated;

    /**
     * Both arguments are required, so a PaymentMethod always carries its fragment data.
     */
    public PaymentMethod(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], typename);
          // The fragment writes into the same writer, so its fields sit beside __typename in one
          // object and are not nested.
          fragments.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "PaymentMethod{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCalculated) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCalculated = true;
      }
      return cachedHashCode;
    }

    /**
     * Gives typed access to the fields selected by PaymentMethodFragment for this payment method.
     */
    public static class Fragments {

      public final @NotNull PaymentMethodFragment paymentMethodFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCalculated;

      public Fragments(@NotNull PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
      }

      public @NotNull PaymentMethodFragment paymentMethodFragment() {
        return this.paymentMethodFragment;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            // The constructor already rejects null, so for constructed instances this check always
            // passes.
            final PaymentMethodFragment $paymentMethodFragment = paymentMethodFragment;
            if ($paymentMethodFragment != null) {
              $paymentMethodFragment.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "paymentMethodFragment=" + paymentMethodFragment
            + "}";
        }
        return cachedToString;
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
        if (!hashCalculated) {
          int h = 1;
          h *= 1000003;
          h ^= paymentMethodFragment.hashCode();
          cachedHashCode = h;
          hashCalculated = true;
        }
        return cachedHashCode;
      }

      /**
       * conditionalType is ignored, and PaymentMethodFragment is always mapped.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final PaymentMethodFragment.Mapper paymentMethodFragmentMapper = new PaymentMethodFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader,
            String conditionalType) {
          PaymentMethodFragment paymentMethodFragment = paymentMethodFragmentMapper.map(reader);
          // Fails if the fragment mapper returns null, instead of passing null on to the
          // constructor.
          Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
          return new Fragments(paymentMethodFragment);
        }
      }
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentMethod> {
      public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

      @Override
      public PaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString(FIELDS[0]);
        // The callback repeats Fragments.Mapper.map inline. It reuses that mapper's fragment
        // mapper and ignores conditionalType. If this read yields null, the PaymentMethod
        // constructor below throws.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            PaymentMethodFragment paymentMethodFragment = fragmentsMapper.paymentMethodFragmentMapper.map(reader);
            Utils.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
            return new Fragments(paymentMethodFragment);
          }
        });
        // The constructor rejects a null typename or null fragments, so a payment method without
        // __typename or fragment data cannot be built.
        return new PaymentMethod(typename, fragments);
      }
    }
  }
}
