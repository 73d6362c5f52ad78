/*
 * Holds one immutable record read from a GraphQL response, made of a required type name and nine
 * nullable values, and converts it in both directions. The static fields array acts as the shared
 * schema. Mapper reads each entry by index and passes the values to the constructor, and the
 * marshaller writes the same entries back in the same index order, so the array, the reader calls
 * and the writer calls must stay aligned. hashCode and toString cache their first result in
 * transient volatile fields, which holds up because every data field is final.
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

public class FlexibleTimePackage implements GraphqlFragment {
  /**
   * Index order here is the contract for Mapper.map and marshal. Index 0 is the type name, the
   * only entry flagged non-optional. Index 4 is the only custom-typed entry, handled by the UUIDV4
   * scalar adapter, and Mapper casts its result to String. An adapter returning any other type
   * would therefore fail with ClassCastException. Response name and field name are identical in
   * every entry, so no aliases are involved.
   */
  public static final ResponseField[] fields = {ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("expiresAfterDays", "expiresAfterDays", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("hexColor", "hexColor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("altHexColor", "altHexColor", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("imageUrl", "imageUrl", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("minutes", "minutes", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forString("name", "name", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("totalCents", "totalCents", null, true, Collections.<ResponseField.Condition>emptyList()), ResponseField.forInt("vatPercent", "vatPercent", null, true, Collections.<ResponseField.Condition>emptyList())};
  
  /**
   * Unmodifiable one-element list naming the GraphQL type this fragment applies to; any attempt to
   * add to it throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[]{"FlexibleTimePackage"}));
  
  /**
   * Never null after construction because of the constructor check, which lets equals and hashCode
   * dereference it without a null test.
   */
  @NotNull
  public final String __typename;
  
  @Nullable
  public final String altHexColor;
  
  @Nullable
  public final Integer expiresAfterDays;
  
  @Nullable
  public final String hexColor;
  
  @Nullable
  public final String id;
  
  @Nullable
  public final String imageUrl;
  
  @Nullable
  public final Integer minutes;
  
  @Nullable
  public final String name;
  
  @Nullable
  public final Integer totalCents;
  
  @Nullable
  public final Integer vatPercent;
  
  /**
   * Set only after $hashCode has been written; because both fields are volatile, a thread that
   * reads true also sees the stored hash.
   */
  public volatile transient boolean hashCodeComputed;
  
  /**
   * Lazily built text form. Two threads racing here may each build it, but they produce equal text
   * because no field ever changes.
   */
  public volatile transient String toString;
  
  public transient volatile int $hashCode;
  
  /**
   * Parameters follow the index order of the fields array, not the declaration order above, and
   * Mapper relies on that positional order. Swapping two same-typed parameters, such as the
   * Integer ones, would compile but silently mix values. A null type name throws
   * NullPointerException with the message "__typename == null".
   */
  public FlexibleTimePackage(@NotNull String __typename, @Nullable Integer expiresAfterDays, @Nullable String hexColor, @Nullable String altHexColor, @Nullable String id, @Nullable String imageUrl, @Nullable Integer minutes, @Nullable String name, @Nullable Integer totalCents, @Nullable Integer vatPercent) {
    this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
    this.expiresAfterDays = expiresAfterDays;
    this.hexColor = hexColor;
    this.altHexColor = altHexColor;
    this.id = id;
    this.imageUrl = imageUrl;
    this.minutes = minutes;
    this.name = name;
    this.totalCents = totalCents;
    this.vatPercent = vatPercent;
  }
  
  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(FlexibleTimePackage.fields[0], FlexibleTimePackage.this.__typename);
          writer.writeInt(FlexibleTimePackage.fields[1], FlexibleTimePackage.this.expiresAfterDays);
          writer.writeString(FlexibleTimePackage.fields[2], FlexibleTimePackage.this.hexColor);
          writer.writeString(FlexibleTimePackage.fields[3], FlexibleTimePackage.this.altHexColor);
          // writeCustom needs the CustomTypeField subtype, hence the cast; it works only because
          // fields[4] was built with forCustomType.
          writer.writeCustom((ResponseField.CustomTypeField)FlexibleTimePackage.fields[4], FlexibleTimePackage.this.id);
          writer.writeString(FlexibleTimePackage.fields[5], FlexibleTimePackage.this.imageUrl);
          writer.writeInt(FlexibleTimePackage.fields[6], FlexibleTimePackage.this.minutes);
          writer.writeString(FlexibleTimePackage.fields[7], FlexibleTimePackage.this.name);
          writer.writeInt(FlexibleTimePackage.fields[8], FlexibleTimePackage.this.totalCents);
          writer.writeInt(FlexibleTimePackage.fields[9], FlexibleTimePackage.this.vatPercent);
        }
      };
  }
  
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof FlexibleTimePackage) {
      FlexibleTimePackage that = (FlexibleTimePackage)o;
      // Each nullable value is compared null-safely: two nulls count as equal, while a null and a
      // value do not. Because instanceof is used, an instance of a subclass can also compare
      // equal.
      return (this.__typename.equals(that.__typename) && ((this.expiresAfterDays == null) ? (that.expiresAfterDays == null) : this.expiresAfterDays.equals(that.expiresAfterDays)) && ((this.hexColor == null) ? (that.hexColor == null) : this.hexColor.equals(that.hexColor)) && ((this.altHexColor == null) ? (that.altHexColor == null) : this.altHexColor.equals(that.altHexColor)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.imageUrl == null) ? (that.imageUrl == null) : this.imageUrl.equals(that.imageUrl)) && ((this.minutes == null) ? (that.minutes == null) : this.minutes.equals(that.minutes)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.totalCents == null) ? (that.totalCents == null) : this.totalCents.equals(that.totalCents)) && ((this.vatPercent == null) ? (that.vatPercent == null) : this.vatPercent.equals(that.vatPercent)));
    } 
    return false;
  }
  
  public int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field's hash, with null contributing 0,
    // and int overflow simply wraps. For example, with only the type name set and its hash t, h
    // becomes 1000003 XOR t. That value is then multiplied by 1000003 nine more times, with each
    // XOR of 0 leaving it unchanged. Because every step multiplies, the same value placed in a
    // different field gives a different result.
    if (!this.hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= ((this.expiresAfterDays == null) ? 0 : this.expiresAfterDays.hashCode());
      h *= 1000003;
      h ^= ((this.hexColor == null) ? 0 : this.hexColor.hashCode());
      h *= 1000003;
      h ^= ((this.altHexColor == null) ? 0 : this.altHexColor.hashCode());
      h *= 1000003;
      h ^= ((this.id == null) ? 0 : this.id.hashCode());
      h *= 1000003;
      h ^= ((this.imageUrl == null) ? 0 : this.imageUrl.hashCode());
      h *= 1000003;
      h ^= ((this.minutes == null) ? 0 : this.minutes.hashCode());
      h *= 1000003;
      h ^= ((this.name == null) ? 0 : this.name.hashCode());
      h *= 1000003;
      h ^= ((this.totalCents == null) ? 0 : this.totalCents.hashCode());
      h *= 1000003;
      h ^= ((this.vatPercent == null) ? 0 : this.vatPercent.hashCode());
      this.$hashCode = h;
      this.hashCodeComputed = true;
    } 
    return this.$hashCode;
  }
  
  public String toString() {
    // StringBuilder appends a null value as the text null, so an absent name shows as name=null.
    if (this.toString == null) {
      StringBuilder sb = new StringBuilder();
      sb.append("FlexibleTimePackage{");
      sb.append("__typename=");
      sb.append(this.__typename);
      sb.append(", ");
      sb.append("expiresAfterDays=");
      sb.append(this.expiresAfterDays);
      sb.append(", ");
      sb.append("hexColor=");
      sb.append(this.hexColor);
      sb.append(", ");
      sb.append("altHexColor=");
      sb.append(this.altHexColor);
      sb.append(", ");
      sb.append("id=");
      sb.append(this.id);
      sb.append(", ");
      sb.append("imageUrl=");
      sb.append(this.imageUrl);
      sb.append(", ");
      sb.append("minutes=");
      sb.append(this.minutes);
      sb.append(", ");
      sb.append("name=");
      sb.append(this.name);
      sb.append(", ");
      sb.append("totalCents=");
      sb.append(this.totalCents);
      sb.append(", ");
      sb.append("vatPercent=");
      sb.append(this.vatPercent);
      sb.append("}");
      this.toString = sb.toString();
    } 
    return this.toString;
  }
  
  /**
   * Keeps no state, so one instance can map any number of responses. It reads every entry in
   * fields order and passes the values straight to the constructor. A null type name from the
   * reader therefore fails the constructor check, and no object is created.
   */
  public static final class Mapper implements ResponseFieldMapper<FlexibleTimePackage> {
    @Override
    public FlexibleTimePackage map(ResponseReader reader) {
      String __typename = reader.readString(FlexibleTimePackage.fields[0]);
      Integer expiresAfterDays = reader.readInt(FlexibleTimePackage.fields[1]);
      String hexColor = reader.readString(FlexibleTimePackage.fields[2]);
      String altHexColor = reader.readString(FlexibleTimePackage.fields[3]);
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)FlexibleTimePackage.fields[4]);
      String imageUrl = reader.readString(FlexibleTimePackage.fields[5]);
      Integer minutes = reader.readInt(FlexibleTimePackage.fields[6]);
      String name = reader.readString(FlexibleTimePackage.fields[7]);
      Integer totalCents = reader.readInt(FlexibleTimePackage.fields[8]);
      Integer vatPercent = reader.readInt(FlexibleTimePackage.fields[9]);
      return new FlexibleTimePackage(__typename, expiresAfterDays, hexColor, altHexColor, id, imageUrl, minutes, name, totalCents, vatPercent);
    }
  }
}
