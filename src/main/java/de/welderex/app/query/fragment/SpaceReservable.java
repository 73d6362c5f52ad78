/*
 * Converts one GraphQL selection on a Reservable object to and from immutable Java values for the
 * Apollo client runtime. Each class pairs a static fields array with a Mapper, which reads a
 * response through ResponseReader, and a marshaller, which writes the same fields back through
 * ResponseWriter. Both the Mapper and the marshaller address the array by fixed index.
 * SpaceReservable holds HeaderImage, AdditionalImage, Space and ReservableCategory objects. The
 * image and opening-hour wrappers carry only __typename themselves and pass their data to the
 * SpaceImage and SpaceHours fragments through a Fragments holder. Every value class caches its
 * hash code and its string form in transient volatile fields after the first call.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import de.welderex.app.query.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable result of the fragment. Instances are built by Mapper from a response or directly
 * through the constructor, and marshaller() writes them back in the same field layout.
 */
public class SpaceReservable implements GraphqlFragment {
  /**
   * Order matters: marshal and Mapper.map read these entries by index, 0 for __typename through 9
   * for vatPercent, and cast indexes 1 and 5 to CustomTypeField. Inserting or moving an entry
   * therefore means updating every index in both methods. Only __typename is declared
   * non-optional; the other nine accept a missing or null value.
   */
  public static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
    ResponseField.forInt("capacity", "capacity", null, true, Collections.emptyList()),
    ResponseField.forObject("headerImage", "headerImage", null, true, Collections.emptyList()),
    ResponseField.forList("additionalImages", "additionalImages", null, true, Collections.emptyList()),
    ResponseField.forCustomType("metadata", "metadata", null, true, CustomType.JSON, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forObject("space", "space", null, true, Collections.emptyList()),
    ResponseField.forObject("reservableCategory", "reservableCategory", null, true, Collections.emptyList()),
    // vatPercent takes the query variable "date" as its "date" argument
    ResponseField.forInt("vatPercent", "vatPercent", new UnmodifiableMapBuilder<String, Object>(1)
      .put("date", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "date")
      .build())
    .build(), true, Collections.emptyList())
  };

  /**
   * Schema type names this fragment applies to; Reservable is the only one listed.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(
    Arrays.asList("Reservable"));

  /**
   * Always non-null, because the constructor rejects null through Utils.checkNotNull with the
   * message __typename == null.
   */
  @NotNull
  public final String typename;

  /**
   * Read and written through the UUIDV4 custom type mapping but held as a String; it stays null
   * when the response has no value.
   */
  @Nullable
  public final String id;

  /**
   * Deprecated, yet still read, written, compared, hashed and printed like every other field.
   * Removing it means changing the fields array, constructor, marshal, equals, hashCode, toString
   * and Mapper together.
   */
  @Deprecated
  @Nullable
  public final Integer capacity;

  @Nullable
  public final HeaderImage headerImage;

  @Nullable
  public final List<AdditionalImage> additionalImages;

  /**
   * Read through the JSON custom type mapping and kept as a String, so callers parse it themselves
   * if they need structure.
   */
  @Nullable
  public final String metadata;

  @Nullable
  public final String name;

  @Nullable
  public final Space space;

  @Nullable
  public final ReservableCategory reservableCategory;

  /**
   * Depends on the query's date variable, so the same Reservable can come back with different
   * values for different dates.
   */
  @Nullable
  public final Integer vatPercent;

  /**
   * Filled on the first toString call and reused afterwards; transient keeps it out of Java
   * serialization, and volatile makes a value stored by one thread visible to others.
   */
  public transient volatile String toStringCache;

  /**
   * Only meaningful once hashCodeComputed is true; until then it holds the default 0.
   */
  public transient volatile int hashCodeCache;

  /**
   * Written after hashCodeCache, so a thread that reads true here also sees the stored hash
   * through the volatile ordering.
   */
  public transient volatile boolean hashCodeComputed;

  /**
   * Stores every reference exactly as given and checks only typename. The additionalImages list
   * and the nested objects are kept by reference, not copied.
   */
  public SpaceReservable(@NotNull String typename, @Nullable String id, @Deprecated @Nullable Integer capacity,
      @Nullable HeaderImage headerImage, @Nullable List<AdditionalImage> additionalImages, @Nullable String metadata,
      @Nullable String name, @Nullable Space space, @Nullable ReservableCategory reservableCategory, @Nullable Integer vatPercent) {
    // The check runs before any other assignment, so a null typename throws before any field is
    // set.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.capacity = capacity;
    this.headerImage = headerImage;
    this.additionalImages = additionalImages;
    this.metadata = metadata;
    this.name = name;
    this.space = space;
    this.reservableCategory = reservableCategory;
    this.vatPercent = vatPercent;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Creates a fresh marshaller on each call. It reads this object's final fields when marshal
    // runs, so repeated calls write identical output.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString(fields[0], typename);
        // The cast holds because fields[1] was created with forCustomType; changing that entry to
        // another factory would make this line throw ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
        writer.writeInt(fields[2], capacity);
        // A missing nested object is passed to the writer as a null marshaller instead of being
        // dereferenced.
        writer.writeObject(fields[3], headerImage != null ? headerImage.marshaller() : null);
        // Each element is cast back to AdditionalImage and written through its own marshaller. The
        // list must therefore hold only AdditionalImage instances, and a null element would throw
        // at the marshaller() call.
        writer.writeList(fields[4], additionalImages, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Object item : items) {
              listItemWriter.writeObject(((AdditionalImage) item).marshaller());
            }
          }
        });
        // Like id, metadata goes through writeCustom with the JSON custom type field at index 5,
        // not writeString.
        writer.writeCustom((ResponseField.CustomTypeField) fields[5], metadata);
        writer.writeString(fields[6], name);
        writer.writeObject(fields[7], space != null ? space.marshaller() : null);
        writer.writeObject(fields[8], reservableCategory != null ? reservableCategory.marshaller() : null);
        writer.writeInt(fields[9], vatPercent);
      }
    };
  }

  /**
   * Compares all ten fields. A nullable field matches when both sides are null or its equals
   * returns true, and nested objects and the list compare through their own equals methods.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpaceReservable) {
      SpaceReservable that = (SpaceReservable) o;
      return this.typename.equals(that.typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.capacity == null) ? (that.capacity == null) : this.capacity.equals(that.capacity))
       && ((this.headerImage == null) ? (that.headerImage == null) : this.headerImage.equals(that.headerImage))
       && ((this.additionalImages == null) ? (that.additionalImages == null) : this.additionalImages.equals(that.additionalImages))
       && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata))
       && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
       && ((this.space == null) ? (that.space == null) : this.space.equals(that.space))
       && ((this.reservableCategory == null) ? (that.reservableCategory == null) : this.reservableCategory.equals(that.reservableCategory))
       && ((this.vatPercent == null) ? (that.vatPercent == null) : this.vatPercent.equals(that.vatPercent));
    }
    // Any other type, and null, is unequal because instanceof is false for them.
    return false;
  }

  /**
   * Combines the fields in the same order as equals: multiply by 1000003, then XOR in each field's
   * hash, with 0 for null. Equal objects therefore hash alike. From h = 1, the first step gives
   * 1000003, which is then XORed with the typename hash. Later multiplications overflow and wrap
   * in int arithmetic, and the result depends on that wrapping.
   */
  @Override
  public int hashCode() {
    // Two threads may both compute on first use; each derives the value from the same final fields
    // and stores it.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (capacity == null) ? 0 : capacity.hashCode();
      h *= 1000003;
      h ^= (headerImage == null) ? 0 : headerImage.hashCode();
      h *= 1000003;
      h ^= (additionalImages == null) ? 0 : additionalImages.hashCode();
      h *= 1000003;
      h ^= (metadata == null) ? 0 : metadata.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (space == null) ? 0 : space.hashCode();
      h *= 1000003;
      h ^= (reservableCategory == null) ? 0 : reservableCategory.hashCode();
      h *= 1000003;
      h ^= (vatPercent == null) ? 0 : vatPercent.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  @Override
  public String toString() {
    // A null cache marks "not yet built". Because every field is final, the string assembled once
    // keeps matching the object's references.
    if (toStringCache == null) {
      toStringCache = "SpaceReservable{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "capacity=" + capacity + ", "
        + "headerImage=" + headerImage + ", "
        + "additionalImages=" + additionalImages + ", "
        + "metadata=" + metadata + ", "
        + "name=" + name + ", "
        + "space=" + space + ", "
        + "reservableCategory=" + reservableCategory + ", "
        + "vatPercent=" + vatPercent + ""
        + "}";
    }
    return toStringCache;
  }

  /**
   * Creates one child mapper per nested type when the Mapper itself is created and reuses it for
   * every object and list element read afterwards.
   */
  public static final class Mapper implements ResponseFieldMapper<SpaceReservable> {
    public final HeaderImage.Mapper headerImageFieldMapper = new HeaderImage.Mapper();

    public final AdditionalImage.Mapper additionalImageFieldMapper = new AdditionalImage.Mapper();

    public final Space.Mapper spaceFieldMapper = new Space.Mapper();

    public final ReservableCategory.Mapper reservableCategoryFieldMapper = new ReservableCategory.Mapper();

    @Override
    public SpaceReservable map(ResponseReader reader) {
      // A null typename from the reader is not caught here; the constructor call at the end of map
      // throws instead.
      final String typename = reader.readString(fields[0]);
      // Same cast rule as in marshal: index 1 must stay a custom type field for this read to work.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
      final Integer capacity = reader.readInt(fields[2]);
      // The nested header image is read by handing the ObjectReader a reader scoped to that child
      // object, which the shared HeaderImage mapper then consumes.
      final HeaderImage headerImage = reader.readObject(fields[3], new ResponseReader.ObjectReader<HeaderImage>() {
        @Override
        public HeaderImage read(ResponseReader reader) {
          return headerImageFieldMapper.map(reader);
        }
      });
      // Each list element is read as an object through the ListItemReader and mapped by the shared
      // AdditionalImage mapper, giving a List in response order.
      final List<AdditionalImage> additionalImages = reader.readList(fields[4], new ResponseReader.ListReader<AdditionalImage>() {
        @Override
        public AdditionalImage read(ResponseReader.ListItemReader reader) {
          return reader.readObject(new ResponseReader.ObjectReader<AdditionalImage>() {
            @Override
            public AdditionalImage read(ResponseReader reader) {
              return additionalImageFieldMapper.map(reader);
            }
          });
        }
      });
      final String metadata = reader.readCustomType((ResponseField.CustomTypeField) fields[5]);
      final String name = reader.readString(fields[6]);
      final Space space = reader.readObject(fields[7], new ResponseReader.ObjectReader<Space>() {
        @Override
        public Space read(ResponseReader reader) {
          return spaceFieldMapper.map(reader);
        }
      });
      // The category is mapped the same way as the space object, through its own shared child
      // mapper.
      final ReservableCategory reservableCategory = reader.readObject(fields[8], new ResponseReader.ObjectReader<ReservableCategory>() {
        @Override
        public ReservableCategory read(ResponseReader reader) {
          return reservableCategoryFieldMapper.map(reader);
        }
      });
      // Read without any argument handling; the date argument is already part of the field
      // definition at index 9.
      final Integer vatPercent = reader.readInt(fields[9]);
      // Arguments must follow the constructor's parameter order. id, metadata and name are all
      // String, and capacity and vatPercent are both Integer, so a swap among them still compiles.
      return new SpaceReservable(typename, id, capacity, headerImage, additionalImages, metadata, name, space, reservableCategory, vatPercent);
    }
  }

  /**
   * Wrapper for the header image object. Only __typename is selected directly; everything else
   * comes from the SpaceImage fragment held in fragments.
   */
  public static class HeaderImage {
    /**
     * Both entries use the response name __typename. Index 0 reads its value, and index 1 is the
     * fragment spread, conditioned on the schema type Image, that produces Fragments.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Both arguments are required; a null for either throws before the object is returned.
     */
    public HeaderImage(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // The fragment's marshaller writes into the same writer, so the SpaceImage fields appear
          // beside __typename at this object's level, not under a separate key.
          final ResponseFieldMarshaller fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HeaderImage) {
        HeaderImage that = (HeaderImage) o;
        // typename and fragments are both non-null by construction, so no null branches are needed
        // here.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, over two fields. Starting from h = 1,
      // the steps are 1000003, XOR the typename hash, multiply again, then XOR the fragments hash.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "HeaderImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + ""
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<HeaderImage> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public HeaderImage map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The callback builds Fragments from the reader passed into it. If readConditional returns
        // null instead, the HeaderImage constructor below throws on the fragments check.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Uses the SpaceImage mapper held inside the Fragments mapper directly instead of
            // calling Fragments.Mapper.map. conditionalType is not consulted, so every match is
            // mapped as SpaceImage.
            final SpaceImage spaceImage = fragmentsFieldMapper.spaceImageFieldMapper.map(reader);
            Utils.checkNotNull(spaceImage, "spaceImage == null");
            return new Fragments(spaceImage);
          }
        });
        return new HeaderImage(typename, fragments);
      }
    }

    /**
     * Holds the fragments spread into HeaderImage; SpaceImage is the only one, and the constructor
     * requires it.
     */
    public static class Fragments {
      @NotNull
      public final SpaceImage spaceImage;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull SpaceImage spaceImage) {
        this.spaceImage = Utils.checkNotNull(spaceImage, "spaceImage == null");
      }

      /**
       * Delegates entirely to the SpaceImage marshaller, which writes into whatever writer the
       * parent passes in.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (spaceImage != null) {
              final ResponseFieldMarshaller spaceImageMarshaller = spaceImage.marshaller();
              spaceImageMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.spaceImage.equals(that.spaceImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= spaceImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "spaceImage=" + spaceImage + ""
            + "}";
        }
        return toStringCache;
      }

      /**
       * Ignores conditionalType and always produces a SpaceImage-backed Fragments, matching what
       * HeaderImage.Mapper does inline.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceImage.Mapper spaceImageFieldMapper = new SpaceImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          final SpaceImage spaceImage = spaceImageFieldMapper.map(reader);
          return new Fragments(spaceImage);
        }
      }
    }
  }

  /**
   * Same structure and behaviour as HeaderImage, used for each element of additionalImages. As a
   * separate class with its own instanceof check, an AdditionalImage never equals a HeaderImage,
   * even with identical content.
   */
  public static class AdditionalImage {
    /**
     * Same layout as HeaderImage.fields: index 0 reads __typename, and index 1 is the fragment
     * spread conditioned on the type Image.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Image"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public AdditionalImage(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes __typename first, then lets the SpaceImage fragment add its fields at the same
          // level.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof AdditionalImage) {
        AdditionalImage that = (AdditionalImage) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "AdditionalImage{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + ""
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<AdditionalImage> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public AdditionalImage map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // A null result from this conditional read makes the AdditionalImage constructor below
        // throw. A null fragment therefore fails the whole list read, not just one element.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Maps through the SpaceImage mapper held inside the Fragments mapper; conditionalType
            // is unused.
            final SpaceImage spaceImage = fragmentsFieldMapper.spaceImageFieldMapper.map(reader);
            Utils.checkNotNull(spaceImage, "spaceImage == null");
            return new Fragments(spaceImage);
          }
        });
        return new AdditionalImage(typename, fragments);
      }
    }

    /**
     * Fragment holder for AdditionalImage; it mirrors HeaderImage.Fragments but is a distinct
     * class, so instances of the two never compare equal.
     */
    public static class Fragments {
      @NotNull
      public final SpaceImage spaceImage;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull SpaceImage spaceImage) {
        this.spaceImage = Utils.checkNotNull(spaceImage, "spaceImage == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (spaceImage != null) {
              final ResponseFieldMarshaller spaceImageMarshaller = spaceImage.marshaller();
              spaceImageMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.spaceImage.equals(that.spaceImage);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= spaceImage.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "spaceImage=" + spaceImage + ""
            + "}";
        }
        return toStringCache;
      }

      /**
       * Maps regardless of conditionalType, always wrapping a SpaceImage.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceImage.Mapper spaceImageFieldMapper = new SpaceImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          final SpaceImage spaceImage = spaceImageFieldMapper.map(reader);
          return new Fragments(spaceImage);
        }
      }
    }
  }

  /**
   * Nested space object: an id, a name, a list of OpeningHour wrappers and a rules URL, of which
   * only __typename is required.
   */
  public static class Space {
    /**
     * Index order 0 through 4 is shared by marshal and Mapper.map, with index 1 cast to
     * CustomTypeField in both.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forList("openingHours", "openingHours", null, true, Collections.emptyList()),
      ResponseField.forString("spaceRulesUrl", "spaceRulesUrl", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String id;

    @Nullable
    public final String name;

    @Nullable
    public final List<OpeningHour> openingHours;

    @Nullable
    public final String spaceRulesUrl;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    /**
     * Like the outer constructor, it checks only typename and stores the openingHours list by
     * reference.
     */
    public Space(@NotNull String typename, @Nullable String id, @Nullable String name,
        @Nullable List<OpeningHour> openingHours, @Nullable String spaceRulesUrl) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.id = id;
      this.name = name;
      this.openingHours = openingHours;
      this.spaceRulesUrl = spaceRulesUrl;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeCustom((ResponseField.CustomTypeField) fields[1], id);
          writer.writeString(fields[2], name);
          // Each element is cast to OpeningHour and written through its own marshaller, so the
          // list must not contain other types or null elements.
          writer.writeList(fields[3], openingHours, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (final Object item : items) {
                listItemWriter.writeObject(((OpeningHour) item).marshaller());
              }
            }
          });
          writer.writeString(fields[4], spaceRulesUrl);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Space) {
        Space that = (Space) o;
        // Compares typename and the four nullable fields; the openingHours lists compare element
        // by element through List.equals and OpeningHour.equals.
        return this.typename.equals(that.typename)
         && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name))
         && ((this.openingHours == null) ? (that.openingHours == null) : this.openingHours.equals(that.openingHours))
         && ((this.spaceRulesUrl == null) ? (that.spaceRulesUrl == null) : this.spaceRulesUrl.equals(that.spaceRulesUrl));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same accumulation as the outer class, over five fields in declaration order, with 0 for
      // each null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (openingHours == null) ? 0 : openingHours.hashCode();
        h *= 1000003;
        h ^= (spaceRulesUrl == null) ? 0 : spaceRulesUrl.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "Space{"
          + "__typename=" + typename + ", "
          + "id=" + id + ", "
          + "name=" + name + ", "
          + "openingHours=" + openingHours + ", "
          + "spaceRulesUrl=" + spaceRulesUrl + ""
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<Space> {
      /**
       * Created once per Space.Mapper and reused for every opening-hour element in every Space it
       * maps.
       */
      public final OpeningHour.Mapper openingHourFieldMapper = new OpeningHour.Mapper();

      @Override
      public Space map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final String id = reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
        final String name = reader.readString(fields[2]);
        // Reads each element as an object and maps it through the shared OpeningHour mapper,
        // keeping response order.
        final List<OpeningHour> openingHours = reader.readList(fields[3], new ResponseReader.ListReader<OpeningHour>() {
          @Override
          public OpeningHour read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<OpeningHour>() {
              @Override
              public OpeningHour read(ResponseReader reader) {
                return openingHourFieldMapper.map(reader);
              }
            });
          }
        });
        final String spaceRulesUrl = reader.readString(fields[4]);
        // id, name and spaceRulesUrl are all String, so this argument order must match the
        // constructor exactly; a swap would still compile.
        return new Space(typename, id, name, openingHours, spaceRulesUrl);
      }
    }
  }

  /**
   * Wrapper for one opening-hour object. It follows the same pattern as the image wrappers, but
   * its fragment spread is conditioned on the type OpeningHour and delegates to SpaceHours.
   */
  public static class OpeningHour {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("OpeningHour"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public OpeningHour(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // __typename is written before the SpaceHours fields, which the fragment marshaller then
          // adds at the same level.
          writer.writeString(fields[0], typename);
          final ResponseFieldMarshaller fragmentsMarshaller = fragments.marshaller();
          fragmentsMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof OpeningHour) {
        OpeningHour that = (OpeningHour) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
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
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "OpeningHour{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments + ""
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public OpeningHour map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // If the conditional read yields null, the OpeningHour constructor below throws on its
        // fragments check, which fails the list read in Space.Mapper.
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // Uses the SpaceHours mapper inside the Fragments mapper directly; conditionalType is
            // not consulted.
            final SpaceHours spaceHours = fragmentsFieldMapper.spaceHoursFieldMapper.map(reader);
            Utils.checkNotNull(spaceHours, "spaceHours == null");
            return new Fragments(spaceHours);
          }
        });
        return new OpeningHour(typename, fragments);
      }
    }

    /**
     * Holds the SpaceHours fragment, which the constructor requires to be non-null.
     */
    public static class Fragments {
      @NotNull
      public final SpaceHours spaceHours;

      public transient volatile String toStringCache;

      public transient volatile int hashCodeCache;

      public transient volatile boolean hashCodeComputed;

      public Fragments(@NotNull SpaceHours spaceHours) {
        this.spaceHours = Utils.checkNotNull(spaceHours, "spaceHours == null");
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (spaceHours != null) {
              final ResponseFieldMarshaller spaceHoursMarshaller = spaceHours.marshaller();
              spaceHoursMarshaller.marshal(writer);
            }
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.spaceHours.equals(that.spaceHours);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= spaceHours.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      @Override
      public String toString() {
        if (toStringCache == null) {
          toStringCache = "Fragments{"
            + "spaceHours=" + spaceHours + ""
            + "}";
        }
        return toStringCache;
      }

      /**
       * Maps regardless of conditionalType, always producing a SpaceHours-backed Fragments.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceHours.Mapper spaceHoursFieldMapper = new SpaceHours.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          final SpaceHours spaceHours = spaceHoursFieldMapper.map(reader);
          return new Fragments(spaceHours);
        }
      }
    }
  }

  /**
   * Plain nested object with three nullable integers and no nested types, so its Mapper needs no
   * child mappers.
   */
  public static class ReservableCategory {
    /**
     * Indexes 0 through 3 are read and written in this order by Mapper.map and marshal.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("capacity", "capacity", null, true, Collections.emptyList()),
      ResponseField.forInt("pricePerSlotInCents", "pricePerSlotInCents", null, true, Collections.emptyList()),
      ResponseField.forInt("priceCapInCents", "priceCapInCents", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final Integer capacity;

    @Nullable
    public final Integer pricePerSlotInCents;

    @Nullable
    public final Integer priceCapInCents;

    public transient volatile String toStringCache;

    public transient volatile int hashCodeCache;

    public transient volatile boolean hashCodeComputed;

    public ReservableCategory(@NotNull String typename, @Nullable Integer capacity, @Nullable Integer pricePerSlotInCents,
        @Nullable Integer priceCapInCents) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.capacity = capacity;
      this.pricePerSlotInCents = pricePerSlotInCents;
      this.priceCapInCents = priceCapInCents;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], capacity);
          writer.writeInt(fields[2], pricePerSlotInCents);
          writer.writeInt(fields[3], priceCapInCents);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof ReservableCategory) {
        ReservableCategory that = (ReservableCategory) o;
        // Compares typename, then each nullable Integer by value; two nulls count as equal.
        return this.typename.equals(that.typename)
         && ((this.capacity == null) ? (that.capacity == null) : this.capacity.equals(that.capacity))
         && ((this.pricePerSlotInCents == null) ? (that.pricePerSlotInCents == null) : this.pricePerSlotInCents.equals(that.pricePerSlotInCents))
         && ((this.priceCapInCents == null) ? (that.priceCapInCents == null) : this.priceCapInCents.equals(that.priceCapInCents));
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme over four fields in declaration order, using 0 for each null
      // Integer.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (capacity == null) ? 0 : capacity.hashCode();
        h *= 1000003;
        h ^= (pricePerSlotInCents == null) ? 0 : pricePerSlotInCents.hashCode();
        h *= 1000003;
        h ^= (priceCapInCents == null) ? 0 : priceCapInCents.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    @Override
    public String toString() {
      if (toStringCache == null) {
        toStringCache = "ReservableCategory{"
          + "__typename=" + typename + ", "
          + "capacity=" + capacity + ", "
          + "pricePerSlotInCents=" + pricePerSlotInCents + ", "
          + "priceCapInCents=" + priceCapInCents + ""
          + "}";
      }
      return toStringCache;
    }

    public static final class Mapper implements ResponseFieldMapper<ReservableCategory> {
      @Override
      public ReservableCategory map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        final Integer capacity = reader.readInt(fields[1]);
        final Integer pricePerSlotInCents = reader.readInt(fields[2]);
        final Integer priceCapInCents = reader.readInt(fields[3]);
        // Three Integer arguments sit side by side, so a change to the constructor's parameter
        // order would still compile and silently swap values; keep the two orders aligned.
        return new ReservableCategory(typename, capacity, pricePerSlotInCents, priceCapInCents);
      }
    }
  }
}
