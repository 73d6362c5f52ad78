/*
 * Holds one reservation suggestion read from a GraphQL response and can write it back out. The
 * outer Mapper reads the five top-level fields and passes the nested reservable object to
 * Reservable.Mapper and the slot range to SlotRange.Mapper, which in turn uses From.Mapper and
 * To.Mapper. Each class keeps a static fields array, and its mapper and marshaller both address
 * those descriptors by position. Every data field is final once constructed. equals compares all
 * fields, while hashCode and toString build their result on first call and keep it in volatile
 * transient fields.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Only __typename is required; the other four values may each be null, both when read and when
 * written back through marshaller().
 */
public class ReservationSuggestion implements GraphqlFragment {
  /**
   * Descriptors in the order the mapper reads and the marshaller writes. Index 0 is __typename
   * with the nullable flag false, and indexes 1 to 4 are nullable. Both sides use fixed indexes,
   * so inserting or reordering an entry shifts every later index in both the mapper and the
   * marshaller.
   */
  public static final ResponseField[] fields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forBoolean("otherRangesAvailable", "otherRangesAvailable", null, true, Collections.emptyList()),
    ResponseField.forObject("reservable", "reservable", null, true, Collections.emptyList()),
    ResponseField.forObject("slotRange", "slotRange", null, true, Collections.emptyList()),
    ResponseField.forInt("totalCents", "totalCents", null, true, Collections.emptyList())
  };

  /**
   * Type names this fragment applies to, wrapped as unmodifiable so callers cannot add to the
   * shared list.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(
    "ReservationSuggestion"
    ));

  @NotNull public final String typename;

  @Nullable public final Boolean otherRangesAvailable;

  @Nullable public final Reservable reservable;

  @Nullable public final SlotRange slotRange;

  @Nullable public final Integer totalCents;

  /**
   * Only typename is checked and fails fast with the message "__typename == null"; the other
   * arguments are stored as given, null included.
   */
  public ReservationSuggestion(@NotNull String typename, @Nullable Boolean otherRangesAvailable, @Nullable Reservable reservable, @Nullable SlotRange slotRange, @Nullable Integer totalCents) {
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.otherRangesAvailable = otherRangesAvailable;
    this.reservable = reservable;
    this.slotRange = slotRange;
    this.totalCents = totalCents;
  }

  public @Nullable Boolean otherRangesAvailable() {
    return this.otherRangesAvailable;
  }

  public @Nullable Reservable reservable() {
    return this.reservable;
  }

  public @Nullable SlotRange slotRange() {
    return this.slotRange;
  }

  public @Nullable Integer totalCents() {
    return this.totalCents;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // Each call returns a new marshaller that reads this instance's final fields when marshal
    // runs.
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // A nested object is handed over as its own marshaller, or as null when absent, so a
        // missing reservable or slot range is written as a null object value.
        writer.writeString(fields[0], typename);
        writer.writeBoolean(fields[1], otherRangesAvailable);
        writer.writeObject(fields[2], reservable != null ? reservable.marshaller() : null);
        writer.writeObject(fields[3], slotRange != null ? slotRange.marshaller() : null);
        writer.writeInt(fields[4], totalCents);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // A nullable field matches only when both sides are null, or both are non-null and equal by
    // their own equals. For the nested types this recurses field by field.
    if (o instanceof ReservationSuggestion) {
      ReservationSuggestion that = (ReservationSuggestion) o;
      return this.typename.equals(that.typename)
       && (this.otherRangesAvailable == null ? that.otherRangesAvailable == null : this.otherRangesAvailable.equals(that.otherRangesAvailable))
       && (this.reservable == null ? that.reservable == null : this.reservable.equals(that.reservable))
       && (this.slotRange == null ? that.slotRange == null : this.slotRange.equals(that.slotRange))
       && (this.totalCents == null ? that.totalCents == null : this.totalCents.equals(that.totalCents));
    }
    return false;
  }

  /**
   * Set only after cachedHashCode has been stored. Both fields are volatile, so a thread that
   * reads true also sees the stored hash. A racing first call just computes the hash again from
   * the same final fields.
   */
  public volatile transient boolean hashCodeComputed;

  public transient volatile int cachedHashCode;

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, using 0 for null; int overflow wraps around.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (otherRangesAvailable == null) ? 0 : otherRangesAvailable.hashCode();
      h *= 1000003;
      h ^= (reservable == null) ? 0 : reservable.hashCode();
      h *= 1000003;
      h ^= (slotRange == null) ? 0 : slotRange.hashCode();
      h *= 1000003;
      h ^= (totalCents == null) ? 0 : totalCents.hashCode();
      cachedHashCode = h;
      hashCodeComputed = true;
    }
    return cachedHashCode;
  }

  /**
   * Null until the first toString call. A racing first call builds the string again rather than
   * locking.
   */
  public volatile transient String cachedString;

  @Override public String toString() {
    if (cachedString == null) {
      cachedString = "ReservationSuggestion{"
        + "__typename=" + typename + ", "
        + "otherRangesAvailable=" + otherRangesAvailable + ", "
        + "reservable=" + reservable + ", "
        + "slotRange=" + slotRange + ", "
        + "totalCents=" + totalCents
        + "}";
    }
    return cachedString;
  }

  /**
   * Nested reservable object: a required __typename plus the fields of a fragment spread, which
   * are collected in Fragments.
   */
  public static class Reservable {
    /**
     * Both descriptors use the response name __typename. The second is a fragment descriptor
     * limited to the type Reservable, and the mapper reads it with readConditional rather than as
     * a plain value.
     */
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList(
        "Reservable"
        ))
    };

    @NotNull public final String typename;

    @NotNull public final Fragments fragments;

    /**
     * Both arguments are required, and a null fails at construction with the given message.
     */
    public Reservable(@NotNull String typename, @NotNull Fragments fragments) {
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
          writer.writeString(fields[0], typename);
          // The fragment writes into the same writer rather than under a nested key, so its fields
          // sit beside __typename at this object's level.
          final ResponseFieldMarshaller fragmentsFieldMarshaller = fragments.marshaller();
          fragmentsFieldMarshaller.marshal(writer);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Reservable) {
        Reservable that = (Reservable) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    public volatile transient boolean hashCodeComputed;

    public transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // Same multiply-then-XOR scheme as the outer class, here over typename and fragments,
      // neither of which can be null.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public volatile transient String cachedString;

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "Reservable{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        // Reads __typename first, then lets the conditional reader build Fragments from the same
        // object's fields.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = reader.readConditional(fields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader
          ) {
            // The only fragment here is SpaceReservable, whatever the conditional type
            SpaceReservable spaceReservable = fragmentsFieldMapper.spaceReservableFieldMapper.map(reader);
            // A null from the fragment mapper fails here with the same message, before the
            // Fragments constructor would check it.
            Utils.checkNotNull(spaceReservable, "spaceReservable == null");
            return new Fragments(spaceReservable);
          }
        });
        return new Reservable(typename, fragments);
      }
    }

    /**
     * Holds the single fragment this object spreads. The constructor rejects null, so every
     * instance carries one.
     */
    public static class Fragments {
      @NotNull public final SpaceReservable spaceReservable;

      public Fragments(@NotNull SpaceReservable spaceReservable) {
        this.spaceReservable = Utils.checkNotNull(spaceReservable, "spaceReservable == null");
      }

      public @NotNull SpaceReservable spaceReservable() {
        return this.spaceReservable;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (spaceReservable != null) {
              final ResponseFieldMarshaller spaceReservableFieldMarshaller = spaceReservable.marshaller();
              spaceReservableFieldMarshaller.marshal(writer);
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
          return this.spaceReservable.equals(that.spaceReservable);
        }
        return false;
      }

      public volatile transient boolean hashCodeComputed;

      public transient volatile int cachedHashCode;

      @Override
      public int hashCode() {
        // The result is 1 * 1000003 XOR the fragment's hash. For a fragment hash of 5, 1000003 ^ 5
        // = 1000006, because only the low three bits change from 011 to 110.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= spaceReservable.hashCode();
          cachedHashCode = h;
          hashCodeComputed = true;
        }
        return cachedHashCode;
      }

      public volatile transient String cachedString;

      @Override public String toString() {
        if (cachedString == null) {
          cachedString = "Fragments{"
            + "spaceReservable=" + spaceReservable
            + "}";
        }
        return cachedString;
      }

      /**
       * Implements the FragmentResponseFieldMapper form of the mapping done inline in
       * Reservable.Mapper. It likewise does not consult conditionalType.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceReservable.Mapper spaceReservableFieldMapper = new SpaceReservable.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceReservable spaceReservable = spaceReservableFieldMapper.map(reader);
          Utils.checkNotNull(spaceReservable, "spaceReservable == null");
          return new Fragments(spaceReservable);
        }
      }
    }
  }

  /**
   * Range of slots with an optional From bound and an optional To bound. Each bound carries its
   * own nullable slot number.
   */
  public static class SlotRange {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forObject("from", "from", null, true, Collections.emptyList()),
      ResponseField.forObject("to", "to", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final From from;

    @Nullable public final To to;

    public SlotRange(@NotNull String typename, @Nullable From from, @Nullable To to) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.from = from;
      this.to = to;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          // Each bound is written as a nested object through its own marshaller; a missing bound
          // is written as a null object.
          writer.writeObject(fields[1], from != null ? from.marshaller() : null);
          writer.writeObject(fields[2], to != null ? to.marshaller() : null);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SlotRange) {
        SlotRange that = (SlotRange) o;
        // Two ranges are equal only when typename matches and each bound is equal or both sides
        // lack it.
        return this.typename.equals(that.typename)
         && (this.from == null ? that.from == null : this.from.equals(that.from))
         && (this.to == null ? that.to == null : this.to.equals(that.to));
      }
      return false;
    }

    public volatile transient boolean hashCodeComputed;

    public transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // With both bounds null each XOR adds 0, so the hash is (1000003 ^ typename.hashCode()) *
      // 1000003 * 1000003, wrapped to int.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (from == null) ? 0 : from.hashCode();
        h *= 1000003;
        h ^= (to == null) ? 0 : to.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public volatile transient String cachedString;

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "SlotRange{"
          + "__typename=" + typename + ", "
          + "from=" + from + ", "
          + "to=" + to
          + "}";
      }
      return cachedString;
    }

    /**
     * Holds one From.Mapper and one To.Mapper and reuses them for every range it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<SlotRange> {
      public final From.Mapper fromFieldMapper = new From.Mapper();

      public final To.Mapper toFieldMapper = new To.Mapper();

      @Override
      public SlotRange map(ResponseReader reader) {
        // Reads in fields-array order, matching the marshaller's write order.
        final String typename = reader.readString(fields[0]);
        final From from = reader.readObject(fields[1], new ResponseReader.ObjectReader<From>() {
          @Override
          public From read(ResponseReader reader) {
            return fromFieldMapper.map(reader);
          }
        });
        final To to = reader.readObject(fields[2], new ResponseReader.ObjectReader<To>() {
          @Override
          public To read(ResponseReader reader) {
            return toFieldMapper.map(reader);
          }
        });
        return new SlotRange(typename, from, to);
      }
    }
  }

  /**
   * Start bound of a slot range. It has the same fields as To but is a distinct type, so
   * instanceof in equals keeps a From from ever equalling a To, even with the same typename and
   * slot.
   */
  public static class From {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("slot", "slot", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final Integer slot;

    /**
     * slot may be null; only typename is checked.
     */
    public From(@NotNull String typename, @Nullable Integer slot) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.slot = slot;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], slot);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof From) {
        From that = (From) o;
        return this.typename.equals(that.typename)
         && (this.slot == null ? that.slot == null : this.slot.equals(that.slot));
      }
      return false;
    }

    public volatile transient boolean hashCodeComputed;

    public transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // With slot null the second XOR adds 0, so the hash is (1000003 ^ typename.hashCode()) *
      // 1000003, wrapped to int.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (slot == null) ? 0 : slot.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public volatile transient String cachedString;

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "From{"
          + "__typename=" + typename + ", "
          + "slot=" + slot
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<From> {
      @Override
      public From map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // readInt yields a boxed Integer, which may be null when the response has no slot; the
        // constructor accepts that.
        final Integer slot = reader.readInt(fields[1]);
        return new From(typename, slot);
      }
    }
  }

  /**
   * End bound of a slot range, built and compared exactly like From.
   */
  public static class To {
    public static final ResponseField[] fields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("slot", "slot", null, true, Collections.emptyList())
    };

    @NotNull public final String typename;

    @Nullable public final Integer slot;

    public To(@NotNull String typename, @Nullable Integer slot) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.slot = slot;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], typename);
          writer.writeInt(fields[1], slot);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof To) {
        To that = (To) o;
        return this.typename.equals(that.typename)
         && (this.slot == null ? that.slot == null : this.slot.equals(that.slot));
      }
      return false;
    }

    public volatile transient boolean hashCodeComputed;

    public transient volatile int cachedHashCode;

    @Override
    public int hashCode() {
      // Same two-step hash as From. Because equals tells the two types apart, equal hashes between
      // a From and a To do not make them equal.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (slot == null) ? 0 : slot.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    public volatile transient String cachedString;

    @Override public String toString() {
      if (cachedString == null) {
        cachedString = "To{"
          + "__typename=" + typename + ", "
          + "slot=" + slot
          + "}";
      }
      return cachedString;
    }

    public static final class Mapper implements ResponseFieldMapper<To> {
      @Override
      public To map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The slot is read as a nullable Integer and stored unchanged.
        final Integer slot = reader.readInt(fields[1]);
        return new To(typename, slot);
      }
    }
  }

  /**
   * Entry point that maps a response object into a ReservationSuggestion. It creates its
   * Reservable and SlotRange mappers once and reuses them on every map call.
   */
  public static final class Mapper implements ResponseFieldMapper<ReservationSuggestion> {
    public final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

    public final SlotRange.Mapper slotRangeFieldMapper = new SlotRange.Mapper();

    @Override
    public ReservationSuggestion map(ResponseReader reader) {
      // All five descriptors are read before construction, so a missing __typename is only
      // rejected by the constructor after the other fields have been read.
      final String typename = reader.readString(fields[0]);
      final Boolean otherRangesAvailable = reader.readBoolean(fields[1]);
      // The nested reservable is built by the shared Reservable.Mapper from the reader handed to
      // this callback.
      final Reservable reservable = reader.readObject(fields[2], new ResponseReader.ObjectReader<Reservable>() {
        @Override
        public Reservable read(ResponseReader reader) {
          return reservableFieldMapper.map(reader);
        }
      });
      final SlotRange slotRange = reader.readObject(fields[3], new ResponseReader.ObjectReader<SlotRange>() {
        @Override
        public SlotRange read(ResponseReader reader) {
          return slotRangeFieldMapper.map(reader);
        }
      });
      // totalCents is read as a nullable Integer and passed through without range checks.
      final Integer totalCents = reader.readInt(fields[4]);
      return new ReservationSuggestion(typename, otherRangesAvailable, reservable, slotRange, totalCents);
    }
  }
}
