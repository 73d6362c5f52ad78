/*
 * Carries a person's name and address as a GraphQL input object. Callers fill a Builder, whose
 * build checks the six required strings for null before calling the constructor. company and
 * optionalInformation stay wrapped in Input, so a value that was never set can be told apart from
 * one that was set. marshaller writes the fields in a fixed order and skips either optional field
 * when it is not defined. equals and hashCode cover all eight fields, and the hash is cached after
 * its first use.
 */
package de.welderex.app.query.type;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;
import com.apollographql.apollo.api.internal.Utils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.io.IOException;

/**
 * Profile data input: name and address.
 */
public final class ProfileInput implements InputType {
  @NotNull
  public final String address;

  @NotNull
  public final String city;

  /**
   * Must not itself be null, because marshal, equals and hashCode all dereference it; the builder
   * starts it as Input.absent().
   */
  public final Input<String> company;

  @NotNull
  public final String country;

  @NotNull
  public final String firstName;

  @NotNull
  public final String lastName;

  public final Input<String> optionalInformation;

  @NotNull
  public final String zip;

  /**
   * Holds the hash once it is computed. volatile makes a value written by one thread visible to
   * others, and transient keeps it out of any serialized form.
   */
  public transient volatile int hashCodeCache;

  public transient volatile boolean hashCodeComputed;

  public ProfileInput(@NotNull String address, @NotNull String city, Input<String> company,
      @NotNull String country, @NotNull String firstName, @NotNull String lastName,
      Input<String> optionalInformation, @NotNull String zip) {
    this.address = address;
    this.city = city;
    this.company = company;
    this.country = country;
    this.firstName = firstName;
    this.lastName = lastName;
    this.optionalInformation = optionalInformation;
    this.zip = zip;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeString("address", address);
        writer.writeString("city", city);
        // A field still at Input.absent() is left out of the written object entirely rather than
        // written empty.
        if (company.defined) {
          writer.writeString("company", company.value);
        }
        writer.writeString("country", country);
        writer.writeString("firstName", firstName);
        writer.writeString("lastName", lastName);
        if (optionalInformation.defined) {
          writer.writeString("optionalInformation", optionalInformation.value);
        }
        writer.writeString("zip", zip);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ProfileInput) {
      ProfileInput that = (ProfileInput) o;
      // The required strings are dereferenced directly, which relies on build having rejected
      // nulls for them.
      return this.address.equals(that.address)
       && this.city.equals(that.city)
       && this.company.equals(that.company)
       && this.country.equals(that.country)
       && this.firstName.equals(that.firstName)
       && this.lastName.equals(that.lastName)
       && this.optionalInformation.equals(that.optionalInformation)
       && this.zip.equals(that.zip);
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in with the same multiply-by-1000003-then-XOR step and in the same
    // order, so objects that equals accepts hash alike. The fields are final, so two threads that
    // both compute the hash store the same value.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= address.hashCode();
      h *= 1000003;
      h ^= city.hashCode();
      h *= 1000003;
      h ^= company.hashCode();
      h *= 1000003;
      h ^= country.hashCode();
      h *= 1000003;
      h ^= firstName.hashCode();
      h *= 1000003;
      h ^= lastName.hashCode();
      h *= 1000003;
      h ^= optionalInformation.hashCode();
      h *= 1000003;
      h ^= zip.hashCode();
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    public @NotNull String address;

    public @NotNull String city;

    /**
     * Because of this default, a profile built without calling company() sends no company field at
     * all.
     */
    public Input<String> company = Input.absent();

    public @NotNull String country;

    public @NotNull String firstName;

    public @NotNull String lastName;

    public Input<String> optionalInformation = Input.absent();

    public @NotNull String zip;

    public Builder firstName(@NotNull String firstName) {
      this.firstName = firstName;
      return this;
    }

    public Builder lastName(@NotNull String lastName) {
      this.lastName = lastName;
      return this;
    }

    /**
     * Input.fromNullable marks the field defined even when given null, so calling this with null
     * writes company as null instead of omitting it.
     */
    public Builder company(@Nullable String company) {
      this.company = Input.fromNullable(company);
      return this;
    }

    public Builder address(@NotNull String address) {
      this.address = address;
      return this;
    }

    public Builder zip(@NotNull String zip) {
      this.zip = zip;
      return this;
    }

    public Builder city(@NotNull String city) {
      this.city = city;
      return this;
    }

    public Builder country(@NotNull String country) {
      this.country = country;
      return this;
    }

    public Builder optionalInformation(@Nullable String optionalInformation) {
      this.optionalInformation = Input.fromNullable(optionalInformation);
      return this;
    }

    public ProfileInput build() {
      // Throws with the given message on the first missing required field, checked in this order,
      // before any ProfileInput exists. The two optional fields need no check because they default
      // to absent.
      Utils.checkNotNull(address, "address == null");
      Utils.checkNotNull(city, "city == null");
      Utils.checkNotNull(country, "country == null");
      Utils.checkNotNull(firstName, "firstName == null");
      Utils.checkNotNull(lastName, "lastName == null");
      Utils.checkNotNull(zip, "zip == null");
      return new ProfileInput(address, city, company, country, firstName, lastName, optionalInformation, zip);
    }
  }
}
