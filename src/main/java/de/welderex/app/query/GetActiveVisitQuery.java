/*
 * Defines the parameterless getActiveVisit GraphQL query and maps its myVisit result into
 * immutable objects that carry ActiveVisitFragment. The query text includes both fragment
 * definitions after the operation, so the server receives every fragment that is spread. Parsing
 * runs Data.Mapper, which reads myVisit through MyVisit.Mapper. That mapper reads __typename and
 * then uses a conditional read on type Visit to build the fragment from the same JSON object with
 * ActiveVisitFragment.Mapper, wrapping it in Fragments. Marshalling reverses this and writes the
 * fragment's fields flat into the myVisit object.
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

import de.welderex.app.query.fragment.ActiveVisitFragment;

import java.util.Arrays;
import java.util.Collections;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * The GraphQL query definition class.
 */
@SuppressWarnings("WeakerAccess")
public final class GetActiveVisitQuery implements Query<GetActiveVisitQuery.Data, GetActiveVisitQuery.Data, Operation.Variables> {

  /**
   * The text holds the operation, then ActiveVisitFragment, then the AccessSpace fragment that it
   * spreads. Each whitespace character plus the spaces after it collapses to one space, so "{\n
   * __typename" becomes "{ __typename".
   */
  public static final String queryDocument = ("query getActiveVisit {\n"
        + "  myVisit {\n"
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

  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "getActiveVisit";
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
  public GetActiveVisitQuery.Data wrapData(final GetActiveVisitQuery.Data data) {
    // Data is both the parsed type and the wrapped type, so this returns its argument unchanged.
    return (Data) data;
  }

  @Override
  public String operationId() {
    return "0e06793ea28fc31774bed9defcbb1965798a1c328a1b91e39da3c242439a99b1";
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
    // Parses with ScalarTypeAdapters.DEFAULT; callers that need other adapters pass them to the
    // overload above.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Operation.Variables variables() {
    // The query declares no variables, so the shared empty instance is returned.
    return Operation.EMPTY_VARIABLES;
  }

  @SuppressWarnings("WeakerAccess")
  public static class Data implements Operation.Data {
    /**
     * myVisit is optional, so a null myVisit in the response maps to a Data whose myVisit is null.
     */
    public static final ResponseField[] fields = {
        ResponseField.forObject("myVisit", "myVisit", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @Nullable public final MyVisit myVisit;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public Data(@Nullable final MyVisit myVisit) {
      this.myVisit = myVisit;
    }

    public @Nullable MyVisit myVisit() {
      return this.myVisit;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // A null myVisit is passed as a null marshaller, so the writer records null for the
          // field.
          writer.writeObject(fields[0], myVisit != null ? myVisit.marshaller() : null);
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
        return ((this.myVisit == null) ? (that.myVisit == null) : this.myVisit.equals(that.myVisit));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // The lazy pattern matches the other value classes: the hash is written before the volatile
      // flag. With myVisit null, the result is 1000003.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= (myVisit == null) ? 0 : myVisit.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Data{"
          + "myVisit=" + myVisit
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final MyVisit.Mapper myVisitFieldMapper = new MyVisit.Mapper();

      @Override
      public Data map(final ResponseReader reader) {
        // The callback reuses the single MyVisit.Mapper held by this mapper for the nested object.
        final MyVisit myVisit = reader.readObject(Data.fields[0], new ResponseReader.ObjectReader<MyVisit>() {
          @Override
          public MyVisit read(ResponseReader reader) {
            return myVisitFieldMapper.map(reader);
          }
        });

        return new Data(myVisit);
      }
    }
  }

  public static class MyVisit {
    /**
     * Both entries use the __typename key. The first reads it as a string. The second is a
     * fragment condition that lists only the Visit type, and it lets the reader invoke the
     * conditional callback on the same object.
     */
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Visit"}))
    };

    @NotNull public final String typename;

    /**
     * The constructor rejects null here, so a response whose fragment could not be read fails when
     * MyVisit is constructed.
     */
    @NotNull public final Fragments fragments;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public MyVisit(@NotNull final String typename, @NotNull final Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @SuppressWarnings("NullableProblems")
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename goes first, and the flattened fragment fields follow it in the same object.
          writer.writeString(fields[0], typename);
          // The fragment's fields are written directly into this object
          final ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
          if (activeVisitFragment != null) {
            activeVisitFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof MyVisit) {
        MyVisit that = (MyVisit) o;
        // Equality goes through Fragments to ActiveVisitFragment.equals, so two visits match only
        // when that comparison and __typename both agree.
        return ((this.typename.equals(that.typename)))
            && ((this.fragments.equals(that.fragments)));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // The result is ((1000003 ^ typename hash) * 1000003) ^ fragments hash, with overflow
        // wrapping. It is computed once per instance.
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "MyVisit{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<MyVisit> {
      /**
       * map below calls this mapper's activeVisitFragmentFieldMapper directly, so that nested
       * mapper is created once per MyVisit.Mapper.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public MyVisit map(final ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The callback ignores conditionalType and always builds ActiveVisitFragment from the
        // reader it receives. The fragment's fields are read as siblings of __typename, not as a
        // nested object.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final ActiveVisitFragment activeVisitFragment = fragmentsFieldMapper.activeVisitFragmentFieldMapper.map(reader);
            // A null fragment fails here with a message that names it, before the Fragments
            // constructor is reached.
            Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
            return new Fragments(activeVisitFragment);
          }
        });

        // If readConditional yields null, the constructor's check on fragments throws.
        return new MyVisit(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Holds one field for the fragment spread on myVisit. The constructor rejects null.
       */
      @NotNull public final ActiveVisitFragment activeVisitFragment;

      public transient volatile String cachedToString;

      public transient volatile int cachedHashCode;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull final ActiveVisitFragment activeVisitFragment) {
        this.activeVisitFragment = Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
      }

      public @NotNull ActiveVisitFragment activeVisitFragment() {
        return this.activeVisitFragment;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return ((this.activeVisitFragment.equals(that.activeVisitFragment)));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          // With fragment hash f, the result is 1000003 ^ f. It is cached after the first call, in
          // the same way as the enclosing classes.
          h ^= activeVisitFragment.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      @Override
      public String toString() {
        if (cachedToString == null) {
          cachedToString = "Fragments{"
            + "activeVisitFragment=" + activeVisitFragment
            + "}";
        }
        return cachedToString;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<GetActiveVisitQuery.MyVisit.Fragments> {
          public final ActiveVisitFragment.Mapper activeVisitFragmentFieldMapper = new ActiveVisitFragment.Mapper();

          @Override
          public GetActiveVisitQuery.MyVisit.Fragments map(ResponseReader reader, String conditionalType) {
              // Reads the fragment from the reader it is given and ignores conditionalType. The
              // Fragments constructor then rejects a null result.
              ActiveVisitFragment activeVisitFragment = activeVisitFragmentFieldMapper.map(reader);
              return new GetActiveVisitQuery.MyVisit.Fragments(activeVisitFragment);
          }
      }
    }
  }

  public static final class Builder {
  }
}
