/*
 * Describes one GraphQL query that fetches every space and the current promotions, and turns the
 * JSON reply into immutable value objects. Callers build a HomeDataQuery through its constructor
 * or Builder, which fixes the optional date and locale variables in a Variables object. Apollo
 * reads the document, operation id and variables from it, then runs Data.Mapper on the response.
 * Data.Mapper hands each list item to Space.Mapper or Promotion.Mapper, and they read the fragment
 * fields by __typename. The marshaller() methods walk the same tree in reverse to write objects
 * back out, using the same fields arrays, so readers and writers must index those arrays the same
 * way.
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

import de.welderex.app.query.fragment.FlexibleTimePackage;
import de.welderex.app.query.fragment.PromotionLink;
import de.welderex.app.query.fragment.SpaceFragment;
import de.welderex.app.query.fragment.SpaceFragmentMarshaller;
import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class HomeDataQuery implements Query<HomeDataQuery.Data, HomeDataQuery.Data, Operation.Variables> {
  // The document is sent with its whitespace collapsed.
  public static final String QUERY_DOCUMENT = ("query HomeData($date: Date, $locale: String) {\n"
      + "  spaces {\n"
      + "    __typename\n"
      + "    ...SpaceFragment\n"
      + "  }\n"
      + "  promotions: currentPromotions {\n"
      + "    __typename\n"
      + "    ...FlexibleTimePackage\n"
      + "    ...PromotionLink\n"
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
      + "}\n"
      + "fragment PromotionLink on Promotion {\n"
      + "  __typename\n"
      + "  id\n"
      + "  name(locale : $locale)\n"
      + "  hexColor\n"
      + "  altHexColor\n"
      + "  link(locale : $locale)\n"
      + "  description(locale : $locale)\n"
      + "}").replaceAll("\\s *", " ");

  /**
   * Fixed identifier returned by operationId(); it is a constant, so edits to QUERY_DOCUMENT do
   * not change it.
   */
  public static final String OPERATION_ID = "15b82d232c3387ed09a52eb5253351dfe014de7db8237c8cf0bd2b2e3c03c9d7";

  /**
   * A single shared instance, returned by name() for every query of this class.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "HomeData";
    }
  };

  public final HomeDataQuery.Variables variables;

  /**
   * Both inputs must be non-null Input wrappers; an absent Input leaves the variable out, while a
   * defined Input holding null sends an explicit null.
   */
  public HomeDataQuery(@NotNull Input<String> date, @NotNull Input<String> locale) {
    Utils.checkNotNull(date, "date == null");
    Utils.checkNotNull(locale, "locale == null");
    // Variables copies the defined inputs into its value map once, here, so the query's variables
    // are fixed after construction.
    this.variables = new HomeDataQuery.Variables(date, locale);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public HomeDataQuery.Data wrapData(HomeDataQuery.Data data) {
    return (HomeDataQuery.Data) data;
  }

  /**
   * A new mapper is made on each call, and each mapper builds its own nested Space and Promotion
   * mappers.
   */
  @Override
  public ResponseFieldMapper<HomeDataQuery.Data> responseFieldMapper() {
    return new Data.Mapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * The supplied adapters convert custom scalars such as the DATE type used for the date variable.
   */
  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  /**
   * Falls back to the library's default scalar adapters.
   */
  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Both inputs start absent, so build() with no setters produces a query that sends neither
   * variable.
   */
  public static final class Builder {
    public Input<String> date = Input.absent();

    public Input<String> locale = Input.absent();

    /**
     * Rejects a null wrapper; to send an explicit null locale, pass a defined Input that holds
     * null.
     */
    public Builder localeInput(@NotNull Input<String> locale) {
      this.locale = Utils.checkNotNull(locale, "locale == null");
      return this;
    }

    public HomeDataQuery build() {
      return new HomeDataQuery(date, locale);
    }
  }

  /**
   * Holds the two inputs and mirrors them in two forms: valueMap for lookups and marshaller() for
   * writing the request.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<String> date;

    public final Input<String> locale;

    /**
     * Keeps insertion order, so date comes before locale when both are present; marked transient,
     * so Java serialization leaves it out.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<String> date, Input<String> locale) {
      this.date = date;
      this.locale = locale;
      // Only defined inputs are added, so an absent date produces no "date" key. A defined null is
      // stored as a null value.
      if (date.defined) {
        this.valueMap.put("date", date.value);
      }
      if (locale.defined) {
        this.valueMap.put("locale", locale.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys as valueMap, in the same order and under the same definedness checks,
      // so the two views agree.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (date.defined) {
            // The date goes through the DATE custom scalar, so the configured adapter formats it
            // instead of a plain string write.
            writer.writeCustom("date", CustomType.DATE, date.value != null ? (String) date.value : null);
          }
          if (locale.defined) {
            writer.writeString("locale", locale.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * Root of the parsed result. Either list is null when the server returns null for that field.
   */
  public static class Data implements Operation.Data {
    /**
     * Index 0 is read and written as spaces and index 1 as promotions, by both the mapper and the
     * marshaller. The second entry uses the response key "promotions" for the server field
     * currentPromotions, following the alias in the document.
     */
    public static final ResponseField[] fields = {
      ResponseField.forList("spaces", "spaces", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("promotions", "currentPromotions", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @Nullable List<Space> spaces;

    public final @Nullable List<Promotion> promotions;

    /**
     * Caches toString(); the string is built from the final fields, so racing threads at worst
     * build equal strings.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, and both are volatile, so a thread that sees true also
     * sees the stored hash.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable List<Space> spaces, @Nullable List<Promotion> promotions) {
      this.spaces = spaces;
      this.promotions = promotions;
    }

    public @Nullable List<Space> spaces() {
      return this.spaces;
    }

    public @Nullable List<Promotion> promotions() {
      return this.promotions;
    }

    /**
     * Writes both lists in field order, and each item writes itself through its own marshaller.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeList(fields[0], spaces, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              // The raw List from the writer callback is cast back to the element type given to
              // writeList just above.
              for (Space $item : (List<Space>) items) {
                listItemWriter.writeObject($item.marshaller());
              }
            }
          });
          writer.writeList(fields[1], promotions, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Promotion $item : (List<Promotion>) items) {
                listItemWriter.writeObject($item.marshaller());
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
          + "spaces=" + spaces + ", "
          + "promotions=" + promotions
          + "}";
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
        return ((this.spaces == null) ? (that.spaces == null) : this.spaces.equals(that.spaces))
         && ((this.promotions == null) ? (that.promotions == null) : this.promotions.equals(that.promotions));
      }
      return false;
    }

    /**
     * Multiply-then-xor mixing over the fields. A null list adds 0, so a null field and an empty
     * list usually hash differently: an empty list's hashCode is 1.
     */
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= (spaces == null) ? 0 : spaces.hashCode();
        h *= 1000003;
        h ^= (promotions == null) ? 0 : promotions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Builds its two item mappers once and reuses them for every element of the lists.
     */
    public static final class Mapper implements ResponseFieldMapper<Data> {
      public final Space.Mapper spaceFieldMapper = new Space.Mapper();

      public final Promotion.Mapper promotionFieldMapper = new Promotion.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Each list element is read as a nested object and handed to the Space mapper with a
        // reader scoped to that element.
        final List<Space> spaces = reader.readList(fields[0], new ResponseReader.ListReader<Space>() {
          @Override
          public Space read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Space>() {
              @Override
              public Space read(ResponseReader reader) {
                return spaceFieldMapper.map(reader);
              }
            });
          }
        });
        final List<Promotion> promotions = reader.readList(fields[1], new ResponseReader.ListReader<Promotion>() {
          @Override
          public Promotion read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Promotion>() {
              @Override
              public Promotion read(ResponseReader reader) {
                return promotionFieldMapper.map(reader);
              }
            });
          }
        });
        // No null check here: a missing list on the server passes straight through as null.
        return new Data(spaces, promotions);
      }
    }
  }

  /**
   * One promotion entry. Its shape depends on __typename, so the fields live in Fragments instead
   * of directly on this class.
   */
  public static class Promotion {
    /**
     * Entry 1 is a fragment field conditioned on the typenames FlexibleTimePackage and Promotion;
     * readConditional passes the actual __typename to the reader below.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("FlexibleTimePackage","Promotion"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * __typename and fragments are required; a response without __typename is rejected here.
     */
    public Promotion(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes __typename first and then whatever fragment fields are present, so the output matches
     * the shape the mapper reads.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller $fieldMarshaller = fragments.marshaller();
          $fieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Promotion{"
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
      if (o instanceof Promotion) {
        Promotion that = (Promotion) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    /**
     * Uses the sub-mappers held inside Fragments.Mapper directly, in an inline reader, instead of
     * calling Fragments.Mapper.map.
     */
    public static final class Mapper implements ResponseFieldMapper<Promotion> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Promotion map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The typename given to this callback is the object's own __typename. The outer variable
        // of the same name is shadowed inside the callback.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            FlexibleTimePackage flexibleTimePackage = null;
            PromotionLink promotionLink = null;
            // The two checks are independent. A typename listed by both fragments fills both
            // fields, and one listed by neither leaves both null, which Fragments allows.
            if (FlexibleTimePackage.POSSIBLE_TYPES.contains(typename)) {
              flexibleTimePackage = fragmentsFieldMapper.flexibleTimePackageFieldMapper.map(reader);
            }
            if (PromotionLink.POSSIBLE_TYPES.contains(typename)) {
              promotionLink = fragmentsFieldMapper.promotionLinkFieldMapper.map(reader);
            }
            return new Fragments(flexibleTimePackage, promotionLink);
          }
        });
        return new Promotion(typename, fragments);
      }
    }

    /**
     * Both fragment fields are nullable. Equality and hashing treat two nulls as equal and hash a
     * null as 0.
     */
    public static class Fragments {
      public final @Nullable FlexibleTimePackage flexibleTimePackage;

      public final @Nullable PromotionLink promotionLink;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@Nullable FlexibleTimePackage flexibleTimePackage, @Nullable PromotionLink promotionLink) {
        this.flexibleTimePackage = flexibleTimePackage;
        this.promotionLink = promotionLink;
      }

      /**
       * Writes only the non-null fragments, FlexibleTimePackage fields first and PromotionLink
       * fields second.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (flexibleTimePackage != null) {
              flexibleTimePackage.marshaller().marshal(writer);
            }
            if (promotionLink != null) {
              promotionLink.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "flexibleTimePackage=" + flexibleTimePackage + ", "
            + "promotionLink=" + promotionLink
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
          return ((this.flexibleTimePackage == null) ? (that.flexibleTimePackage == null) : this.flexibleTimePackage.equals(that.flexibleTimePackage))
           && ((this.promotionLink == null) ? (that.promotionLink == null) : this.promotionLink.equals(that.promotionLink));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (flexibleTimePackage == null) ? 0 : flexibleTimePackage.hashCode();
          h *= 1000003;
          h ^= (promotionLink == null) ? 0 : promotionLink.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final FlexibleTimePackage.Mapper flexibleTimePackageFieldMapper = new FlexibleTimePackage.Mapper();

        public final PromotionLink.Mapper promotionLinkFieldMapper = new PromotionLink.Mapper();

        /**
         * Follows the same typename tests as the inline reader in Promotion.Mapper, with the
         * typename passed in as conditionalType.
         */
        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          FlexibleTimePackage flexibleTimePackage = null;
          PromotionLink promotionLink = null;
          if (FlexibleTimePackage.POSSIBLE_TYPES.contains(conditionalType)) {
            flexibleTimePackage = flexibleTimePackageFieldMapper.map(reader);
          }
          if (PromotionLink.POSSIBLE_TYPES.contains(conditionalType)) {
            promotionLink = promotionLinkFieldMapper.map(reader);
          }
          return new Fragments(flexibleTimePackage, promotionLink);
        }
      }
    }
  }

  /**
   * One space entry. Unlike Promotion, it always carries a SpaceFragment, whatever the __typename.
   */
  public static class Space {
    /**
     * The fragment condition lists only the type Space.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Space"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Both arguments are checked, so a Space can never hold a null typename or Fragments.
     */
    public Space(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Space.Fragments has no marshaller of its own, so this method writes the fragment through
     * SpaceFragmentMarshaller.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          SpaceFragment spaceFragment = fragments.spaceFragment;
          if (spaceFragment != null) {
            new SpaceFragmentMarshaller(spaceFragment).marshal(writer);
          }
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Space{"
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
      if (o instanceof Space) {
        Space that = (Space) o;
        return (this.typename.equals(that.typename))
         && (this.fragments.equals(that.fragments));
      }
      return false;
    }

    @Override
    public int hashCode() {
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

    public static final class Mapper implements ResponseFieldMapper<Space> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      /**
       * The typename read first is stored on the Space. The fragment callback receives its own
       * typename but ignores it.
       */
      @Override
      public Space map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String typename, ResponseReader reader) {
            // The SpaceFragment is mapped unconditionally from the same reader, so every space
            // response must supply its fields.
            SpaceFragment spaceFragment = fragmentsFieldMapper.spaceFragmentFieldMapper.map(reader);
            // Rejects a null fragment before Fragments is built, although the Fragments
            // constructor checks again.
            Utils.checkNotNull(spaceFragment, "spaceFragment == null");
            return new Fragments(spaceFragment);
          }
        });
        return new Space(typename, fragments);
      }
    }

    /**
     * Wrapper for the single required SpaceFragment, kept parallel to Promotion.Fragments.
     */
    public static class Fragments {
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
          $toString = "Fragments{"
            + "spaceFragment=" + spaceFragment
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
          return (this.spaceFragment.equals(that.spaceFragment));
        }
        return false;
      }

      /**
       * Same mixing as the other classes with one field, giving (1 * 1000003) xor the fragment's
       * hash.
       */
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= spaceFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      /**
       * Ignores conditionalType and always maps a SpaceFragment, matching the inline reader in
       * Space.Mapper.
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
