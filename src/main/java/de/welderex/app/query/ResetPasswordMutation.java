/*
 * Defines the client-side GraphQL mutation that asks the server to reset the password for an email
 * address, and reads back a status object. The constructor stores the email in Variables, whose
 * marshaller writes it as the single input field. A response is parsed through parse(), which
 * passes this operation to SimpleOperationResponseParser so that Data.Mapper can read the
 * resetPassword object. ResetPassword.Mapper then reads __typename and the StatusResponse fragment
 * into a Fragments holder. Data, ResetPassword and Fragments are immutable value types that cache
 * their toString and hashCode results.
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

import de.welderex.app.query.fragment.StatusResponse;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResetPasswordMutation implements Mutation<ResetPasswordMutation.Data, ResetPasswordMutation.Data, ResetPasswordMutation.Variables> {

  /**
   * Fixed identifier that operationId() reports for this operation; the class never derives it
   * from QUERY_DOCUMENT at run time.
   */
  public static final String OPERATION_ID =
      "cfe16884bb9be65241e6b3849a3aff987fe6bee22bd278f01d819493d7233aa3";

  /**
   * The regex matches one whitespace character plus any spaces after it, so "{\n  resetPassword"
   * becomes "{ resetPassword" and the document is sent as one line.
   */
  public static final String QUERY_DOCUMENT = (
          "mutation ResetPassword($email: String!) {\n"
          + "  resetPassword(email: $email) {\n"
          + "    __typename\n"
          + "    ...StatusResponse\n"
          + "  }\n"
          + "}\n"
          + "fragment StatusResponse on SimpleResponse {\n"
          + "  __typename\n"
          + "  status\n"
          + "}"
      )
      .replaceAll("\\s *", " "); // collapse each whitespace run into a single space


  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "ResetPassword";
    }
  };

  /**
   * Built once in the constructor and returned unchanged by variables(), so each instance carries
   * exactly one email.
   */
  public final ResetPasswordMutation.Variables variables;



  /**
   * The email is rejected before Variables is built, because Variables itself accepts whatever it
   * is given.
   */
  public ResetPasswordMutation(@NotNull String email) {
    Utils.checkNotNull(email, "email == null");
    variables = new ResetPasswordMutation.Variables(email);
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public ResetPasswordMutation.Data wrapData(ResetPasswordMutation.Data data) {
    return data;
  }

  @Override
  public ResetPasswordMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<ResetPasswordMutation.Data> responseFieldMapper() {
    return new ResetPasswordMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Uses the default scalar adapters, which is enough because the only variable and the fields
   * this class reads itself are plain strings.
   */
  @Override
  public Response<ResetPasswordMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  public static final class Builder {

  }

  public static final class Variables extends Operation.Variables {
    public final @NotNull String email;

    /**
     * Insertion-ordered map holding only the "email" entry, filled in the constructor; transient
     * so it is left out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String email) {
      this.email = email;
      this.valueMap.put("email", email);
    }

    /**
     * Returns a read-only view over the same map rather than a copy.
     */
    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the email under the key "email", matching the $email variable declared in
      // QUERY_DOCUMENT.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeString("email", email);
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // Builds the argument map {"email": {"kind": "Variable", "variableName": "email"}}, which
      // binds the field's email argument to the $email operation variable instead of a literal
      // value.
      UnmodifiableMapBuilder<String, Object> arguments = new UnmodifiableMapBuilder<>(1);
      UnmodifiableMapBuilder<String, Object> emailArgument = new UnmodifiableMapBuilder<>(2);
      emailArgument.put("kind", "Variable");
      emailArgument.put("variableName", "email");
      arguments.put("email", emailArgument.build());
      // The true flag marks resetPassword as optional, so a null value in the response is accepted
      // and stored as a null field.
      FIELDS = new ResponseField[] {
        ResponseField.forObject("resetPassword", "resetPassword", arguments.build(), true, Collections.emptyList())
      };
    }

    public final @Nullable
    ResetPassword resetPassword;

    /**
     * Lazily filled caches; every field they depend on is final, so a race between threads can
     * only compute and store the same value twice.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * Separate flag because a computed hash may itself be 0, which the cached int alone could not
     * tell apart from "not yet computed".
     */
    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable ResetPassword resetPassword) {
      this.resetPassword = resetPassword;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null resetPassword is written as a null object rather than skipped.
          writer.writeObject(FIELDS[0], resetPassword != null ? resetPassword.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {cachedToString = new StringBuilder("Data")
          .append("{")
          .append("resetPassword=").append(resetPassword)
          .append("}")
          .toString();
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
        // Null-aware comparison: two Data objects with null resetPassword are equal.
        return ((this.resetPassword == null) ? (that.resetPassword == null) : this.resetPassword.equals(that.resetPassword));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // With resetPassword null this yields 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (resetPassword == null) ? 0 : resetPassword.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * One ResetPassword.Mapper is created per Data.Mapper and reused for every map call.
       */
      public final ResetPassword.Mapper resetPasswordFieldMapper = new ResetPassword.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // The object reader runs only when the field holds an object, and its result becomes the
        // resetPassword value.
        final ResetPassword resetPassword = reader.readObject(FIELDS[0], new ResponseReader.ObjectReader<ResetPassword>() {
          @Override
          public ResetPassword read(ResponseReader reader) {
            return resetPasswordFieldMapper.map(reader);
          }
        });

        return new Data(resetPassword);
      }
    }
  }

  public static class ResetPassword {
    /**
     * The first entry reads __typename as a required string. The second uses the same response
     * name to select the fragment fields, limited to the SimpleResponse type condition.
     */
    public static final ResponseField[] FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("SimpleResponse"))
    };

    public final @NotNull String __typename;

    public final @NotNull Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are checked, so a ResetPassword built by the mapper without a fragment fails
     * here.
     */
    public ResetPassword(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FIELDS[0], __typename);
          // The fragment writes its own fields into the same writer, so they appear flat in the
          // resetPassword object beside __typename.
          StatusResponse statusResponse = fragments.statusResponse;
          if (statusResponse != null) {
            statusResponse.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if (cachedToString == null) {cachedToString = new StringBuilder("ResetPassword")
          .append("{")
          .append("__typename=").append(__typename)
          .append(", ")
          .append("fragments=").append(fragments)
          .append("}")
          .toString();
      }

      return cachedToString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ResetPassword) {
        ResetPassword that = (ResetPassword) o;
        return this.__typename.equals(that.__typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Combines the fields in order: ((1 * 1000003) ^ typenameHash) * 1000003 ^ fragmentsHash,
        // so swapping field values changes the result.
        int h = 1;
        h *= 1000003;
        h ^= __typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<ResetPassword> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public ResetPassword map(ResponseReader reader) {
        // Read first, since the conditional read that follows uses the same __typename response
        // name.
        final String __typename = reader.readString(FIELDS[0]);
        // The lambda calls the StatusResponse mapper held by fragmentsFieldMapper directly rather
        // than Fragments.Mapper.map, and ignores conditionalType.
        final Fragments fragments = reader.readConditional(FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            StatusResponse statusResponse = fragmentsFieldMapper.statusResponseFieldMapper.map(reader);
            // Fails at this point when the fragment mapper yields null, before a Fragments holder
            // would be built.
            Utils.checkNotNull(statusResponse, "statusResponse == null");
            return new Fragments(statusResponse);
          }
        });

        return new ResetPassword(__typename, fragments);
      }
    }

    /**
     * Holds the one fragment spread in the selection; its constructor rejects null, so
     * statusResponse is always present on a built instance.
     */
    public static class Fragments {
      public final @NotNull StatusResponse statusResponse;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull StatusResponse statusResponse) {
        this.statusResponse = Utils.checkNotNull(statusResponse, "statusResponse == null");
      }

      @Override
      public String toString() {
        if (cachedToString == null) {cachedToString = new StringBuilder("Fragments")
            .append("{")
            .append("statusResponse=").append(statusResponse)
            .append("}")
            .toString();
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
          return this.statusResponse.equals(that.statusResponse);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // Same lazy scheme as Data: one field gives 1 * 1000003 ^ statusResponse.hashCode().
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= statusResponse.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final StatusResponse.Mapper statusResponseFieldMapper = new StatusResponse.Mapper();

        /**
         * Ignores conditionalType and always maps StatusResponse, because that fragment is the
         * only one this selection spreads.
         */
        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          StatusResponse statusResponse = statusResponseFieldMapper.map(reader);
          return new Fragments(statusResponse);
        }
      }
    }
  }
}
