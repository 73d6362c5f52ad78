/*
 * Holds one opening-hours record taken from a GraphQL response. The Mapper reads four values from
 * a ResponseReader in the order of $responseFields and hands them to the constructor, and
 * marshaller() writes the same values back through a ResponseWriter in that same order. The array
 * index of each field is shared by the marshaller, the Mapper and their CustomTypeField casts, so
 * reordering the array means changing all three. Apart from three transient caches that toString()
 * and hashCode() fill on first use, an instance never changes.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import de.welderex.app.query.type.CustomType;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpaceHours implements GraphqlFragment {
  /**
   * Only __typename passes false as the optional flag; closesAt and opensAt are declared through
   * CustomType.TIMEWITHOUTTIMEZONE but held here as plain Strings.
   */
  public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("closesAt", "closesAt", null, true, CustomType.TIMEWITHOUTTIMEZONE, Collections.emptyList()),
      ResponseField.forString("dayOfWeek", "dayOfWeek", null, true, Collections.emptyList()),
      ResponseField.forCustomType("opensAt", "opensAt", null, true, CustomType.TIMEWITHOUTTIMEZONE, Collections.emptyList())
  };

  @NotNull
  public final String __typename;

  @Nullable
  public final String closesAt;

  @Nullable
  public final String dayOfWeek;

  @Nullable
  public final String opensAt;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public SpaceHours(@NotNull String __typename, @Nullable String closesAt,
      @Nullable String dayOfWeek, @Nullable String opensAt) {
    // A null __typename is rejected with the message "__typename == null", which lets equals() and
    // hashCode() call its methods without a null check.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.closesAt = closesAt;
    this.dayOfWeek = dayOfWeek;
    this.opensAt = opensAt;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        // This cast holds only because index 1 was built by forCustomType; putting a forString
        // entry there would raise ClassCastException.
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], closesAt);
        writer.writeString($responseFields[2], dayOfWeek);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], opensAt);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      // Built once and cached. If two threads race, each builds an equal string because every
      // field is final, so keeping either result is harmless.
      $toString = new StringBuilder("SpaceHours{")
          .append("__typename=").append(__typename).append(", ")
          .append("closesAt=").append(closesAt).append(", ")
          .append("dayOfWeek=").append(dayOfWeek).append(", ")
          .append("opensAt=").append(opensAt)
          .append("}")
          .toString();
    }
    return $toString;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SpaceHours) {
      SpaceHours that = (SpaceHours) o;
      return this.__typename.equals(that.__typename)
          && (this.closesAt == null ? that.closesAt == null : this.closesAt.equals(that.closesAt))
          && (this.dayOfWeek == null ? that.dayOfWeek == null : this.dayOfWeek.equals(that.dayOfWeek))
          && (this.opensAt == null ? that.opensAt == null : this.opensAt.equals(that.opensAt));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // Each round multiplies by 1000003 and then XORs in one field's hash, with null counting as
      // 0; from the start value 1, the first round gives 1000003 ^ __typename.hashCode().
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (closesAt == null) ? 0 : closesAt.hashCode();
      h *= 1000003;
      h ^= (dayOfWeek == null) ? 0 : dayOfWeek.hashCode();
      h *= 1000003;
      h ^= (opensAt == null) ? 0 : opensAt.hashCode();
      // The value is stored before the volatile flag is set, so any thread that sees
      // $hashCodeMemoized as true also sees the finished hash.
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final List<String> POSSIBLE_TYPES = java.util.Collections.unmodifiableList(java.util.Arrays.asList("OpeningHour"));

  public static final class Mapper implements ResponseFieldMapper<SpaceHours> {
    @Override
    public SpaceHours map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // readCustomType returns Object, and this cast throws ClassCastException if the value read
      // for this field is not a String.
      final String closesAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String dayOfWeek = reader.readString($responseFields[2]);
      final String opensAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      return new SpaceHours(__typename, closesAt, dayOfWeek, opensAt);
    }
  }
}
