/*
 * Defines a GraphQL query for a list of spaces, with an optional date variable passed to
 * vatPercent on each reservable, and maps the reply into immutable Java objects. A caller builds
 * it through Builder or the constructor, which wraps the date in Variables; queryDocument,
 * variables, name and operationId supply what a request needs. parse drives Data.Mapper, which
 * reads the spaces list and hands each item to Space.Mapper; that reads __typename and then fills
 * a SpaceFragment held in Fragments. The value classes cache toString and hashCode in volatile
 * fields, set once per object and reused.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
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

import de.welderex.app.query.fragment.SpaceFragment;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the raw and the wrapped result type, so wrapData below passes its argument
 * through unchanged.
 */
public final class SpacesQuery implements Query<SpacesQuery.Data, SpacesQuery.Data, SpacesQuery.Variables> {
  // Whitespace runs are collapsed to single spaces to minify the document.
  public static final String OPERATION_DEFINITION = ("query Spaces($date: Date) {\n"
      + "  spaces {\n"
      + "    __typename\n"
      + "    ...SpaceFragment\n"
      + "  }\n"
      + "}\n"
      + "fragment SpaceFragment on Space {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name\n"
      + "  supportHotline\n"
      + "  supportEmail\n"
      + "  provider {\n"
      + "    __typename\n"
      + "    ...SpaceProvider\n"
      + "  }\n"
      + "  headerImage {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  locationAccessImage {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  additionalImages {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  address\n"
      + "  spaceRulesUrl\n"
      + "  metadata\n"
      + "  openingHours {\n"
      + "    __typename\n"
      + "    ...SpaceHours\n"
      + "  }\n"
      + "  minuteDeskPriceInCents\n"
      + "  minutesPerSlot\n"
      + "  long\n"
      + "  lat\n"
      + "  reservables {\n"
      + "    __typename\n"
      + "    ...SpaceReservable\n"
      + "  }\n"
      + "  vatPercent\n"
      + "}\n"
      + "fragment SpaceProvider on Provider {\n"
      + "  __typename\n"
      + "  logoUrl\n"
      + "  name\n"
      + "  isPartner\n"
      + "}\n"
      + "fragment SpaceImage on Image {\n"
      + "  __typename\n"
      + "  id\n"
      + "  url\n"
      + "}\n"
      + "fragment SpaceHours on OpeningHour {\n"
      + "  __typename\n"
      + "  closesAt\n"
      + "  dayOfWeek\n"
      + "  opensAt\n"
      + "}\n"
      + "fragment SpaceReservable on Reservable {\n"
      + "  __typename\n"
      + "  id\n"
      + "  capacity\n"
      + "  headerImage {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  additionalImages {\n"
      + "    __typename\n"
      + "    ...SpaceImage\n"
      + "  }\n"
      + "  metadata\n"
      + "  name\n"
      + "  space {\n"
      + "    __typename\n"
      + "    id\n"
      + "    name\n"
      + "    openingHours {\n"
      + "      __typename\n"
      + "      ...SpaceHours\n"
      + "    }\n"
      + "    spaceRulesUrl\n"
      + "  }\n"
      + "  reservableCategory {\n"
      + "    __typename\n"
      + "    capacity\n"
      + "    pricePerSlotInCents\n"
      + "    priceCapInCents\n"
      + "  }\n"
      + "  vatPercent(date: $date)\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Shared anonymous constant whose name matches the operation name "Spaces" declared in
   * OPERATION_DEFINITION; name() returns this same instance every time.
   */
  public static final OperationName operationName = new OperationName() {
    @Override
    public String name() {
      return "Spaces";
    }
  };

  public final Variables variables;

  /**
   * A null Input is rejected at once; to leave the date out, pass an absent Input, which Variables
   * then omits from both valueMap and the marshalled variables.
   */
  public SpacesQuery(@NotNull Input<String> date) {
    Utils.checkNotNull(date, "date == null");
    this.variables = new Variables(date);
  }

  @Override
  public String operationId() {
    // Fixed identifier returned verbatim; it does not depend on the variables, so every
    // SpacesQuery instance reports the same id.
    return "62bd9b24c273e19a53bc276d766dc7afc6dc9e30135da07b4d3e0686f36979f0";
  }

  @Override
  public String queryDocument() {
    // Returns the minified text: the replaceAll turns each whitespace character plus the spaces
    // after it into one space, so "{\n    __typename" becomes "{ __typename".
    return OPERATION_DEFINITION;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A fresh mapper per call, which builds its own nested Space, Fragments and SpaceFragment
    // mappers through field initialisers.
    return new Data.Mapper();
  }

  @Override
  public Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationName;
  }

  @Override
  public Response<SpacesQuery.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // The two-argument overload does the work; the one-argument form below delegates here with
    // ScalarTypeAdapters.DEFAULT, so custom scalars such as the Date type use the default adapters
    // unless the caller supplies others.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<SpacesQuery.Data> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static final class Variables extends Operation.Variables {
    /**
     * Keeps the Input wrapper rather than the raw string, so the difference between defined and
     * absent survives for valueMap and marshaller.
     */
    public final Input<String> date;

    /**
     * Filled once in the constructor; transient, so Java serialization skips it, and a
     * LinkedHashMap, so insertion order is kept.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> date) {
      this.date = date;
      // Only a defined Input goes into the map: an absent one leaves no "date" key, while a
      // defined null value stores "date" mapped to null.
      if (date.defined) {
        valueMap.put("date", date.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view, but changes made through the public valueMap field still
      // show through it.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Same rule as valueMap: the date is written as the DATE custom scalar only when
          // defined, so an absent date sends no date variable at all.
          if (date.defined) {
            writer.writeCustom("date", CustomType.DATE, date.value != null ? date.value : null);
          }
        }
      };
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Starts absent, so builder().build() with no date set yields a query whose variables are
     * empty.
     */
    public Input<String> date = Input.absent();

    public SpacesQuery build() {
      return new SpacesQuery(date);
    }
  }

  public static class Data implements Operation.Data {
    /**
     * One nullable list field named "spaces" with no arguments; Mapper and marshaller both look it
     * up as spacesFields[0].
     */
    public static final ResponseField[] spacesFields = {
      ResponseField.forList("spaces", "spaces", null, true, Collections.emptyList())
    };

    public final @Nullable List<Space> spaces;

    /**
     * Cache fields for toString and hashCode; they are transient and volatile and take no part in
     * equals.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Space> spaces) {
      this.spaces = spaces;
    }

    public @Nullable List<Space> spaces() {
      return this.spaces;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(final ResponseWriter writer) {
          // Each Space writes itself through its own marshaller as one list item, so its fragment
          // fields land inside that item's object.
          writer.writeList(spacesFields[0], spaces, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Space $item : (List<Space>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public String toString() {
      // The string is built once and reused; if two threads race, both build it and the last write
      // is kept.
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Data{").append("spaces=").append(spaces).append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Null-safe comparison because spaces is nullable; two Data objects whose lists are both
        // null are equal.
        return ((this.spaces == null) ? (that.spaces == null) : this.spaces.equals(that.spaces));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // $hashCode is stored before the flag is set; since both are volatile, a thread that sees
      // the flag true also sees the stored value. With spaces null the result is 1 * 1000003 ^ 0 =
      // 1000003.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (spaces == null) ? 0 : spaces.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Created once per Data.Mapper and reused for every element of the list.
       */
      public final Space.Mapper spaceMapper = new Space.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each element is read as a nested object and turned into a Space by spaceMapper.
        final List<Space> spaces = reader.readList(spacesFields[0], new ResponseReader.ListReader<Space>() {
          @Override
          public Space read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<Space>() {
              @Override
              public Space read(ResponseReader reader) {
                return spaceMapper.map(reader);
              }
            });
          }
        });

        // Data accepts a null list here, since the spaces field is optional.
        return new Data(spaces);
      }
    }
  }

  public static class Space {
    /**
     * fields[0] reads the required __typename string; fields[1] is the fragment condition on the
     * typename "Space" that Mapper passes to readConditional.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Space")) };

    public final @NotNull String typeName;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Space(@NotNull String typeName, @NotNull Fragments fragments) {
      this.typeName = Utils.checkNotNull(typeName, "__typename == null");
      // Both values are required, so equals and hashCode below can call them without null checks.
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // The fragment writes into the same writer rather than a nested object, placing its
          // fields beside __typename as the ...SpaceFragment spread does in the query.
          writer.writeString(fields[0], typeName);
          final SpaceFragment $spaceFragment = fragments.spaceFragment;
          if ($spaceFragment != null) {
            $spaceFragment.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = new StringBuilder();
        builder.append("Space{").append("__typename=").append(typeName).append(", ")
            .append("fragments=").append(fragments).append("}");
        $toString = builder.toString();
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Space) {
        Space that = (Space) o;
        return this.typeName.equals(that.typeName)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // Worked form: h = ((1000003 ^ typeName.hashCode()) * 1000003) ^ fragments.hashCode(),
        // with int overflow wrapping silently.
        h ^= typeName.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Space> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Space map(ResponseReader reader) {
        final String typeName = reader.readString(fields[0]);
        // The callback ignores conditionalType and always maps a SpaceFragment; "Space" is the
        // only type listed in fields[1].
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            SpaceFragment spaceFragment = fragmentsFieldMapper.spaceFragmentFieldMapper.map(reader);
            // A null mapping result fails here, before the Fragments constructor would reject it
            // with the same message.
            Utils.checkNotNull(spaceFragment, "spaceFragment == null");
            return new Fragments(spaceFragment);
          }
        });
        // The Space constructor rejects a null typename, so a reply without __typename fails at
        // this point.
        return new Space(typeName, fragments);
      }
    }

    public static class Fragments {
      /**
       * Checked non-null in the constructor; Space.marshaller and the equality and hash methods
       * all read this one field.
       */
      public final @NotNull SpaceFragment spaceFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull SpaceFragment spaceFragment) {
        this.spaceFragment = Utils.checkNotNull(spaceFragment, "spaceFragment == null");
      }

      public @NotNull SpaceFragment spaceFragment() {
        return this.spaceFragment;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = new StringBuilder();
          builder.append("Fragments{").append("spaceFragment=").append(spaceFragment).append("}");
          $toString = builder.toString();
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
          return this.spaceFragment.equals(that.spaceFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // With h starting at 1, the result is 1000003 ^ spaceFragment.hashCode().
          h ^= spaceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Space.Mapper uses only this mapper's spaceFragmentFieldMapper field; map here does the
       * same mapping without the earlier null check, leaving that to the Fragments constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceFragment.Mapper spaceFragmentFieldMapper = new SpaceFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceFragment spaceFragment = spaceFragmentFieldMapper.map(reader);
          return new Fragments(spaceFragment);
        }
      }
    }
  }
}
