/*
 * Carries one immutable reservation record from a GraphQL response: a required type name plus a
 * nullable id, date and invitation link. It converts this record in both directions. Mapper reads
 * the four entries of the static fields array by index and hands them to the constructor, and the
 * marshaller writes them back in that same index order. hashCode and toString cache their first
 * result in volatile fields, which relies on every data field being final.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class MeetingRoomReservation implements GraphqlFragment {
  /**
   * There are two custom-scalar entries: index 1 uses the UUIDV4 adapter and index 2 the DATE
   * adapter. Both are read back and cast to String, so the date keeps whatever string form that
   * adapter yields and is not parsed in this class.
   */
  public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("date", "date", null, true, CustomType.DATE, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("guestInvitationUrl", "guestInvitationUrl", null, true, Collections.<ResponseField.Condition>emptyList())};
  
  /**
   * Holds the schema type name "Reservation", which differs from the class name; renaming the
   * class leaves this value unchanged.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"Reservation"}));
  
  @NotNull
  public final String __typename;
  
  @Nullable
  public final String date;
  
  @Nullable
  public final String guestInvitationUrl;
  
  @Nullable
  public final String id;
  
  public volatile transient boolean hashCodeComputed;
  
  public volatile transient String toString;
  
  public transient volatile int $hashCode;
  
  /**
   * The order id, date, link matches fields indices 1 to 3, not the declaration order of the
   * fields. All three nullable parameters are Strings, so swapping two of them in Mapper would
   * compile but store values in the wrong fields.
   */
  public MeetingRoomReservation(@NotNull String __typename, @Nullable String id, @Nullable String date, @Nullable String guestInvitationUrl) {
    this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.date = date;
    this.guestInvitationUrl = guestInvitationUrl;
  }
  
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(MeetingRoomReservation.fields[0], MeetingRoomReservation.this.__typename);
          writer.writeCustom((ResponseField.CustomTypeField)MeetingRoomReservation.fields[1], MeetingRoomReservation.this.id);
          writer.writeCustom((ResponseField.CustomTypeField)MeetingRoomReservation.fields[2], MeetingRoomReservation.this.date);
          writer.writeString(MeetingRoomReservation.fields[3], MeetingRoomReservation.this.guestInvitationUrl);
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof MeetingRoomReservation) {
      MeetingRoomReservation that = (MeetingRoomReservation)o;
      return (this.__typename.equals(that.__typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.date == null) ? (that.date == null) : this.date.equals(that.date)) && ((this.guestInvitationUrl == null) ? (that.guestInvitationUrl == null) : this.guestInvitationUrl.equals(that.guestInvitationUrl)));
    } 
    return false;
  }
  
  public int hashCode() {
    // With all three nullable values null and a type-name hash t, h starts at 1000003 XOR t. It is
    // then multiplied by 1000003 three times, since each XOR with 0 leaves it unchanged, and the
    // product wraps on int overflow.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= ((this.id == null) ? 0 : this.id.hashCode());
      h *= 1000003;
      h ^= ((this.date == null) ? 0 : this.date.hashCode());
      h *= 1000003;
      h ^= ((this.guestInvitationUrl == null) ? 0 : this.guestInvitationUrl.hashCode());
      this.$hashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.$hashCode;
  }
  
  public String toString() {
    if (this.toString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("MeetingRoomReservation{");
      sb.append("__typename=");
      sb.append(this.__typename);
      sb.append(", ");
      sb.append("id=");
      sb.append(this.id);
      sb.append(", ");
      sb.append("date=");
      sb.append(this.date);
      sb.append(", ");
      sb.append("guestInvitationUrl=");
      sb.append(this.guestInvitationUrl);
      sb.append("}");
      this.toString = sb.toString();
    } 
    return this.toString;
  }
  
  /**
   * Keeps no state and can be reused across responses. A null type name from the reader makes the
   * constructor throw before any object exists.
   */
  public static final class Mapper implements ResponseFieldMapper<MeetingRoomReservation> {
    @Override
    public MeetingRoomReservation map(ResponseReader reader) {
      String __typename = reader.readString(MeetingRoomReservation.fields[0]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)MeetingRoomReservation.fields[1]);
      String date = (String)reader.readCustomType((ResponseField.CustomTypeField)MeetingRoomReservation.fields[2]);
      String guestInvitationUrl = reader.readString(MeetingRoomReservation.fields[3]);
      return new MeetingRoomReservation(__typename, id, date, guestInvitationUrl);
    }
  }
}
