/*
 * Describes a GraphQL mutation that sends eight profile values as variables and reads the updated
 * profile back through the UserProfile fragment. A caller builds it with the constructor, which
 * null-checks every argument and packs them into Variables. The client then takes queryDocument()
 * or operationId(), serializes the variables through Variables.marshaller() or valueMap(), and
 * turns the reply into Data with parse() or responseFieldMapper(). Parsing runs Data.Mapper, then
 * UpdateProfile.Mapper, then the UserProfile mapper, and marshalling walks the same tree back out
 * through nested marshaller() calls. The value classes cache toString and hashCode in transient
 * volatile fields, which is sound only because their data fields are final.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.UserProfile;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data is both the raw and the wrapped result type, so wrapData has nothing to convert and returns
 * its argument.
 */
public final class UpdateProfileMutation implements Mutation<UpdateProfileMutation.Data, UpdateProfileMutation.Data, UpdateProfileMutation.Variables> {
  /**
   * Returned by operationId(), so a client can identify this operation without sending the full
   * document text.
   */
  public static final String OPERATION_ID = "12d35586fe0fdc916eef4cc2bc4a1f68990c06f19464f8620f96b795db4aa2b2";
  // Whitespace runs are collapsed to single spaces before the document is sent.
  public static final String QUERY_DOCUMENT = ("mutation UpdateProfile($firstName: String!, $lastName: String!, $company: String, $address: String!, $zip: String!, $country: String!, $city: String!, $optionalInformation: String) {\n"
      + "  updateProfile(lastName: $lastName, firstName: $firstName, company: $company, address: $address, zip: $zip, country: $country, city: $city, optionalInformation: $optionalInformation) {\n"
      + "    __typename\n"
      + "    ...UserProfile\n"
      + "  }\n"
      + "}\n"
      + "fragment UserProfile on Profile {\n"
      + "  __typename\n"
      + "  lastName\n"
      + "  firstName\n"
      + "  company\n"
      + "  address\n"
      + "  city\n"
      + "  company\n"
      + "  country\n"
      + "  zip\n"
      + "  optionalInformation\n"
      + "}").replaceAll("\\s *", " ");
  /**
   * The name reported here matches the name after the mutation keyword in QUERY_DOCUMENT.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "UpdateProfile";
    }
  };
  /**
   * Built once in the constructor and final, so an instance always sends the same variable values.
   */
  public final UpdateProfileMutation.Variables variables;
  /**
   * Plain strings are required. Company and optionalInformation are wrapped in Input so a caller
   * can leave them out entirely, but the Input wrappers themselves must be non-null because
   * Variables reads their defined flag without a check.
   */
  public UpdateProfileMutation(@NotNull String firstName, @NotNull String lastName,
      @NotNull Input<String> company, @NotNull String address, @NotNull String zip,
      @NotNull String country, @NotNull String city, @NotNull Input<String> optionalInformation) {
    // Every argument is checked before Variables is built, so a null argument throws with its
    // message and no half-built operation is left behind.
    Utils.checkNotNull(firstName, "firstName == null");
    Utils.checkNotNull(lastName, "lastName == null");
    Utils.checkNotNull(company, "company == null");
    Utils.checkNotNull(address, "address == null");
    Utils.checkNotNull(zip, "zip == null");
    Utils.checkNotNull(country, "country == null");
    Utils.checkNotNull(city, "city == null");
    Utils.checkNotNull(optionalInformation, "optionalInformation == null");
    this.variables = new UpdateProfileMutation.Variables(firstName, lastName, company, address, zip, country, city, optionalInformation);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    // Returns the collapsed text: for example "{\n  updateProfile(" becomes "{ updateProfile(",
    // because a newline followed by the indentation spaces is replaced by one space.
    return QUERY_DOCUMENT;
  }

  @Override
  public UpdateProfileMutation.Data wrapData(UpdateProfileMutation.Data data) {
    return data;
  }

  @Override
  public UpdateProfileMutation.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<UpdateProfileMutation.Data> responseFieldMapper() {
    // A fresh mapper on each call; it holds a nested UpdateProfile.Mapper, which in turn holds the
    // Fragments and UserProfile mappers.
    return new UpdateProfileMutation.Data.Mapper();
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  @Override
  public Response<UpdateProfileMutation.Data> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Delegates to the library parser with this operation, so the data part of the reply is mapped
    // by this class's mappers.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<UpdateProfileMutation.Data> parse(BufferedSource source) throws IOException {
    // Uses the default adapters, which cover the built-in scalar types.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds no fields or setters; instances of the mutation are made through its constructor.
   */
  public static final class Builder {

    public Builder() {
    }
  }

  /**
   * Keeps the arguments in two forms that must agree, the fields read by marshaller() and
   * valueMap, so any new variable needs the same handling in both places.
   */
  public static final class Variables extends Operation.Variables {
    @NotNull
    public final String firstName;

    @NotNull
    public final String lastName;

    public final Input<String> company;

    @NotNull
    public final String address;

    @NotNull
    public final String zip;

    @NotNull
    public final String country;

    @NotNull
    public final String city;

    public final Input<String> optionalInformation;

    /**
     * LinkedHashMap keeps insertion order, so valueMap() lists keys in the order the constructor
     * puts them.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(@NotNull String firstName, @NotNull String lastName,
        Input<String> company, @NotNull String address, @NotNull String zip,
        @NotNull String country, @NotNull String city, Input<String> optionalInformation) {
      this.firstName = firstName;
      this.lastName = lastName;
      this.company = company;
      this.address = address;
      this.zip = zip;
      this.country = country;
      this.city = city;
      this.optionalInformation = optionalInformation;
      this.valueMap.put("firstName", firstName);
      this.valueMap.put("lastName", lastName);
      // An undefined Input adds no key at all, so the variable is omitted. For example, an absent
      // company leaves seven keys, and with optionalInformation also absent there are six.
      if (company.defined) {
        this.valueMap.put("company", company.value);
      }
      this.valueMap.put("address", address);
      this.valueMap.put("zip", zip);
      this.valueMap.put("country", country);
      this.valueMap.put("city", city);
      if (optionalInformation.defined) {
        this.valueMap.put("optionalInformation", optionalInformation.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // The view is read-only but backed by the map itself, which is not changed after
      // construction.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Writes the same keys in the same order as valueMap, skipping undefined Inputs in the same
      // way.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {

          writer.writeString("firstName", firstName);

          writer.writeString("lastName", lastName);

          // Omitted exactly when the constructor left company out of valueMap.
          if (Variables.this.company.defined) {
            writer.writeString("company", Variables.this.company.value);
          }

          writer.writeString("address", address);

          writer.writeString("zip", zip);

          writer.writeString("country", country);

          writer.writeString("city", city);

          // Same rule as for company: only a defined Input is written.
          if (Variables.this.optionalInformation.defined) {
            writer.writeString("optionalInformation", Variables.this.optionalInformation.value);
          }
        }
      };
    }
  }

  public static class Data implements Operation.Data {
    /**
     * Single top-level field. Each argument whose kind is Variable names the operation variable
     * that supplies its value, so the arguments resolve against Variables rather than fixed
     * values. The true flag marks the field as optional, matching the nullable updateProfile.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("updateProfile", "updateProfile", new UnmodifiableMapBuilder<String, Object>(8)
        .put("lastName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "lastName")
          .build())
        .put("firstName", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "firstName")
          .build())
        .put("company", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "company")
          .build())
        .put("address", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "address")
          .build())
        .put("zip", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "zip")
          .build())
        .put("country", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "country")
          .build())
        .put("city", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "city")
          .build())
        .put("optionalInformation", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "optionalInformation")
          .build())
        .build(), true, Collections.emptyList())
    };

    /**
     * Null when the reply carries no updateProfile object.
     */
    @Nullable
    public final UpdateProfileMutation.UpdateProfile updateProfile;

    /**
     * Cache for toString(). Because the fields are final, two threads racing to fill it build the
     * same string, so the race is harmless.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * A separate flag is used because 0 is a valid hash; testing $hashCode for zero would
     * recompute every time for such a value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(@Nullable UpdateProfileMutation.UpdateProfile updateProfile) {
      this.updateProfile = updateProfile;
    }

    public @Nullable UpdateProfileMutation.UpdateProfile updateProfile() {
      return this.updateProfile;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes an explicit null object when updateProfile is absent rather than skipping the
          // field.
          writer.writeObject($responseFields[0], updateProfile != null ? updateProfile.marshaller() : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("Data{")
          .append("updateProfile=").append(updateProfile)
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
      if (o instanceof UpdateProfileMutation.Data) {
        UpdateProfileMutation.Data that = (UpdateProfileMutation.Data) o;
        return ((this.updateProfile == null) ? (that.updateProfile == null) : this.updateProfile.equals(that.updateProfile));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // With updateProfile null the result is 1 * 1000003 ^ 0 = 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (updateProfile == null) ? 0 : updateProfile.hashCode();
        // The hash is stored before the volatile flag is set, so any thread that reads the flag as
        // true also sees the stored hash.
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateProfileMutation.Data> {
      public final UpdateProfileMutation.UpdateProfile.Mapper updateProfileFieldMapper = new UpdateProfileMutation.UpdateProfile.Mapper();

      @Override
      public UpdateProfileMutation.Data map(ResponseReader reader) {
        // The field descriptor at index 0 gives the reader the response name and arguments, and
        // the callback maps the nested object with the mapper this Mapper holds.
        final UpdateProfileMutation.UpdateProfile updateProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<UpdateProfileMutation.UpdateProfile>() {
          @Override
          public UpdateProfileMutation.UpdateProfile read(ResponseReader reader) {
            return updateProfileFieldMapper.map(reader);
          }
        });
        return new UpdateProfileMutation.Data(updateProfile);
      }
    }
  }

  public static class UpdateProfile {
    /**
     * Index 0 reads the required __typename string. Index 1 is the fragment condition, which
     * applies UserProfile for the Profile type. Both use __typename because the fragment choice
     * depends on that value.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forFragment( "__typename", "__typename", Arrays.asList("Profile"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final UpdateProfileMutation.UpdateProfile.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public UpdateProfile(@NotNull String typename,
        @NotNull UpdateProfileMutation.UpdateProfile.Fragments fragments) {
      // Both values are required, so a reply missing __typename or the fragment fails here instead
      // of producing a partial object.
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public @NotNull UpdateProfileMutation.UpdateProfile.Fragments fragments() {
      return this.fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // The fragment's fields go into the same writer, so they appear next to __typename in
          // one flat object instead of a nested one.
          final UpdateProfileMutation.UpdateProfile.Fragments $fun = fragments;
          $fun.marshaller().marshal(writer);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = new StringBuilder("UpdateProfile{")
          .append("__typename=").append(typename).append(", ")
          .append("fragments=").append(fragments)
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
      if (o instanceof UpdateProfileMutation.UpdateProfile) {
        UpdateProfileMutation.UpdateProfile that = (UpdateProfileMutation.UpdateProfile) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Mixes two hashes: with typename hash t and fragments hash f, h = ((1000003 ^ t) *
        // 1000003) ^ f, wrapping silently on int overflow.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<UpdateProfileMutation.UpdateProfile> {
      public final UpdateProfileMutation.UpdateProfile.Fragments.Mapper fragmentsFieldMapper = new UpdateProfileMutation.UpdateProfile.Fragments.Mapper();

      @Override
      public UpdateProfileMutation.UpdateProfile map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The callback receives the matched type name but ignores it and always maps UserProfile.
        // If the reader hands back null here, the constructor below throws because fragments is
        // required.
        final UpdateProfileMutation.UpdateProfile.Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<UpdateProfileMutation.UpdateProfile.Fragments>() {
          @Override
          public UpdateProfileMutation.UpdateProfile.Fragments read(String conditionalType, ResponseReader reader) {
            // Reaches the UserProfile mapper held inside fragmentsFieldMapper directly; the result
            // equals what Fragments.Mapper.map would return.
            UserProfile userProfile = fragmentsFieldMapper.userProfileFieldMapper.map(reader);
            Utils.checkNotNull(userProfile, "userProfile == null");
            return new UpdateProfileMutation.UpdateProfile.Fragments(userProfile);
          }
        });
        return new UpdateProfileMutation.UpdateProfile(typename, fragments);
      }
    }

    /**
     * Groups the named fragments spread on this selection; here that is only UserProfile, which is
     * required.
     */
    public static class Fragments {
      @NotNull
      public final UserProfile userProfile;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserProfile userProfile) {
        Utils.checkNotNull(userProfile, "userProfile == null");
        this.userProfile = userProfile;
      }

      public @NotNull UserProfile userProfile() {
        return this.userProfile;
      }

      /**
       * Writes only the fragment's own fields; the enclosing UpdateProfile marshaller has already
       * written __typename.
       */
      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          @Override
          public void marshal(ResponseWriter writer) {
            final UserProfile $fun = userProfile;
            if ($fun != null) {
              $fun.marshaller().marshal(writer);
            }
          }
        };
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = new StringBuilder("Fragments{")
            .append("userProfile=").append(userProfile)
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
        if (o instanceof UpdateProfileMutation.UpdateProfile.Fragments) {
          UpdateProfileMutation.UpdateProfile.Fragments that = (UpdateProfileMutation.UpdateProfile.Fragments) o;
          return this.userProfile.equals(that.userProfile);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // With userProfile hash u the result is 1000003 ^ u.
          int h = 1;
          h *= 1000003;
          h ^= userProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<UpdateProfileMutation.UpdateProfile.Fragments> {
        public final UserProfile.Mapper userProfileFieldMapper = new UserProfile.Mapper();

        @Override
        public UpdateProfileMutation.UpdateProfile.Fragments map(ResponseReader reader,
            @NotNull String conditionalType) {
          // conditionalType is not consulted, since UserProfile is the only fragment this
          // selection can hold.
          UserProfile userProfile = userProfileFieldMapper.map(reader);
          Utils.checkNotNull(userProfile, "userProfile == null");
          return new UpdateProfileMutation.UpdateProfile.Fragments(userProfile);
        }
      }
    }
  }
}
