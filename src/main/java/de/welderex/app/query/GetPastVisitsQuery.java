/*
 * Defines a variable-free GraphQL query for the caller's past visits, and maps its JSON response
 * to immutable objects and back. Parsing starts in parse, goes through Data.Mapper to read the
 * myPastVisits list, and then through MyPastVisit.Mapper for each element. That mapper reads
 * __typename and passes the reader to the shared PastVisitFragment mapper. Data.marshaller
 * reverses the path, writing each visit through its own marshaller. Each value class caches
 * toString and hashCode on first use, so instances are treated as fixed once built.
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

import de.welderex.app.query.fragment.PastVisitFragment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class GetPastVisitsQuery implements Query<GetPastVisitsQuery.Data, GetPastVisitsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); a fixed identifier tied to this query text, which has to change
   * together with QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID =
      "60a56438785f142423d81dee591de3abad547cb37eadfaba66214a6a050465d0";

  // Whitespace in the document is collapsed to single spaces
  public static final String QUERY_DOCUMENT = "query getPastVisits {\n  myPastVisits {\n    __typename\n    ...PastVisitFragment\n  }\n}\nfragment PastVisitFragment on PastVisit {\n  __typename\n  checkedInAt\n  checkedOutAt\n  id\n  invoicedMinutes\n  outcome\n  minuteWalletTransactions {\n    __typename\n    deduction\n    id\n    minutes\n    minuteWallet {\n      __typename\n      ...MinuteWallet\n    }\n  }\n  space {\n    __typename\n    ...AccessSpace\n  }\n  totalCents\n  vatPercent\n  prepTimeInMinutes\n  discountedMinutes\n  basePriceCents\n}\nfragment AccessSpace on Space {\n  __typename\n  id\n  name\n  long\n  lat\n  provider {\n    __typename\n    name\n  }\n}\nfragment MinuteWallet on MinuteWallet {\n  __typename\n  id\n  remainingMinutes\n  expiresAt\n  updatedAt\n  active\n  voucherCode {\n    __typename\n    id\n  }\n  flexibleTimePackage {\n    __typename\n    ...FlexibleTimePackage\n  }\n}\nfragment FlexibleTimePackage on FlexibleTimePackage {\n  __typename\n  expiresAfterDays\n  hexColor\n  altHexColor\n  id\n  imageUrl\n  minutes\n  name\n  totalCents\n  vatPercent\n}"
      .replaceAll("\\s *", " ");

  /**
   * Reported as the operation name; it must match the name after "query" in the document text.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getPastVisits";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The text is collapsed once at class load: each whitespace character plus the spaces after it
    // becomes one space, so "\n  myPastVisits" becomes " myPastVisits". PastVisitFragment spreads
    // MinuteWallet and AccessSpace, and MinuteWallet in turn spreads FlexibleTimePackage. GraphQL
    // needs every fragment that is reached this way to be defined in the same document, so all
    // four definitions must stay in the text.
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Hands this operation to Apollo's generic parser, which produces Data from the response body.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Custom scalars fall back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    // Nothing is parameterized, so the shared empty variable set is sent.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper is built on every call, and it creates its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public GetPastVisitsQuery.Data wrapData(GetPastVisitsQuery.Data data) {
    // Raw and wrapped data share one type, so the argument is returned as is.
    return (Data) data;
  }

  /**
   * Empty, because the query takes no variables.
   */
  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * The true argument marks myPastVisits as optional, which matches the nullable field below;
     * with no conditions it is always read.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forList("myPastVisits", "myPastVisits", null, true, Collections.emptyList())
    };

    @Nullable
    public final List<MyPastVisit> myPastVisits;

    /**
     * Caches toString. Transient keeps it out of serialization, and volatile publishes it to other
     * threads.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is stored. Since both fields are volatile, a reader that sees true
     * also sees the finished hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list reference is kept without copying, and null is allowed.
     */
    public Data(@Nullable List<MyPastVisit> myPastVisits) {
      this.myPastVisits = myPastVisits;
    }

    public @Nullable List<MyPastVisit> myPastVisits() {
      return this.myPastVisits;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(fields[0], myPastVisits, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // Each element must be a non-null MyPastVisit. A null element throws
              // NullPointerException and ends marshalling partway through.
              for (Object item : value) {
                MyPastVisit visit = (MyPastVisit) item;
                Objects.requireNonNull(visit);
                // Each visit becomes a nested object written by
                // GetPastVisitsQueryMyPastVisitMarshaller.
                listItemWriter.writeObject(new GetPastVisitsQueryMyPastVisitMarshaller(visit));
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // Built on the first call and reused after that. The list is not copied, so edits to it
      // after that call are not reflected. A race between threads can build the string twice, but
      // both copies are equal.
      if ($toString == null) {
        $toString = new StringBuilder()
          .append("Data{")
          .append("myPastVisits=").append(myPastVisits)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        GetPastVisitsQuery.Data that = (GetPastVisitsQuery.Data) o;
        // Two results match when both lists are null or when List.equals reports them equal.
        return ((this.myPastVisits == null) ? (that.myPastVisits == null) : this.myPastVisits.equals(that.myPastVisits));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // With a null list the hash is 1 * 1000003 = 1000003; otherwise it is 1000003 XOR the list
      // hash. It is computed once, so later list changes leave it stale.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (myPastVisits == null) ? 0 : myPastVisits.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One visit mapper per Data.Mapper; the list reader below receives this mapper, which makes
       * the visit mapper reachable while elements are read.
       */
      public final GetPastVisitsQuery.MyPastVisit.Mapper myPastVisitFieldMapper = new GetPastVisitsQuery.MyPastVisit.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        List<MyPastVisit> myPastVisits = reader.readList(fields[0], new GetPastVisitsQueryMyPastVisitListReader(this));
        return new Data(myPastVisits);
      }
    }
  }

  public static class MyPastVisit {
    /**
     * fields[0] is a required __typename string, since false marks it as not optional. fields[1]
     * is a fragment entry keyed on __typename with the single type condition "PastVisit".
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("PastVisit"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Rejects a null typename or null fragments before storing anything, throwing with the given
     * message.
     */
    public MyPastVisit(@NotNull String typename, @NotNull Fragments fragments) {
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
        $toString = new StringBuilder()
          .append("MyPastVisit{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyPastVisit) {
        GetPastVisitsQuery.MyPastVisit that = (GetPastVisitsQuery.MyPastVisit) o;
        // Both fields are non-null by construction, so equals is called on them directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash, and int overflow wraps
      // without error. The order of the steps is part of the result.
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

    public static final class Mapper implements ResponseFieldMapper<MyPastVisit> {
      public final GetPastVisitsQuery.MyPastVisit.Fragments.Mapper fragmentsFieldMapper = new GetPastVisitsQuery.MyPastVisit.Fragments.Mapper();

      @Override
      public MyPastVisit map(ResponseReader reader) {
        String typename = reader.readString(MyPastVisit.fields[0]);
        // The type name passed to the reader is not consulted, so every element is mapped as a
        // PastVisitFragment through the inner mapper, skipping Fragments.Mapper.map.
        Fragments fragments = reader.readConditional(MyPastVisit.fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            PastVisitFragment pastVisitFragment = fragmentsFieldMapper.pastVisitFragmentFieldMapper.map(reader);
            // A null fragment fails here with a message naming pastVisitFragment, before the
            // constructor repeats the check.
            Utils.checkNotNull(pastVisitFragment, "pastVisitFragment == null");
            return new Fragments(pastVisitFragment);
          }
        });
        return new MyPastVisit(typename, fragments);
      }
    }

    /**
     * Wraps the PastVisitFragment read for one visit; the visit's selected fields are reached
     * through pastVisitFragment().
     */
    public static class Fragments {
      @NotNull
      public final PastVisitFragment pastVisitFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull PastVisitFragment pastVisitFragment) {
        Utils.checkNotNull(pastVisitFragment, "pastVisitFragment == null");
        this.pastVisitFragment = pastVisitFragment;
      }

      public @NotNull PastVisitFragment pastVisitFragment() {
        return this.pastVisitFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
            .append("Fragments{")
            .append("pastVisitFragment=").append(pastVisitFragment)
            .append("}")
            .toString();
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          GetPastVisitsQuery.MyPastVisit.Fragments that = (GetPastVisitsQuery.MyPastVisit.Fragments) o;
          return this.pastVisitFragment.equals(that.pastVisitFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The result is 1000003 XOR the fragment's hash, so it relies on
        // PastVisitFragment.hashCode being stable.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= pastVisitFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final PastVisitFragment.Mapper pastVisitFragmentFieldMapper = new PastVisitFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Has no null check of its own and depends on the Fragments constructor to reject null.
          // It shares PastVisitFragment.Mapper with the conditional path above.
          PastVisitFragment pastVisitFragment = pastVisitFragmentFieldMapper.map(reader);
          return new Fragments(pastVisitFragment);
        }
      }
    }
  }
}
