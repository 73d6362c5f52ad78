/*
 * Holds one Timeslot from a GraphQL response: a typename plus an optional start and end time, slot
 * number and reservation state. The fields table fixes the order. Mapper reads by index into a new
 * instance, and the marshaller writes the same indexes back. The reservation enum crosses the wire
 * as its raw string. hashCode and toString are computed once and cached in transient volatile
 * fields.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import app.helpers.Utils2;

import de.welderex.app.query.type.CustomType;
import de.welderex.app.query.type.TimeslotReservationType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TimeTableFragment implements GraphqlFragment {
    /**
     * Five entries in wire order: __typename (the only non-optional one), startsAt, slot,
     * reservation, endsAt. startsAt and endsAt are UTCDATETIME custom scalars, while reservation
     * is declared as a plain string field.
     */
    public static final ResponseField[] fields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forCustomType("startsAt", "startsAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()), ResponseField.forInt("slot", "slot", null, true, Collections.emptyList()), ResponseField.forString("reservation", "reservation", null, true, Collections.emptyList()), ResponseField.forCustomType("endsAt", "endsAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()) };
  
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(new String[] { "Timeslot" }));
  
  @NotNull
  public final String typename;
  
  @Nullable
  public final String startsAt;
  
  @Nullable
  public final Integer slot;
  
  /**
   * Stored as the enum even though the response carries a string; Mapper.map and marshaller() do
   * the conversion.
   */
  @Nullable
  public final TimeslotReservationType reservation;
  
  @Nullable
  public final String endsAt;

  
  public transient volatile String $toString;
  
  public transient volatile int $hashCode;
  
  public transient volatile boolean $hashCodeMemoized;

  
  public TimeTableFragment(@NotNull String typename, @Nullable String startsAt, @Nullable Integer slot, @Nullable TimeslotReservationType reservation, @Nullable String endsAt) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    this.startsAt = startsAt;
    this.slot = slot;
    this.reservation = reservation;
    this.endsAt = endsAt;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], TimeTableFragment.this.typename);
          writer.writeCustom((ResponseField.CustomTypeField)fields[1], TimeTableFragment.this.startsAt);
          writer.writeInt(fields[2], TimeTableFragment.this.slot);
          // Writes the enum's raw string form, or null when no reservation is set, because this
          // entry in fields is typed as a string.
          writer.writeString(fields[3], (TimeTableFragment.this.reservation != null) ? TimeTableFragment.this.reservation.rawValue() : null);
          writer.writeCustom((ResponseField.CustomTypeField)fields[4], TimeTableFragment.this.endsAt);
        }
      };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TimeTableFragment) {
      TimeTableFragment that = (TimeTableFragment)o;
      // typename is compared directly because the constructor guarantees it is non-null; for the
      // other four values, two nulls count as equal.
      return (this.typename.equals(that.typename) && ((this.startsAt == null) ? (that.startsAt == null) : this.startsAt.equals(that.startsAt)) && ((this.slot == null) ? (that.slot == null) : this.slot.equals(that.slot)) && ((this.reservation == null) ? (that.reservation == null) : this.reservation.equals(that.reservation)) && ((this.endsAt == null) ? (that.endsAt == null) : this.endsAt.equals(that.endsAt)));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: starting at 1, each of the five values multiplies h by 1000003 and XORs in
    // its hash, using 0 for null. The hash is stored before the flag, so a thread that sees the
    // flag also sees the value.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.startsAt == null) ? 0 : this.startsAt.hashCode());
      h *= 1000003;
      h ^= ((this.slot == null) ? 0 : this.slot.hashCode());
      h *= 1000003;
      h ^= ((this.reservation == null) ? 0 : this.reservation.hashCode());
      h *= 1000003;
      h ^= ((this.endsAt == null) ? 0 : this.endsAt.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Cached on first call; a concurrent first call may build it twice, but the strings are equal.
    if (this.$toString == null)
      this.$toString = Utils2.appendTwoAndBuild(Utils2.newBuilder("TimeTableFragment{__typename=").append(this.typename).append(", startsAt=").append(this.startsAt).append(", slot=").append(this.slot).append(", reservation=").append(this.reservation).append(", endsAt="), this.endsAt, "}");
    return this.$toString;
  }

  
  public static final class Mapper implements ResponseFieldMapper<TimeTableFragment> {
    @Override
    public TimeTableFragment map(ResponseReader reader) {
      String typename = reader.readString(TimeTableFragment.fields[0]);
      String startsAt = (String)reader.readCustomType((ResponseField.CustomTypeField)TimeTableFragment.fields[1]);
      Integer slot = reader.readInt(TimeTableFragment.fields[2]);
      String reservation = reader.readString(TimeTableFragment.fields[3]);
      String endsAt = (String)reader.readCustomType((ResponseField.CustomTypeField)TimeTableFragment.fields[4]);
      // A null reservation string stays null. Any other string goes through
      // TimeslotReservationType.safeValueOf, so the stored enum depends on how that method handles
      // the string.
      return new TimeTableFragment(typename, startsAt, slot, (reservation != null) ? TimeslotReservationType.safeValueOf(reservation) : null, endsAt);
    }
  }
}
