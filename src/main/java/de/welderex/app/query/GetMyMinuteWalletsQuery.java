/*
 * Defines a GraphQL query with no variables that fetches the caller's minute wallets, and maps its
 * JSON response to immutable Java objects and back. Apollo calls parse, which builds Data through
 * Data.Mapper. That mapper reads the myMinuteWallets list, and each element goes through
 * MyMinuteWallet.Mapper, which reads __typename and then passes the reader to the shared
 * MinuteWallet fragment mapper. Data.marshaller goes the other way and writes each wallet back
 * out. Every value class caches toString and hashCode in volatile fields, so instances must not
 * change after they are built.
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

import de.welderex.app.query.fragment.MinuteWallet;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SuppressWarnings("all")
public final class GetMyMinuteWalletsQuery implements Query<GetMyMinuteWalletsQuery.Data, GetMyMinuteWalletsQuery.Data, Operation.Variables> {
  /**
   * Returned by operationId(); a fixed identifier tied to this exact query text, so it must change
   * whenever QUERY_DOCUMENT changes.
   */
  public static final String OPERATION_ID =
      "1d6bc15e72094081ccfd3cf40cf7a33173cb3eb0135c62694b15dc2e2dc7e4c1";

  // Whitespace in the document is collapsed to single spaces
  public static final String QUERY_DOCUMENT = "query getMyMinuteWallets {\n  myMinuteWallets {\n    __typename\n    ...MinuteWallet\n  }\n}\nfragment MinuteWallet on MinuteWallet {\n  __typename\n  id\n  remainingMinutes\n  expiresAt\n  updatedAt\n  active\n  voucherCode {\n    __typename\n    id\n  }\n  flexibleTimePackage {\n    __typename\n    ...FlexibleTimePackage\n  }\n}\nfragment FlexibleTimePackage on FlexibleTimePackage {\n  __typename\n  expiresAfterDays\n  hexColor\n  altHexColor\n  id\n  imageUrl\n  minutes\n  name\n  totalCents\n  vatPercent\n}"
      .replaceAll("\\s *", " ");

  /**
   * The name Apollo reports for this operation; it matches the name after "query" in
   * QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getMyMinuteWallets";
    }
  };

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // The document is built once at class load. The regex replaces each whitespace character plus
    // any spaces after it with one space, so "{\n  myMinuteWallets" becomes "{ myMinuteWallets".
    // The MinuteWallet and FlexibleTimePackage fragment definitions must stay in the text, because
    // GraphQL requires every spread fragment to be defined in the same document.
    return QUERY_DOCUMENT;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Passes this operation to Apollo's generic parser, which builds Data from the response body.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Without explicit adapters, custom scalars are handled by ScalarTypeAdapters.DEFAULT.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the shared empty variable set is sent.
    return Operation.EMPTY_VARIABLES;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call returns a new mapper, and that mapper creates its own nested mappers.
    return new Data.Mapper();
  }

  @Override
  public GetMyMinuteWalletsQuery.Data wrapData(GetMyMinuteWalletsQuery.Data data) {
    // Raw and wrapped data are the same type here, so the value is returned unchanged; the cast
    // has no effect.
    return (Data) data;
  }

  /**
   * Empty: the query has no variables to set.
   */
  public static final class Builder {
  }

  public static class Data implements Operation.Data {
    /**
     * The only top-level field. The true argument marks it optional, which matches the nullable
     * myMinuteWallets, and the empty conditions list means it is always read.
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forList("myMinuteWallets", "myMinuteWallets", null, true, Collections.emptyList())
    };

    @Nullable
    public final List<MyMinuteWallet> myMinuteWallets;

    /**
     * Caches the toString result. Transient keeps it out of serialized form, and volatile makes it
     * visible to other threads once it is set.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Written after $hashCode; because both are volatile, a thread that reads true also sees the
     * stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    /**
     * The list is stored as given and is not copied; null means the response carried no list.
     */
    public Data(@Nullable List<MyMinuteWallet> myMinuteWallets) {
      this.myMinuteWallets = myMinuteWallets;
    }

    public @Nullable List<MyMinuteWallet> myMinuteWallets() {
      return this.myMinuteWallets;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(fields[0], myMinuteWallets, new ResponseWriter.ListWriter() {
            @Override
            public void write(List value, ResponseWriter.ListItemWriter listItemWriter) {
              // A null element makes requireNonNull throw NullPointerException, which stops
              // marshalling partway through the list.
              for (Object item : value) {
                MyMinuteWallet wallet = (MyMinuteWallet) item;
                Objects.requireNonNull(wallet);
                // Each wallet is written as a nested object by
                // GetMyMinuteWalletsQueryMyMinuteWalletMarshaller.
                listItemWriter.writeObject(new GetMyMinuteWalletsQueryMyMinuteWalletMarshaller(wallet));
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards. Because the list is not copied,
      // later changes to its contents do not appear in the cached text. Two threads calling at
      // once may both build it, but they produce equal strings.
      if ($toString == null) {
        $toString = new StringBuilder()
          .append("Data{")
          .append("myMinuteWallets=").append(myMinuteWallets)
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
        GetMyMinuteWalletsQuery.Data that = (GetMyMinuteWalletsQuery.Data) o;
        // Equal when both lists are null, or when List.equals finds them equal element by element.
        return ((this.myMinuteWallets == null) ? (that.myMinuteWallets == null) : this.myMinuteWallets.equals(that.myMinuteWallets));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Worked example: h starts at 1, becomes 1000003 after the multiply, and is then XORed with
      // the list hash, so a null list gives 1000003. The result is cached, so later changes to the
      // list do not affect it.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (myMinuteWallets == null) ? 0 : myMinuteWallets.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper; the list reader below receives this whole mapper instance.
       */
      public final GetMyMinuteWalletsQuery.MyMinuteWallet.Mapper myMinuteWalletFieldMapper = new GetMyMinuteWalletsQuery.MyMinuteWallet.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The list reader is given this mapper, so myMinuteWalletFieldMapper is reachable while
        // the list elements are read.
        List<MyMinuteWallet> myMinuteWallets = reader.readList(fields[0], new GetMyMinuteWalletsQueryMyMinuteWalletListReader(this));
        return new Data(myMinuteWallets);
      }
    }
  }

  public static class MyMinuteWallet {
    /**
     * fields[0] reads __typename as a required string, since false marks it as not optional.
     * fields[1] is a fragment entry keyed on __typename whose type condition is only
     * "MinuteWallet".
     */
    public static final ResponseField[] fields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("MinuteWallet"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Each argument is checked before it is stored; a null argument throws with the matching
     * message.
     */
    public MyMinuteWallet(@NotNull String typename, @NotNull Fragments fragments) {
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
          .append("MyMinuteWallet{")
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
      if (o instanceof MyMinuteWallet) {
        GetMyMinuteWalletsQuery.MyMinuteWallet that = (GetMyMinuteWalletsQuery.MyMinuteWallet) o;
        // typename and fragments cannot be null after construction, so they are compared without
        // null checks.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // h = ((1 * 1000003) ^ typename hash) * 1000003 ^ fragments hash. Int overflow wraps
      // silently, and swapping the two steps would change the result.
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

    public static final class Mapper implements ResponseFieldMapper<MyMinuteWallet> {
      public final GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments.Mapper fragmentsFieldMapper = new GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments.Mapper();

      @Override
      public MyMinuteWallet map(ResponseReader reader) {
        String typename = reader.readString(MyMinuteWallet.fields[0]);
        // conditionalType is ignored, so every element is read as a MinuteWallet. This path calls
        // the inner fragment mapper directly rather than going through Fragments.Mapper.map.
        Fragments fragments = reader.readConditional(MyMinuteWallet.fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            MinuteWallet minuteWallet = fragmentsFieldMapper.minuteWalletFieldMapper.map(reader);
            // A null fragment fails here with a message naming minuteWallet, before the Fragments
            // constructor checks it again.
            Utils.checkNotNull(minuteWallet, "minuteWallet == null");
            return new Fragments(minuteWallet);
          }
        });
        return new MyMinuteWallet(typename, fragments);
      }
    }

    /**
     * Holds the MinuteWallet fragment read for one element; the fields that fragment selects are
     * reached through minuteWallet().
     */
    public static class Fragments {
      @NotNull
      public final MinuteWallet minuteWallet;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull MinuteWallet minuteWallet) {
        Utils.checkNotNull(minuteWallet, "minuteWallet == null");
        this.minuteWallet = minuteWallet;
      }

      public @NotNull MinuteWallet minuteWallet() {
        return this.minuteWallet;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder()
            .append("Fragments{")
            .append("minuteWallet=").append(minuteWallet)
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
          GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments that = (GetMyMinuteWalletsQuery.MyMinuteWallet.Fragments) o;
          return this.minuteWallet.equals(that.minuteWallet);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // The hash is 1000003 XOR the fragment's hash, so it can only be as stable as
        // MinuteWallet.hashCode.
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= minuteWallet.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final MinuteWallet.Mapper minuteWalletFieldMapper = new MinuteWallet.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Unlike the conditional reader in MyMinuteWallet.Mapper, this method has no null check
          // of its own and relies on the constructor to reject a null fragment.
          MinuteWallet minuteWallet = minuteWalletFieldMapper.map(reader);
          return new Fragments(minuteWallet);
        }
      }
    }
  }
}
