/*
 * Defines the parameterless DeleteAccount GraphQL mutation for the Apollo client and converts its
 * JSON response to and from immutable value objects. The client reads the query text, operation
 * name, fixed operation id and empty variables from the outer class. parse hands the response to
 * Apollo's parser, which drives Data.Mapper, and that mapper delegates the nested deleteAccount
 * object to DeleteAccount.Mapper. Going the other way, each level's marshaller writes its fields
 * back through a ResponseWriter in the order of its fields array. Data and DeleteAccount hold only
 * final fields and compute their hash code and string form once, on first use.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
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

import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The GraphQL mutation definition class.
 */
@SuppressWarnings("WeakerAccess")
public final class DeleteAccountMutation implements Mutation<DeleteAccountMutation.Data, DeleteAccountMutation.Data, Operation.Variables> {

  /**
   * The regex replaces each whitespace character, plus any spaces after it, with one space, so the
   * text is sent on a single line; for example "{\n  deleteAccount" becomes "{ deleteAccount".
   */
  public static final String queryDocument = ("mutation DeleteAccount {\n"
        + "  deleteAccount {\n"
        + "    __typename\n"
        + "    status\n"
        + "  }\n"
        + "}").replaceAll("\\s *", " ");

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "DeleteAccount";
    }
  };

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public DeleteAccountMutation.Data wrapData(final DeleteAccountMutation.Data data) {
    // The operation's data type and wrapped type are both Data, so the cast changes nothing and
    // the parsed object is returned unchanged.
    return (Data) data;
  }

  @Override
  public String operationId() {
    return "efc499453aeca199cd0abb8e6301bea815cc48f9c37eb14119b616efe3e6396a";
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
    // Convenience overload that parses with ScalarTypeAdapters.DEFAULT; every leaf field this
    // mutation reads is a plain string.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    // The document declares no variables, so the shared empty instance is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * The forObject arguments are the response key, the schema field name, no arguments, optional
     * set to true so a null value is accepted, and no conditions.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("deleteAccount", "deleteAccount", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable public final DeleteAccount deleteAccount;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * A separate flag is needed because 0 is a valid hash code and cannot mean "not yet computed".
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable final DeleteAccount deleteAccount) {
      this.deleteAccount = deleteAccount;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // When deleteAccount is null, null is passed instead of a nested marshaller, so the
          // writer records a null value for the field.
          writer.writeObject(fields[0], deleteAccount != null ? deleteAccount.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return ((this.deleteAccount == null) ? (that.deleteAccount == null) : this.deleteAccount.equals(that.deleteAccount));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The hash is written before the volatile flag, so a thread that sees the flag set also sees
      // the hash. Threads that race here compute the same value from the final field. With
      // deleteAccount null, the result is 1 * 1000003 ^ 0 = 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (deleteAccount == null) ? 0 : deleteAccount.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // The text is built on the first call and reused afterwards. It embeds DeleteAccount's own
      // string, e.g. Data{deleteAccount=DeleteAccount{__typename=T, status=null}}.
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "deleteAccount=" + deleteAccount
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One nested mapper is created per Data.Mapper and reused on every map call.
       */
      public final DeleteAccount.Mapper deleteAccountFieldMapper = new DeleteAccount.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // readObject hands the nested JSON object to the callback, which delegates to
        // DeleteAccount.Mapper. Data accepts a null result.
        final DeleteAccount deleteAccount = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<DeleteAccount>() {
          @Override
          public DeleteAccount read(ResponseReader reader) {
            return deleteAccountFieldMapper.map(reader);
          }
        });

        return new Data(deleteAccount);
      }
    }
  }

  public static class DeleteAccount {
    /**
     * __typename is declared non-optional and status optional, matching the NotNull and Nullable
     * annotations on the fields below.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("status", "status", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final String status;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public DeleteAccount(@NotNull final String typename, @Nullable final String status) {
      // Utils.checkNotNull throws a NullPointerException with this message when __typename is
      // absent. status may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.status = status;
    }

    @SuppressWarnings("NullableProblems")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes in the same order as the fields array, __typename first, mirroring how Mapper
          // reads them.
          writer.writeString(fields[0], typename);
          writer.writeString(fields[1], status);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DeleteAccount) {
        DeleteAccount that = (DeleteAccount) o;
        return ((this.typename.equals(that.typename)))
            && ((this.status == null) ? (that.status == null) : this.status.equals(that.status));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // Each field is folded in by a multiply and then an XOR. For a typename hash t and a null
        // status, the result is ((1000003 ^ t) * 1000003) ^ 0, and int overflow wraps silently.
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (status == null) ? 0 : status.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "DeleteAccount{"
          + "__typename=" + typename + ", "
          + "status=" + status
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<DeleteAccount> {

      @Override
      public DeleteAccount map(final ResponseReader reader) {
        // Both reads are keyed by the fields entries above, so changing a key there changes what
        // is read here and what marshaller writes.
        final String typename = reader.readString(fields[0]);
        final String status = reader.readString(fields[1]);

        return new DeleteAccount(typename, status);
      }
    }
  }

  public static final class Builder {
  }
}
