/*
 * Describes a GraphQL mutation that creates a visit for a space and turns the server's reply into
 * immutable Java objects for the Apollo client. The constructor checks its two arguments and packs
 * them into Variables, which exposes them both as a name-to-value map and through a marshaller
 * that writes them into the request. When a response arrives, parse hands the body to the library
 * parser, which drives Data.Mapper; the createVisit object is read next, and CreateVisit.Mapper
 * reads the type name and then the ActiveVisitFragment fields into Fragments. Each result object
 * caches its string form and hash code once computed.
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

import de.welderex.app.query.fragment.ActiveVisitFragment;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CreateVisitMutation implements Mutation<CreateVisitMutation.Data, CreateVisitMutation.Data, CreateVisitMutation.Variables> {
  /**
   * The text is laid out across lines for reading, then the pattern matches one whitespace
   * character plus any spaces after it and replaces the run with a single space, so "{\n
   * createVisit" becomes "{ createVisit" and the whole document ends up on one line. The fields
   * selected here are the ones the response mappers read back, so changing the selection needs
   * matching changes in those mappers.
   */
  public static final String QUERY_DOCUMENT =
      ("mutation CreateVisit($spaceId: UUIDV4!, $riskSessionCorrelationIdentifier: String) {\n"
          + "  createVisit(spaceId: $spaceId, riskSessionCorrelationIdentifier: $riskSessionCorrelationIdentifier) {\n"
          + "    __typename\n"
          + "    ...ActiveVisitFragment\n"
          + "  }\n"
          + "}\n"
          + "fragment ActiveVisitFragment on Visit {\n"
          + "  __typename\n"
          + "  checkInExpiresAt\n"
          + "  qrCode\n"
          + "  checkedInAt\n"
          + "  space {\n"
          + "    __typename\n"
          + "    ...AccessSpace\n"
          + "  }\n"
          + "}\n"
          + "fragment AccessSpace on Space {\n"
          + "  __typename\n"
          + "  id\n"
          + "  name\n"
          + "  long\n"
          + "  lat\n"
          + "  provider {\n"
          + "    __typename\n"
          + "    name\n"
          + "  }\n"
          + "}").replaceAll("\\s *", " ");

  /**
   * One shared instance; its name matches the operation name declared in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "CreateVisit";
    }
  };

  /**
   * Built once in the constructor and never replaced; variables() hands out this same instance.
   */
  public final CreateVisitMutation.Variables variables;

  /**
   * Both arguments must be non-null and checkNotNull throws with the given message otherwise. A
   * missing identifier is expressed through the Input wrapper, not a null wrapper, because
   * Variables reads the wrapper's defined flag.
   */
  public CreateVisitMutation(@NotNull String spaceId, @NotNull Input<String> riskSessionCorrelationIdentifier) {
    Utils.checkNotNull(spaceId, "spaceId == null");
    Utils.checkNotNull(riskSessionCorrelationIdentifier, "riskSessionCorrelationIdentifier == null");
    variables = new CreateVisitMutation.Variables(spaceId, riskSessionCorrelationIdentifier);
  }

  @Override
  public String operationId() {
    // Fixed identifier string for this operation; it does not depend on the variables, so every
    // instance returns the same value.
    return "85930077b58fd24912570c1e710d85f749d7abb247891ee1ef81499b392a34c6";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public CreateVisitMutation.Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper is created on each call, carrying its own nested CreateVisit mapper.
    return new Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<CreateVisitMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<CreateVisitMutation.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public CreateVisitMutation.Variables variables() {
    return variables;
  }

  /**
   * Holds the two mutation arguments. valueMap and marshaller must agree: both always include
   * spaceId and include riskSessionCorrelationIdentifier only when its Input is defined.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * Insertion order is kept, so spaceId always comes first; transient keeps the map out of Java
     * serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    @NotNull
    public final String spaceId;

    public final Input<String> riskSessionCorrelationIdentifier;

    /**
     * riskSessionCorrelationIdentifier is dereferenced without a check, so the caller must pass a
     * wrapper, never null; the mutation constructor checks this before calling here.
     */
    public Variables(@NotNull String spaceId, Input<String> riskSessionCorrelationIdentifier) {
      this.spaceId = spaceId;
      this.riskSessionCorrelationIdentifier = riskSessionCorrelationIdentifier;
      this.valueMap.put("spaceId", spaceId);
      // An undefined Input leaves the key out entirely, while a defined Input holding null puts
      // the key with a null value, so an omitted argument stays distinguishable from an explicit
      // null.
      if (riskSessionCorrelationIdentifier.defined) {
        this.valueMap.put("riskSessionCorrelationIdentifier", riskSessionCorrelationIdentifier.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view over the live map, so callers cannot add or remove variables.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // spaceId is written as the UUIDV4 custom scalar rather than through writeString, so it
          // is handled by the adapter registered for that type.
          writer.writeCustom("spaceId", CustomType.UUIDV4, spaceId);
          // Same defined check as in the constructor, keeping the written request and valueMap in
          // step.
          if (riskSessionCorrelationIdentifier.defined) {
            writer.writeString("riskSessionCorrelationIdentifier", riskSessionCorrelationIdentifier.value);
          }
        }
      };
    }
  }

  public static final class Builder {}

  /**
   * Top-level result of the mutation; createVisit is nullable, so a null field in the reply still
   * produces a Data.
   */
  public static class Data implements Operation.Data {
    /**
     * Describes the single createVisit field: response and field name, an argument map whose
     * entries refer to the spaceId and riskSessionCorrelationIdentifier variables by name, and
     * true marking the field optional so null is accepted.
     */
    public static final ResponseField[] fields = {
      ResponseField.forObject("createVisit", "createVisit", new UnmodifiableMapBuilder<String, Object>(2)
        .put("spaceId", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "spaceId")
        .build())
      .put("riskSessionCorrelationIdentifier", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "riskSessionCorrelationIdentifier")
      .build())
    .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable
    public final CreateVisitMutation.CreateVisit createVisit;

    /**
     * cachedString, cachedHash and hashComputed are lazy caches; transient keeps them out of
     * serialization and volatile makes a value written by one thread visible to others.
     */
    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Data(@Nullable CreateVisit createVisit) {
      this.createVisit = createVisit;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null createVisit is written as a null object rather than skipped, using the same
          // field descriptor the mapper reads with.
          writer.writeObject(fields[0], createVisit != null ? new CreateVisitMutationCreateVisitMarshaller(createVisit) : null);
        }
      };
    }

    @Override
    public String toString() {
      // Built on first call and reused, which stays correct because createVisit is final; two
      // threads racing here only build equal strings twice.
      if (cachedString == null) {
        cachedString = "Data{"
          + "createVisit=" + createVisit
        + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison, so two Data objects whose createVisit is null are equal.
        return ((this.createVisit == null) ? (that.createVisit == null) : this.createVisit.equals(that.createVisit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // cachedHash is stored before hashComputed is set, so a thread that sees the flag true also
      // sees the hash. With createVisit null: h = 1 * 1000003 ^ 0 = 1000003.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (createVisit == null) ? 0 : createVisit.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Kept for the lifetime of this mapper, so repeated map calls share one nested mapper.
       */
      public final CreateVisitMutation.CreateVisit.Mapper createVisitFieldMapper = new CreateVisitMutation.CreateVisit.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads through fields[0], the same descriptor the marshaller writes with, and hands this
        // mapper to the reader object.
        final CreateVisitMutation.CreateVisit createVisit = reader.readObject(fields[0], new CreateVisitMutationCreateVisitReader(this));
        return new Data(createVisit);
      }
    }
  }

  /**
   * One createVisit result: the GraphQL type name plus the visit data held in Fragments.
   */
  public static class CreateVisit {
    /**
     * Order matters: Mapper reads index 0 as the non-optional type name, then index 1 as a
     * fragment that applies only when the type is Visit.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Visit"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final CreateVisitMutation.CreateVisit.Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    /**
     * Both values are required; a missing __typename or fragments container throws before any
     * field is assigned.
     */
    public CreateVisit(@NotNull String typename,
        @NotNull CreateVisitMutation.CreateVisit.Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString = "CreateVisit{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
        + "}";
      }
      return cachedString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof CreateVisitMutation.CreateVisit) {
        CreateVisitMutation.CreateVisit that = (CreateVisitMutation.CreateVisit) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Combines both fields in order: h = ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
      // fragments.hashCode(); int overflow simply wraps. No null guard is needed because the
      // constructor rejects nulls.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    public static final class Mapper implements ResponseFieldMapper<CreateVisitMutation.CreateVisit> {
      public final CreateVisitMutation.CreateVisit.Fragments.Mapper fragmentsFieldMapper = new CreateVisitMutation.CreateVisit.Fragments.Mapper();

      @Override
      public CreateVisitMutation.CreateVisit map(ResponseReader reader) {
        // The type name is read first, matching its position in fields.
        final String typename = reader.readString(fields[0]);
        // readConditional hands the inner reader the same response reader, and the fragment is
        // mapped with the mapper kept in fragmentsFieldMapper rather than a new one.
        final CreateVisitMutation.CreateVisit.Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<CreateVisitMutation.CreateVisit.Fragments>() {
          @Override
          public CreateVisitMutation.CreateVisit.Fragments read(String conditionalType, ResponseReader reader) {
            ActiveVisitFragment activeVisitFragment = fragmentsFieldMapper.activeVisitFragmentFieldMapper.map(reader);
            Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
            return new CreateVisitMutation.CreateVisit.Fragments(activeVisitFragment);
          }
        });
        return new CreateVisitMutation.CreateVisit(typename, fragments);
      }
    }

    /**
     * Wraps the data selected by ActiveVisitFragment; equality and hashing delegate to that
     * fragment.
     */
    public static class Fragments {
      @NotNull
      public final ActiveVisitFragment activeVisitFragment;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashComputed;

      public Fragments(@NotNull ActiveVisitFragment activeVisitFragment) {
        Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
        this.activeVisitFragment = activeVisitFragment;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "activeVisitFragment=" + activeVisitFragment
          + "}";
        }
        return cachedString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.activeVisitFragment.equals(that.activeVisitFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        // With one member the hash is (1 * 1000003) ^ activeVisitFragment.hashCode().
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= activeVisitFragment.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<CreateVisitMutation.CreateVisit.Fragments> {
        /**
         * Created once per Fragments.Mapper; CreateVisit.Mapper reaches this field directly
         * instead of calling map below.
         */
        public final ActiveVisitFragment.Mapper activeVisitFragmentFieldMapper = new ActiveVisitFragment.Mapper();

        @Override
        public CreateVisitMutation.CreateVisit.Fragments map(ResponseReader reader, String conditionalType) {
          // The fragment is mapped from the same reader as the enclosing object, since its fields
          // sit next to __typename in the reply.
          ActiveVisitFragment activeVisitFragment = activeVisitFragmentFieldMapper.map(reader);
          return new CreateVisitMutation.CreateVisit.Fragments(activeVisitFragment);
        }
      }
    }
  }
}
