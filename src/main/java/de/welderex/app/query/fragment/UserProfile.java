/*
 * Holds one Profile from a GraphQL response: a typename plus eight optional string values for
 * name, company, postal address and free-form extra information. Every entry is a plain string, so
 * Mapper reads each one by its index in fields and the marshaller writes each back with
 * writeString. No custom-scalar or enum conversion is involved. The constructor rejects a null
 * typename. hashCode and toString cache their results in the transient volatile fields.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class UserProfile implements GraphqlFragment {
    /**
     * The order fixes the index each value is read from and written to: 0 __typename (the only
     * non-optional entry), 1 lastName, 2 firstName, 3 company, 4 address, 5 city, 6 country, 7
     * zip, 8 optionalInformation. lastName comes before firstName here and in the constructor, so
     * swapping one without the other mixes the two names up.
     */
    public static final ResponseField[] fields = { ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("lastName", "lastName", null, true, Collections.emptyList()), ResponseField.forString("firstName", "firstName", null, true, Collections.emptyList()), ResponseField.forString("company", "company", null, true, Collections.emptyList()), ResponseField.forString("address", "address", null, true, Collections.emptyList()), ResponseField.forString("city", "city", null, true, Collections.emptyList()), ResponseField.forString("country", "country", null, true, Collections.emptyList()), ResponseField.forString("zip", "zip", null, true, Collections.emptyList()), ResponseField.forString("optionalInformation", "optionalInformation", null, true, Collections.emptyList()) };
  
  /**
   * The fragment applies only to the GraphQL type Profile.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(new String[] { "Profile" }));
  
  @NotNull
  public final String typename;
  
  @Nullable
  public final String lastName;
  
  @Nullable
  public final String firstName;
  
  @Nullable
  public final String company;
  
  @Nullable
  public final String address;
  
  @Nullable
  public final String city;
  
  @Nullable
  public final String country;
  
  @Nullable
  public final String zip;
  
  @Nullable
  public final String optionalInformation;

  
  /**
   * Filled lazily by toString and hashCode. Because these fields are transient, a deserialized
   * copy starts empty and recomputes them.
   */
  public transient volatile String $toString;
  
  public transient volatile int $hashCode;
  
  public transient volatile boolean $hashCodeMemoized;

  
  /**
   * Arguments follow the fields order, with lastName before firstName. Only typename is checked
   * for null.
   */
  public UserProfile(@NotNull String typename, @Nullable String lastName, @Nullable String firstName, @Nullable String company, @Nullable String address, @Nullable String city, @Nullable String country, @Nullable String zip, @Nullable String optionalInformation) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    this.lastName = lastName;
    this.firstName = firstName;
    this.company = company;
    this.address = address;
    this.city = city;
    this.country = country;
    this.zip = zip;
    this.optionalInformation = optionalInformation;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], UserProfile.this.typename);
          writer.writeString(fields[1], UserProfile.this.lastName);
          writer.writeString(fields[2], UserProfile.this.firstName);
          writer.writeString(fields[3], UserProfile.this.company);
          writer.writeString(fields[4], UserProfile.this.address);
          writer.writeString(fields[5], UserProfile.this.city);
          writer.writeString(fields[6], UserProfile.this.country);
          writer.writeString(fields[7], UserProfile.this.zip);
          writer.writeString(fields[8], UserProfile.this.optionalInformation);
        }
      };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof UserProfile) {
      UserProfile that = (UserProfile)o;
      // typename is compared without a null test because the constructor forbids null. Each of the
      // eight optional strings is equal to null only when the other side is also null.
      return (this.typename.equals(that.typename) && ((this.lastName == null) ? (that.lastName == null) : this.lastName.equals(that.lastName)) && ((this.firstName == null) ? (that.firstName == null) : this.firstName.equals(that.firstName)) && ((this.company == null) ? (that.company == null) : this.company.equals(that.company)) && ((this.address == null) ? (that.address == null) : this.address.equals(that.address)) && ((this.city == null) ? (that.city == null) : this.city.equals(that.city)) && ((this.country == null) ? (that.country == null) : this.country.equals(that.country)) && ((this.zip == null) ? (that.zip == null) : this.zip.equals(that.zip)) && ((this.optionalInformation == null) ? (that.optionalInformation == null) : this.optionalInformation.equals(that.optionalInformation)));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once: h = 1, then for each of the nine values h = (h × 1000003) XOR its hash, using
    // 0 for null. For example, the first step gives 1000003 XOR typename's hash. Overflow wraps
    // silently. The flag is set after $hashCode and both are volatile, so a reader that sees the
    // flag also sees the hash.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.lastName == null) ? 0 : this.lastName.hashCode());
      h *= 1000003;
      h ^= ((this.firstName == null) ? 0 : this.firstName.hashCode());
      h *= 1000003;
      h ^= ((this.company == null) ? 0 : this.company.hashCode());
      h *= 1000003;
      h ^= ((this.address == null) ? 0 : this.address.hashCode());
      h *= 1000003;
      h ^= ((this.city == null) ? 0 : this.city.hashCode());
      h *= 1000003;
      h ^= ((this.country == null) ? 0 : this.country.hashCode());
      h *= 1000003;
      h ^= ((this.zip == null) ? 0 : this.zip.hashCode());
      h *= 1000003;
      h ^= ((this.optionalInformation == null) ? 0 : this.optionalInformation.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Built once and reused; two threads may both build it on the first call, but they produce
    // equal strings.
    if (this.$toString == null)
      this.$toString = Utils2.appendTwoAndBuild(Utils2.newBuilder("UserProfile{__typename=").append(this.typename).append(", lastName=").append(this.lastName).append(", firstName=").append(this.firstName).append(", company=").append(this.company).append(", address=").append(this.address).append(", city=").append(this.city).append(", country=").append(this.country).append(", zip=").append(this.zip).append(", optionalInformation="), this.optionalInformation, "}");
    return this.$toString;
  }

  
  public static final class Mapper implements ResponseFieldMapper<UserProfile> {
    @Override
    public UserProfile map(ResponseReader reader) {
      // The reads follow the same index order as fields and the constructor signature, so each
      // local lands in the matching constructor slot.
      String typename = reader.readString(UserProfile.fields[0]);
      String lastName = reader.readString(UserProfile.fields[1]);
      String firstName = reader.readString(UserProfile.fields[2]);
      String company = reader.readString(UserProfile.fields[3]);
      String address = reader.readString(UserProfile.fields[4]);
      String city = reader.readString(UserProfile.fields[5]);
      String country = reader.readString(UserProfile.fields[6]);
      String zip = reader.readString(UserProfile.fields[7]);
      String optionalInformation = reader.readString(UserProfile.fields[8]);
      return new UserProfile(typename, lastName, firstName, company, address, city, country, zip, optionalInformation);
    }
  }
}
