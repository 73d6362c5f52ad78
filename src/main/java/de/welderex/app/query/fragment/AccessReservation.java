/*
 * Holds one reservation from a GraphQL response and converts it in both directions between that
 * response and typed Java fields. Mapper reads each entry of $responseFields through a
 * ResponseReader and turns the state string into a ReservationState. It passes the nested
 * reservable object to Reservable.Mapper and each guest to Guest.Mapper, then builds an
 * AccessReservation whose fields are final. marshaller() walks the same array in the same index
 * order to write the values back to a ResponseWriter. Reservable wraps one AccessReservable
 * fragment that is read through a conditional type reader, and Guest carries an optional name. All
 * three classes compute their hash code and string once and cache them.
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
import de.welderex.app.query.type.ReservationState;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccessReservation implements GraphqlFragment {
  /**
   * Both Mapper.map and marshaller address these entries by position, so inserting or reordering
   * one shifts every index. That would pair values with the wrong field or make the
   * CustomTypeField casts at indices 1, 2, 3, 4, 7 and 10 fail. Only __typename is declared
   * non-optional (false). The guests entry passes an argument excludeHost that refers to the query
   * variable of the same name rather than to a literal value.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.UTCDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("endsAt", "endsAt", null, true, CustomType.UTCDATETIME, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("hostQrCode", "hostQrCode", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("guestInvitationUrl", "guestInvitationUrl", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("fromSlot", "fromSlot", null, true, CustomType.TIMESLOTINDEX, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forString("state", "state", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forCustomType("toSlot", "toSlot", null, true, CustomType.TIMESLOTINDEX, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forObject("reservable", "reservable", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forList("guests", "guests", new UnmodifiableMapBuilder<String, Object>(1)
      .put("excludeHost", new UnmodifiableMapBuilder<String, Object>(2)
        .put("kind", "Variable")
        .put("variableName", "excludeHost")
      .build()).build(), true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("vatPercent", "vatPercent", null, true, Collections.<ResponseField.Condition>emptyList()),
    ResponseField.forInt("totalCents", "totalCents", null, true, Collections.<ResponseField.Condition>emptyList())
  };

  /**
   * The GraphQL type names this fragment applies to; the list holds only Reservation.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(
    "Reservation"
  ));

  /**
   * The only field the constructor refuses to be null; equals and hashCode call its methods
   * without a null check and rely on this.
   */
  @NotNull
  public final String typename;

  @Nullable
  public final String id;

  /**
   * Carries the UTCDATETIME custom scalar in whatever String form the reader produced; it is not
   * parsed here.
   */
  @Nullable
  public final String startsAt;

  @Nullable
  public final String date;

  @Nullable
  public final String endsAt;

  @Nullable
  public final String hostQrCode;

  @Nullable
  public final String guestInvitationUrl;

  /**
   * Carries the TIMESLOTINDEX custom scalar as an Integer; toSlot uses the same scalar, and
   * nothing here checks their order.
   */
  @Nullable
  public final Integer fromSlot;

  @Nullable
  public final String title;

  /**
   * The response holds this as a plain string; Mapper converts it to the enum, and marshaller
   * converts it back through rawValue.
   */
  @Nullable
  public final ReservationState state;

  @Nullable
  public final Integer toSlot;

  @Nullable
  public final Reservable reservable;

  @Nullable
  public final List<Guest> guests;

  @Nullable
  public final Integer vatPercent;

  /**
   * An integer amount in cents kept next to vatPercent; neither value is combined with the other
   * or validated in this class.
   */
  @Nullable
  public final Integer totalCents;

  /**
   * Stores each argument as given, and the guests list is kept by reference. Only typename is
   * checked, so every other field may legitimately be null.
   */
  public AccessReservation(@NotNull String typename, @Nullable String id, @Nullable String startsAt,
      @Nullable String date, @Nullable String endsAt, @Nullable String hostQrCode,
      @Nullable String guestInvitationUrl, @Nullable Integer fromSlot, @Nullable String title,
      @Nullable ReservationState state, @Nullable Integer toSlot, @Nullable Reservable reservable,
      @Nullable List<Guest> guests, @Nullable Integer vatPercent, @Nullable Integer totalCents) {
    // Utils.checkNotNull throws with the given message when typename is null, so no instance can
    // exist without a type name.
    this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.startsAt = startsAt;
    this.date = date;
    this.endsAt = endsAt;
    this.hostQrCode = hostQrCode;
    this.guestInvitationUrl = guestInvitationUrl;
    this.fromSlot = fromSlot;
    this.title = title;
    this.state = state;
    this.toSlot = toSlot;
    this.reservable = reservable;
    this.guests = guests;
    this.vatPercent = vatPercent;
    this.totalCents = totalCents;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable String startsAt() {
    return this.startsAt;
  }

  public @Nullable String date() {
    return this.date;
  }

  public @Nullable String endsAt() {
    return this.endsAt;
  }

  public @Nullable String hostQrCode() {
    return this.hostQrCode;
  }

  public @Nullable String guestInvitationUrl() {
    return this.guestInvitationUrl;
  }

  public @Nullable Integer fromSlot() {
    return this.fromSlot;
  }

  public @Nullable String title() {
    return this.title;
  }

  public @Nullable ReservationState state() {
    return this.state;
  }

  public @Nullable Integer toSlot() {
    return this.toSlot;
  }

  public @Nullable Reservable reservable() {
    return this.reservable;
  }

  public @Nullable List<Guest> guests() {
    return this.guests;
  }

  public @Nullable Integer vatPercent() {
    return this.vatPercent;
  }

  public @Nullable Integer totalCents() {
    return this.totalCents;
  }

  /**
   * Returns a callback that captures this instance's fields; nothing is written until the caller
   * invokes marshal with a writer.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        // Writes follow the index order of $responseFields. Custom scalars use writeCustom with
        // the CustomTypeField cast so that the writer knows which scalar type applies.
        writer.writeString($responseFields[0], typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], startsAt);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], date);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[4], endsAt);
        writer.writeString($responseFields[5], hostQrCode);
        writer.writeString($responseFields[6], guestInvitationUrl);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[7], fromSlot);
        writer.writeString($responseFields[8], title);
        // Converts the enum back to its raw string, and a null state is written as null.
        writer.writeString($responseFields[9], state != null ? state.rawValue() : null);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[10], toSlot);
        // Writes the nested object through its own marshaller, or null when there is no
        // reservable.
        writer.writeObject($responseFields[11], reservable != null ? reservable.marshaller() : null);
        // The ListWriter gets the guests list and writes each element as an object through that
        // Guest's marshaller.
        writer.writeList($responseFields[12], guests, new ResponseWriter.ListWriter() {
          @Override
          public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
            for (final Guest $item : (List<Guest>) items) {
              listItemWriter.writeObject($item.marshaller());
            }
          }
        });
        writer.writeInt($responseFields[13], vatPercent);
        writer.writeInt($responseFields[14], totalCents);
      }
    };
  }

  /**
   * Compares all fifteen fields. Nullable fields count as equal when both are null, and guests
   * uses List.equals, so element order matters.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessReservation) {
      AccessReservation that = (AccessReservation) o;
      return this.typename.equals(that.typename)
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt))
       && ((this.date == null) ? (that.date == null) : this.date.equals(that.date))
       && ((this.endsAt == null) ? (that.endsAt == null) : this.endsAt.equals(that.endsAt))
       && ((this.hostQrCode == null) ? (that.hostQrCode == null) : this.hostQrCode.equals(that.hostQrCode))
       && ((this.guestInvitationUrl == null) ? (that.guestInvitationUrl == null) : this.guestInvitationUrl.equals(that.guestInvitationUrl))
       && ((this.fromSlot == null) ? (that.fromSlot == null) : this.fromSlot.equals(that.fromSlot))
       && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
       && ((this.state == null) ? (that.state == null) : this.state.equals(that.state))
       && ((this.toSlot == null) ? (that.toSlot == null) : this.toSlot.equals(that.toSlot))
       && ((this.reservable == null) ? (that.reservable == null) : this.reservable.equals(that.reservable))
       && ((this.guests == null) ? (that.guests == null) : this.guests.equals(that.guests))
       && ((this.vatPercent == null) ? (that.vatPercent == null) : this.vatPercent.equals(that.vatPercent))
       && ((this.totalCents == null) ? (that.totalCents == null) : this.totalCents.equals(that.totalCents));
    }
    return false;
  }

  /**
   * Cached hash value. The separate hashCodeComputed flag lets a hash that happens to equal 0 stay
   * cached, and volatile makes a value stored by one thread visible to others.
   */
  public transient volatile int hashCode;

  public transient volatile boolean hashCodeComputed;

  @Override
  public int hashCode() {
    // If two threads both see false, each computes the same value from the same final fields and
    // stores it, so the result does not depend on which thread wins.
    if (!hashCodeComputed) {
      // Each step multiplies by 1000003 and then XORs in the next field's hash, with null fields
      // adding 0; int overflow wraps. For example, if typename.hashCode() were 0, h would be
      // 1000003 after the first XOR, and the next multiplication gives 1000006000009, which wraps
      // to -721379959.
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (startsAt == null) ? 0 : startsAt.hashCode();
      h *= 1000003;
      h ^= (date == null) ? 0 : date.hashCode();
      h *= 1000003;
      h ^= (endsAt == null) ? 0 : endsAt.hashCode();
      h *= 1000003;
      h ^= (hostQrCode == null) ? 0 : hostQrCode.hashCode();
      h *= 1000003;
      h ^= (guestInvitationUrl == null) ? 0 : guestInvitationUrl.hashCode();
      h *= 1000003;
      h ^= (fromSlot == null) ? 0 : fromSlot.hashCode();
      h *= 1000003;
      h ^= (title == null) ? 0 : title.hashCode();
      h *= 1000003;
      h ^= (state == null) ? 0 : state.hashCode();
      h *= 1000003;
      h ^= (toSlot == null) ? 0 : toSlot.hashCode();
      h *= 1000003;
      h ^= (reservable == null) ? 0 : reservable.hashCode();
      h *= 1000003;
      h ^= (guests == null) ? 0 : guests.hashCode();
      h *= 1000003;
      h ^= (vatPercent == null) ? 0 : vatPercent.hashCode();
      h *= 1000003;
      h ^= (totalCents == null) ? 0 : totalCents.hashCode();
      hashCode = h;
      hashCodeComputed = true;
    }
    return hashCode;
  }

  /**
   * Cached string form; null means it has not been built yet.
   */
  public transient volatile String toString;

  @Override
  public String toString() {
    // String concatenation prints null fields as "null", and reservable and guests print through
    // their own toString methods.
    if (toString == null) {
      toString = "AccessReservation{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "startsAt=" + startsAt + ", "
        + "date=" + date + ", "
        + "endsAt=" + endsAt + ", "
        + "hostQrCode=" + hostQrCode + ", "
        + "guestInvitationUrl=" + guestInvitationUrl + ", "
        + "fromSlot=" + fromSlot + ", "
        + "title=" + title + ", "
        + "state=" + state + ", "
        + "toSlot=" + toSlot + ", "
        + "reservable=" + reservable + ", "
        + "guests=" + guests + ", "
        + "vatPercent=" + vatPercent + ", "
        + "totalCents=" + totalCents
        + "}";
    }
    return toString;
  }

  /**
   * Creates the nested mappers once per Mapper instance and reuses them for every reservable and
   * guest it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<AccessReservation> {
    public final Reservable.Mapper reservableFieldMapper = new Reservable.Mapper();

    public final Guest.Mapper guestFieldMapper = new Guest.Mapper();

    @Override
    public AccessReservation map(ResponseReader reader) {
      // Not checked here; when the response lacks __typename, the constructor call at the end
      // throws.
      final String typename = reader.readString($responseFields[0]);
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String startsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String date = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      final String endsAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      final String hostQrCode = reader.readString($responseFields[5]);
      final String guestInvitationUrl = reader.readString($responseFields[6]);
      final Integer fromSlot = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[7]);
      final String title = reader.readString($responseFields[8]);
      final String stateStr = reader.readString($responseFields[9]);
      // A missing state stays null; otherwise ReservationState.safeValueOf turns the text into an
      // enum constant.
      final ReservationState state = stateStr != null ? ReservationState.safeValueOf(stateStr) : null;
      final Integer toSlot = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[10]);
      // Passes the nested object to Reservable.Mapper through an ObjectReader callback, using the
      // reader that readObject supplies for that object.
      final Reservable reservable = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<Reservable>() {
        @Override
        public Reservable read(ResponseReader reader) {
          return reservableFieldMapper.map(reader);
        }
      });
      // The ListReader is called for each element, and each element is read as an object and
      // mapped with guestFieldMapper.
      final List<Guest> guests = reader.readList($responseFields[12], new ResponseReader.ListReader<Guest>() {
        @Override
        public Guest read(ResponseReader.ListItemReader listItemReader) {
          return listItemReader.readObject(new ResponseReader.ObjectReader<Guest>() {
            @Override
            public Guest read(ResponseReader reader) {
              return guestFieldMapper.map(reader);
            }
          });
        }
      });
      final Integer vatPercent = reader.readInt($responseFields[13]);
      final Integer totalCents = reader.readInt($responseFields[14]);
      // The arguments must follow the constructor's parameter order. Many of them are Strings or
      // Integers, so swapping two would still compile and silently misplace values.
      return new AccessReservation(typename, id, startsAt, date, endsAt, hostQrCode, guestInvitationUrl, fromSlot, title, state, toSlot, reservable, guests, vatPercent, totalCents);
    }
  }

  /**
   * The reservable object in a reservation: its type name plus a Fragments wrapper that carries
   * all of its actual data.
   */
  public static class Reservable {
    /**
     * The second entry is a fragment field keyed on __typename with the type condition
     * "Reservable"; Mapper passes it to readConditional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Reservable"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    /**
     * Both arguments are required, and a null for either throws with the matching message.
     */
    public Reservable(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.fragments = (Fragments) Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    /**
     * Writes typename first and then lets the fragment write into the same writer. The fragment's
     * fields therefore sit at the same level as __typename instead of under a nested key.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          final Fragments $fragments = fragments;
          $fragments.marshaller().marshal(writer);
        }
      };
    }

    /**
     * Two Reservables are equal when their type names and their wrapped fragments are equal.
     */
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

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Same multiply-and-XOR scheme as the outer class, over typename and fragments only.
     */
    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      if (toString == null) {
        toString = "Reservable{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Reservable map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The reservable's fields are read through the AccessReservable fragment
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            AccessReservable accessReservable = fragmentsFieldMapper.accessReservableFieldMapper.map(reader);
            // Throws when the fragment mapper returns null, so Reservable never holds an empty
            // fragment.
            Utils.checkNotNull(accessReservable, "accessReservable == null");
            return new Fragments(accessReservable);
          }
        });
        return new Reservable(typename, fragments);
      }
    }

    /**
     * Holds the single fragment applied to a reservable, which is always an AccessReservable.
     */
    public static class Fragments {
      @NotNull
      public final AccessReservable accessReservable;

      public Fragments(@NotNull AccessReservable accessReservable) {
        // Enforces the same rule as the check in Reservable.Mapper, so a Fragments built through
        // either path always has a fragment.
        this.accessReservable = (AccessReservable) Utils.checkNotNull(accessReservable, "accessReservable == null");
      }

      public @NotNull AccessReservable accessReservable() {
        return this.accessReservable;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            if (accessReservable != null) { accessReservable.marshaller().marshal(writer); }
          }
        };
      }

      /**
       * Equality depends only on the wrapped fragment.
       */
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.accessReservable.equals(that.accessReservable);
        }
        return false;
      }

      public transient volatile int hashCode;

      public transient volatile boolean hashCodeComputed;

      @Override
      public int hashCode() {
        // Caches in the same way as the outer hashCode; h starts at 1, is multiplied by 1000003
        // and then XORed with the fragment's hash.
        if (!hashCodeComputed) {
          int h = 1;
          h *= 1000003;
          h ^= accessReservable.hashCode();
          hashCode = h;
          hashCodeComputed = true;
        }
        return hashCode;
      }

      public transient volatile String toString;

      @Override
      public String toString() {
        if (toString == null) {
          toString = "Fragments{"
            + "accessReservable=" + accessReservable
            + "}";
        }
        return toString;
      }

      /**
       * The fragment-mapper variant of Fragments mapping. It receives the matched type name but
       * does not use it, and leaves the null check to the Fragments constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final AccessReservable.Mapper accessReservableFieldMapper = new AccessReservable.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          AccessReservable accessReservable = accessReservableFieldMapper.map(reader);
          return new Fragments(accessReservable);
        }
      }
    }
  }

  /**
   * A guest entry in a reservation's guest list: a required type name and an optional name.
   */
  public static class Guest {
    /**
     * Mapper and marshaller use these two entries by index: 0 for __typename, 1 for name.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String name;

    /**
     * Only typename is checked; name may be null.
     */
    public Guest(@NotNull String typename, @Nullable String name) {
      this.typename = (String) Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    public @Nullable String name() {
      return this.name;
    }

    /**
     * Writes __typename and then name, in the order of $responseFields.
     */
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], name);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      // Equal when the type names match and the names match or are both null.
      if (o instanceof Guest) {
        Guest that = (Guest) o;
        return this.typename.equals(that.typename)
         && ((this.name == null) ? (that.name == null) : this.name.equals(that.name));
      }
      return false;
    }

    public transient volatile int hashCode;

    public transient volatile boolean hashCodeComputed;

    @Override
    public int hashCode() {
      // Caches in the same way as the outer class, over typename and name; a null name adds 0
      // before the hash is stored.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        hashCode = h;
        hashCodeComputed = true;
      }
      return hashCode;
    }

    public transient volatile String toString;

    @Override
    public String toString() {
      // A null name prints as "name=null".
      if (toString == null) {
        toString = "Guest{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Guest> {
      @Override
      public Guest map(ResponseReader reader) {
        // A missing __typename is not checked here and makes the Guest constructor throw, so one
        // malformed guest fails the whole reservation read.
        final String typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Guest(typename, name);
      }
    }
  }
}
