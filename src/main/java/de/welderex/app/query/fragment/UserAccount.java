/*
 * Represents one account record read from a GraphQL response as an immutable value. Mapper pulls
 * each field out of a ResponseReader in the order of $responseFields and hands every nested object
 * to a child mapper before calling the constructor, while marshaller() supplies the writer for the
 * opposite direction. The nested classes mirror the sub-selections. PaymentMethod holds one
 * converted enum value, and the profile, corporate profile and the two terms-document objects each
 * wrap a Fragments holder that is filled by reading a named fragment through readConditional. Each
 * value class computes its hash code and string form once, from its final fields, and keeps them
 * in transient volatile cache fields.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import de.welderex.app.query.type.CustomType;
import de.welderex.app.query.type.PaymentMethodType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Immutable holder of the account fragment's fields. Only __typename is mandatory; every other
 * field may be null when the response leaves it out or returns null. Instances are produced by
 * Mapper when a response is parsed, and they go back out through marshaller().
 */
public class UserAccount implements GraphqlFragment {
  /**
   * Descriptors in a fixed order. Mapper reads them by index and UserAccountMarshaller writes them by
   * index, so reordering or inserting an entry shifts every index in both places. Entries 2 and 4
   * must stay custom-type fields, because both sides cast them to ResponseField.CustomTypeField.
   */
  public static final ResponseField[] $responseFields =
      new ResponseField[] {
        ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("accountNumber", "accountNumber", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("email", "email", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forCustomType("emailConfirmedAt", "emailConfirmedAt", null, true, CustomType.UTCDATETIME, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("corporateProfile", "corporateProfile", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("profile", "profile", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("servicePin", "servicePin", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forString("unconfirmedEmail", "unconfirmedEmail", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("termsDocumentAccepted", "termsDocumentAccepted", null, true, Collections.<ResponseField.Condition>emptyList()),
        ResponseField.forObject("termsDocumentSeen", "termsDocumentSeen", null, true, Collections.<ResponseField.Condition>emptyList())
      };

  /**
   * Type names this fragment can apply to. The list is wrapped as unmodifiable, so calling add or
   * set on it throws UnsupportedOperationException and the shared static list never changes.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Account"));

  /**
   * Never null, because the constructor rejects null. That lets equals, hashCode and toString use
   * typename without a null guard.
   */
  public final @NotNull String typename;

  public final @Nullable String accountNumber;

  /**
   * Filled from the UUIDV4 custom-type descriptor and kept as a String. Mapper casts whatever
   * readCustomType returns to String, so any other runtime type fails with ClassCastException
   * during mapping.
   */
  public final @Nullable String id;

  public final @Nullable String email;

  /**
   * Handled the same way as id, but with the UTCDATETIME custom type. It is stored as the String
   * the reader returned and is not parsed into a date object here.
   */
  public final @Nullable String emailConfirmedAt;

  public final @Nullable CorporateProfile corporateProfile;

  public final @Nullable Profile profile;

  public final @Nullable PaymentMethod paymentMethod;

  public final @Nullable String servicePin;

  public final @Nullable String unconfirmedEmail;

  public final @Nullable TermsDocumentAccepted termsDocumentAccepted;

  public final @Nullable TermsDocumentSeen termsDocumentSeen;

  /**
   * Cached toString result, where null means not yet built. It is transient, so Java serialization
   * skips it, and volatile, so a string built by one thread is visible to other threads.
   */
  public transient volatile String $toString;

  /**
   * Cached hash value, which has meaning only once $hashCodeMemoized is true. Zero is a legal hash
   * result, so a separate flag marks the cache as filled instead of a test for 0.
   */
  public transient volatile int $hashCode;

  /**
   * Written after $hashCode. Both fields are volatile, so a thread that reads true here also sees
   * the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  public UserAccount(@NotNull String typename, @Nullable String accountNumber, @Nullable String id,
      @Nullable String email, @Nullable String emailConfirmedAt,
      @Nullable CorporateProfile corporateProfile, @Nullable Profile profile,
      @Nullable PaymentMethod paymentMethod, @Nullable String servicePin,
      @Nullable String unconfirmedEmail, @Nullable TermsDocumentAccepted termsDocumentAccepted,
      @Nullable TermsDocumentSeen termsDocumentSeen) {
    // checkNotNull fails with the message "__typename == null" when no typename was supplied, so a
    // UserAccount never exists without one. The other eleven arguments are stored exactly as
    // given, null included.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.accountNumber = accountNumber;
    this.id = id;
    this.email = email;
    this.emailConfirmedAt = emailConfirmedAt;
    this.corporateProfile = corporateProfile;
    this.profile = profile;
    this.paymentMethod = paymentMethod;
    this.servicePin = servicePin;
    this.unconfirmedEmail = unconfirmedEmail;
    this.termsDocumentAccepted = termsDocumentAccepted;
    this.termsDocumentSeen = termsDocumentSeen;
  }

  public @Nullable String accountNumber() {
    return this.accountNumber;
  }

  public @Nullable String email() {
    return this.email;
  }

  public @Nullable String emailConfirmedAt() {
    return this.emailConfirmedAt;
  }

  public @Nullable CorporateProfile corporateProfile() {
    return this.corporateProfile;
  }

  public @Nullable Profile profile() {
    return this.profile;
  }

  public @Nullable PaymentMethod paymentMethod() {
    return this.paymentMethod;
  }

  public @Nullable String servicePin() {
    return this.servicePin;
  }

  public @Nullable String unconfirmedEmail() {
    return this.unconfirmedEmail;
  }

  public @Nullable TermsDocumentAccepted termsDocumentAccepted() {
    return this.termsDocumentAccepted;
  }

  public @Nullable TermsDocumentSeen termsDocumentSeen() {
    return this.termsDocumentSeen;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    // A new marshaller object is created on every call and given this instance to write from.
    // Because every field is final, repeated calls write the same values.
    return new UserAccountMarshaller(this);
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut skips comparing all twelve fields when an object is compared with
    // itself.
    if(o == this) {
      return true;
    }
    // A null argument fails the instanceof test and returns false. Because the class is not final,
    // instances of subclasses also pass this test.
    if(o instanceof UserAccount) {
      UserAccount that = (UserAccount) o;
      // typename is compared directly because it is never null. Each nullable field uses the
      // ternary form, so two nulls count as equal and a null never equals a non-null value. Nested
      // objects are compared through their own equals, which makes the comparison deep.
      return this.typename.equals(that.typename)
       && ((this.accountNumber == null) ? (that.accountNumber == null) : this.accountNumber.equals(that.accountNumber))
       && ((this.id == null) ? (that.id == null) : this.id.equals(that.id))
       && ((this.email == null) ? (that.email == null) : this.email.equals(that.email))
       && ((this.emailConfirmedAt == null) ? (that.emailConfirmedAt == null) : this.emailConfirmedAt.equals(that.emailConfirmedAt))
       && ((this.corporateProfile == null) ? (that.corporateProfile == null) : this.corporateProfile.equals(that.corporateProfile))
       && ((this.profile == null) ? (that.profile == null) : this.profile.equals(that.profile))
       && ((this.paymentMethod == null) ? (that.paymentMethod == null) : this.paymentMethod.equals(that.paymentMethod))
       && ((this.servicePin == null) ? (that.servicePin == null) : this.servicePin.equals(that.servicePin))
       && ((this.unconfirmedEmail == null) ? (that.unconfirmedEmail == null) : this.unconfirmedEmail.equals(that.unconfirmedEmail))
       && ((this.termsDocumentAccepted == null) ? (that.termsDocumentAccepted == null) : this.termsDocumentAccepted.equals(that.termsDocumentAccepted))
       && ((this.termsDocumentSeen == null) ? (that.termsDocumentSeen == null) : this.termsDocumentSeen.equals(that.termsDocumentSeen));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Computed only on the first call; every later call returns the stored value. The result uses
    // the same fields and the same null rules as equals, so equal instances get equal hashes.
    if (!$hashCodeMemoized) {
      // Starting at 1 means the first multiplication gives 1000003, so after the typename step h
      // holds 1000003 XOR typename.hashCode().
      int h = 1;
      // Each field is folded in by multiplying the running value by 1000003 and then XOR-ing in
      // the field's hash. Int arithmetic wraps, so 1000003 × 1000003, which is more than 2^31,
      // keeps only its low 32 bits. A null field contributes 0 but still gets its multiplication,
      // so swapping the values of two fields usually changes the hash.
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (email == null) ? 0 : email.hashCode();
      h *= 1000003;
      h ^= (emailConfirmedAt == null) ? 0 : emailConfirmedAt.hashCode();
      h *= 1000003;
      h ^= (corporateProfile == null) ? 0 : corporateProfile.hashCode();
      h *= 1000003;
      h ^= (profile == null) ? 0 : profile.hashCode();
      h *= 1000003;
      h ^= (paymentMethod == null) ? 0 : paymentMethod.hashCode();
      h *= 1000003;
      h ^= (servicePin == null) ? 0 : servicePin.hashCode();
      h *= 1000003;
      h ^= (unconfirmedEmail == null) ? 0 : unconfirmedEmail.hashCode();
      h *= 1000003;
      h ^= (termsDocumentAccepted == null) ? 0 : termsDocumentAccepted.hashCode();
      h *= 1000003;
      h ^= (termsDocumentSeen == null) ? 0 : termsDocumentSeen.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  @Override
  public String toString() {
    // The string is built lazily and then cached. StringBuilder appends a null field as the text
    // "null", so with typename "Account" and nothing else set the result starts
    // "UserAccount{__typename=Account, accountNumber=null, id=null," and ends
    // "termsDocumentSeen=null}". Nested objects contribute their own cached toString output.
    if ($toString == null) {
      StringBuilder builder = newBuilder("UserAccount"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          builder.append("accountNumber=").append(this.accountNumber).append(", ");
          builder.append("id=").append(this.id).append(", ");
          builder.append("email=").append(this.email).append(", ");
          builder.append("emailConfirmedAt=").append(this.emailConfirmedAt).append(", ");
          builder.append("corporateProfile=").append(this.corporateProfile).append(", ");
          builder.append("profile=").append(this.profile).append(", ");
          builder.append("paymentMethod=").append(this.paymentMethod).append(", ");
          builder.append("servicePin=").append(this.servicePin).append(", ");
          builder.append("unconfirmedEmail=").append(this.unconfirmedEmail).append(", ");
          builder.append("termsDocumentAccepted=").append(this.termsDocumentAccepted).append(", ");
          // The last field has no trailing separator, so the closing brace follows its value
          // directly.
          builder.append("termsDocumentSeen=").append(this.termsDocumentSeen);
      $toString = builder.append("}")
        .toString();
    }
    return $toString;
  }

  /**
   * Turns one response object into a UserAccount. The five child mappers are created once per
   * Mapper instance and reused on every map call, so one Mapper can parse many responses without
   * building new child mappers.
   */
  public static final class Mapper implements ResponseFieldMapper<UserAccount> {
    public final CorporateProfile.Mapper corporateProfileFieldMapper = new CorporateProfile.Mapper();

    public final Profile.Mapper profileFieldMapper = new Profile.Mapper();

    public final PaymentMethod.Mapper paymentMethodFieldMapper = new PaymentMethod.Mapper();

    public final TermsDocumentAccepted.Mapper termsDocumentAcceptedFieldMapper = new TermsDocumentAccepted.Mapper();

    public final TermsDocumentSeen.Mapper termsDocumentSeenFieldMapper = new TermsDocumentSeen.Mapper();

    @Override
    public UserAccount map(ResponseReader reader) {
      // Fields are read in descriptor order from 0 to 11. Each read passes the descriptor whose
      // response name the reader looks up, so the index used here must match the local variable it
      // fills.
      final String typename = reader.readString($responseFields[0]);
      final String accountNumber = reader.readString($responseFields[1]);
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[2]);
      final String email = reader.readString($responseFields[3]);
      final String emailConfirmedAt = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[4]);
      // Nested objects are read through an anonymous ObjectReader. Its reader parameter shadows
      // the outer one, so the child mapper reads the sub-object's own $responseFields from the
      // nested reader that readObject supplies, not from the account-level reader.
      final CorporateProfile corporateProfile = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<CorporateProfile>() {
        @Override
        public CorporateProfile read(ResponseReader reader) {
          return corporateProfileFieldMapper.map(reader);
        }
      });
      final Profile profile = reader.readObject($responseFields[6], new ResponseReader.ObjectReader<Profile>() {
        @Override
        public Profile read(ResponseReader reader) {
          return profileFieldMapper.map(reader);
        }
      });
      final PaymentMethod paymentMethod = reader.readObject($responseFields[7], new ResponseReader.ObjectReader<PaymentMethod>() {
        @Override
        public PaymentMethod read(ResponseReader reader) {
          return paymentMethodFieldMapper.map(reader);
        }
      });
      // servicePin and unconfirmedEmail sit between object fields in the descriptor array, so they
      // are read at indexes 8 and 9, keeping the same interleaved order as the array.
      final String servicePin = reader.readString($responseFields[8]);
      final String unconfirmedEmail = reader.readString($responseFields[9]);
      final TermsDocumentAccepted termsDocumentAccepted = reader.readObject($responseFields[10], new ResponseReader.ObjectReader<TermsDocumentAccepted>() {
        @Override
        public TermsDocumentAccepted read(ResponseReader reader) {
          return termsDocumentAcceptedFieldMapper.map(reader);
        }
      });
      // This is the last descriptor, index 11. Adding a field to $responseFields means adding a
      // matching read here, a constructor argument, and the equals, hashCode and toString entries.
      final TermsDocumentSeen termsDocumentSeen = reader.readObject($responseFields[11], new ResponseReader.ObjectReader<TermsDocumentSeen>() {
        @Override
        public TermsDocumentSeen read(ResponseReader reader) {
          return termsDocumentSeenFieldMapper.map(reader);
        }
      });
      // The only check applied to the values read is the constructor's null check on typename. A
      // missing optional field arrives here as null and is stored unchanged.
      return new UserAccount(typename, accountNumber, id, email, emailConfirmedAt, corporateProfile, profile, paymentMethod, servicePin, unconfirmedEmail, termsDocumentAccepted, termsDocumentSeen);
    }
  }

  /**
   * Wraps the termsDocumentSeen sub-object. Apart from __typename, its only content is a spread of
   * the terms fragment, held in fragments.
   */
  public static class TermsDocumentSeen {
    /**
     * Index 0 is the required __typename. Index 1 is a fragment descriptor that also uses the key
     * __typename and lists "TermsDocument" as its type condition; Mapper passes it to
     * readConditional, which hands a conditional type to the reader below.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TermsDocument"))
    };

    public final @NotNull String typename;

    /**
     * Never null, because the constructor rejects null. A conditional read that produces nothing
     * therefore makes construction fail instead of leaving a half-built object.
     */
    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TermsDocumentSeen(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof TermsDocumentSeen) {
        TermsDocumentSeen that = (TermsDocumentSeen) o;
        // Both fields are non-null by construction, so they are compared without null guards.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Uses the same fold as UserAccount.hashCode over two fields: h = (1000003 XOR typename
        // hash) × 1000003, then XOR the hash of fragments, all with int wrap-around.
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      // Cached in the same way as UserAccount.toString. The fragments part prints the holder's own
      // form, which gives the shape "TermsDocumentSeen{__typename=...,
      // fragments=Fragments{termsFragment=...}}".
      if ($toString == null) {
        StringBuilder builder = newBuilder("TermsDocumentSeen"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          builder.append("fragments=").append(this.fragments);
        $toString = builder.append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<TermsDocumentSeen> {
      /**
       * Kept so that the conditional reader below can reach the TermsFragment mapper stored inside
       * it.
       */
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TermsDocumentSeen map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The conditional reader ignores conditionalType and always maps a TermsFragment from the
        // reader it is given. It reaches the TermsFragment mapper directly through
        // fragmentsFieldMapper instead of going through Fragments.Mapper.map.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final TermsFragment termsFragment = fragmentsFieldMapper.termsFragmentFieldMapper.map(reader);
            // A null TermsFragment is rejected here with "termsFragment == null", before the
            // Fragments constructor would reject it again with the same message.
            Utils.checkNotNull(termsFragment, "termsFragment == null");
            return new Fragments(termsFragment);
          }
        });
        return new TermsDocumentSeen(typename, fragments);
      }
    }

    /**
     * Holds the fragment data spread into this object, so callers reach it through
     * fragments().termsFragment().
     */
    public static class Fragments {
      public final @NotNull TermsFragment termsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TermsFragment termsFragment) {
        this.termsFragment = Utils.checkNotNull(termsFragment, "termsFragment == null");
      }

      public @NotNull TermsFragment termsFragment() {
        return this.termsFragment;
      }

      @Override
      public boolean equals(Object o) {
        if(o == this) {
          return true;
        }
        if(o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.termsFragment.equals(that.termsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // A single-field fold: the result is 1000003 XOR termsFragment.hashCode(). If that hash
          // were 0, the result would be 1000003.
          int h = 1;
          h *= 1000003;
          h ^= termsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = newBuilder("Fragments"
            ).append("{");
          // This one field is the whole content, so for a terms fragment that prints as T the
          // output is "Fragments{termsFragment=T}".
          builder.append("termsFragment=").append(this.termsFragment);
          $toString = builder.append("}")
            .toString();
        }
        return $toString;
      }

      /**
       * Builds a Fragments by mapping the TermsFragment directly and never consults
       * conditionalType. The enclosing Mapper uses only its termsFragmentFieldMapper field, not
       * this map method.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final TermsFragment.Mapper termsFragmentFieldMapper = new TermsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // This path has no null check of its own. A null result reaches the Fragments
          // constructor, whose checkNotNull rejects it.
          TermsFragment termsFragment = termsFragmentFieldMapper.map(reader);
          return new Fragments(termsFragment);
        }
      }
    }
  }

  /**
   * Has the same shape and parsing as TermsDocumentSeen, but for the termsDocumentAccepted
   * sub-object. Its descriptors, mappers and Fragments are separate classes, so a change made to
   * one does not carry over to the other.
   */
  public static class TermsDocumentAccepted {
    /**
     * Uses the same two descriptors as TermsDocumentSeen: the required __typename at index 0 and
     * the "TermsDocument" fragment condition at index 1. Mapper reads them by those indexes.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("TermsDocument"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public TermsDocumentAccepted(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof TermsDocumentAccepted) {
        TermsDocumentAccepted that = (TermsDocumentAccepted) o;
        // Both fields are guaranteed non-null by the constructor, so neither needs the ternary
        // null form.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // h = (1000003 XOR typename hash) × 1000003, and then the hash of fragments is XOR-ed in.
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = newBuilder("TermsDocumentAccepted"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          builder.append("fragments=").append(this.fragments);
        $toString = builder.append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<TermsDocumentAccepted> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public TermsDocumentAccepted map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // As in TermsDocumentSeen, conditionalType is ignored and the TermsFragment mapper held
        // inside fragmentsFieldMapper does the reading.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final TermsFragment termsFragment = fragmentsFieldMapper.termsFragmentFieldMapper.map(reader);
            // Rejects a null mapping result with "termsFragment == null" before a Fragments is
            // built.
            Utils.checkNotNull(termsFragment, "termsFragment == null");
            return new Fragments(termsFragment);
          }
        });
        return new TermsDocumentAccepted(typename, fragments);
      }
    }

    public static class Fragments {
      public final @NotNull TermsFragment termsFragment;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull TermsFragment termsFragment) {
        this.termsFragment = Utils.checkNotNull(termsFragment, "termsFragment == null");
      }

      public @NotNull TermsFragment termsFragment() {
        return this.termsFragment;
      }

      @Override
      public boolean equals(Object o) {
        if(o == this) {
          return true;
        }
        if(o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.termsFragment.equals(that.termsFragment);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          // Starts from 1 and multiplies by 1000003 once, so the result is 1000003 XOR
          // termsFragment.hashCode().
          int h = 1;
          h *= 1000003;
          h ^= termsFragment.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = newBuilder("Fragments"
            ).append("{");
          builder.append("termsFragment=").append(this.termsFragment);
          $toString = builder.append("}")
            .toString();
        }
        return $toString;
      }

      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final TermsFragment.Mapper termsFragmentFieldMapper = new TermsFragment.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // A null result is caught only by the Fragments constructor's own check.
          TermsFragment termsFragment = termsFragmentFieldMapper.map(reader);
          return new Fragments(termsFragment);
        }
      }
    }
  }

  /**
   * A plain sub-object with no fragments. Besides __typename, it carries one optional enum value,
   * which is read as text and then converted.
   */
  public static class PaymentMethod {
    /**
     * Index 1 is a plain string descriptor. Mapper reads the raw text and converts it to
     * PaymentMethodType itself.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("type", "type", null, true, Collections.<ResponseField.Condition>emptyList())
    };

    public final @NotNull String typename;

    /**
     * Null when the response has no value for type; otherwise it holds the result of
     * PaymentMethodType.safeValueOf applied to the text.
     */
    public final @Nullable PaymentMethodType type;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public PaymentMethod(@NotNull String typename, @Nullable PaymentMethodType type) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.type = type;
    }

    public @Nullable PaymentMethodType type() {
      return this.type;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof PaymentMethod) {
        PaymentMethod that = (PaymentMethod) o;
        // The enum is compared with the ternary form so that two null types count as equal.
        return this.typename.equals(that.typename)
         && ((this.type == null) ? (that.type == null) : this.type.equals(that.type));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        // A null type contributes 0, so a PaymentMethod whose type is null hashes to (1000003 XOR
        // typename hash) × 1000003 after int wrap-around.
        h ^= (type == null) ? 0 : type.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = newBuilder("PaymentMethod"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          // A null type is appended as "null", which gives "PaymentMethod{__typename=...,
          // type=null}".
          builder.append("type=").append(this.type);
        $toString = builder.append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<PaymentMethod> {
      @Override
      public PaymentMethod map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final PaymentMethodType type;
        String typeStr = reader.readString($responseFields[1]);
        // The null test keeps safeValueOf from being called with null, so a missing value stays
        // null instead of being converted.
        type = typeStr != null ? PaymentMethodType.safeValueOf(typeStr) : null;
        return new PaymentMethod(typename, type);
      }
    }
  }

  /**
   * Wraps the profile sub-object. Its data comes from the UserProfile fragment held in fragments,
   * with "Profile" as the type condition at descriptor index 1.
   */
  public static class Profile {
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("Profile"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public Profile(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof Profile) {
        Profile that = (Profile) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = newBuilder("Profile"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          builder.append("fragments=").append(this.fragments);
        $toString = builder.append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<Profile> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Profile map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // Follows the same pattern as the terms objects: conditionalType is ignored, and
        // UserProfile is mapped through the mapper stored in fragmentsFieldMapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            final UserProfile userProfile = fragmentsFieldMapper.userProfileFieldMapper.map(reader);
            // A null UserProfile fails here with "userProfile == null", so Profile is never built
            // around an empty Fragments.
            Utils.checkNotNull(userProfile, "userProfile == null");
            return new Fragments(userProfile);
          }
        });
        return new Profile(typename, fragments);
      }
    }

    public static class Fragments {
      public final @NotNull UserProfile userProfile;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull UserProfile userProfile) {
        this.userProfile = Utils.checkNotNull(userProfile, "userProfile == null");
      }

      public @NotNull UserProfile userProfile() {
        return this.userProfile;
      }

      @Override
      public boolean equals(Object o) {
        if(o == this) {
          return true;
        }
        if(o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.userProfile.equals(that.userProfile);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The result is 1000003 XOR userProfile.hashCode(), and it is computed once per
          // instance.
          h ^= userProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = newBuilder("Fragments"
            ).append("{");
          builder.append("userProfile=").append(this.userProfile);
          $toString = builder.append("}")
            .toString();
        }
        return $toString;
      }

      /**
       * Maps the UserProfile directly and never looks at conditionalType. The Profile mapper uses
       * only its userProfileFieldMapper field.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final UserProfile.Mapper userProfileFieldMapper = new UserProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          UserProfile userProfile = userProfileFieldMapper.map(reader);
          return new Fragments(userProfile);
        }
      }
    }
  }

  /**
   * This nested class has the same simple name as the fragment class
   * de.welderex.app.query.fragment.CorporateProfile. Inside UserAccount the simple name resolves
   * to this nested class, so every reference to the fragment type is written fully qualified.
   */
  public static class CorporateProfile {
    /**
     * Index 1 carries "CorporateProfile" as its type condition, which is the GraphQL type name,
     * not a Java class reference.
     */
    public static final ResponseField[] $responseFields = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forFragment("__typename", "__typename", Arrays.asList("CorporateProfile"))
    };

    public final @NotNull String typename;

    public final @NotNull Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public CorporateProfile(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public boolean equals(Object o) {
      if(o == this) {
        return true;
      }
      if(o instanceof CorporateProfile) {
        CorporateProfile that = (CorporateProfile) o;
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    @Override
    public String toString() {
      if ($toString == null) {
        StringBuilder builder = newBuilder("CorporateProfile"
          ).append("{");
          builder.append("__typename=").append(this.typename).append(", ");
          builder.append("fragments=").append(this.fragments);
        $toString = builder.append("}")
          .toString();
      }
      return $toString;
    }

    public static final class Mapper implements ResponseFieldMapper<CorporateProfile> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public CorporateProfile map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // The reader ignores conditionalType and maps the fragment class through the mapper kept
        // inside fragmentsFieldMapper.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The fully qualified name selects the fragment class. The simple name here would mean
            // the enclosing nested CorporateProfile, which is a different type from what the
            // mapper returns.
            final de.welderex.app.query.fragment.CorporateProfile corporateProfile = fragmentsFieldMapper.corporateProfileFieldMapper.map(reader);
            // Rejects a null fragment with "corporateProfile == null" before the Fragments holder
            // is built.
            Utils.checkNotNull(corporateProfile, "corporateProfile == null");
            return new Fragments(corporateProfile);
          }
        });
        return new CorporateProfile(typename, fragments);
      }
    }

    public static class Fragments {
      /**
       * Declared with the fully qualified fragment type, so that it does not refer to the nested
       * CorporateProfile that encloses it.
       */
      public final @NotNull de.welderex.app.query.fragment.CorporateProfile corporateProfile;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(@NotNull de.welderex.app.query.fragment.CorporateProfile corporateProfile) {
        this.corporateProfile = Utils.checkNotNull(corporateProfile, "corporateProfile == null");
      }

      @Override
      public boolean equals(Object o) {
        if(o == this) {
          return true;
        }
        if(o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.corporateProfile.equals(that.corporateProfile);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          // The result is 1000003 XOR corporateProfile.hashCode(), which uses the fragment
          // object's own hash.
          h ^= corporateProfile.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          StringBuilder builder = newBuilder("Fragments"
            ).append("{");
          builder.append("corporateProfile=").append(this.corporateProfile);
          $toString = builder.append("}")
            .toString();
        }
        return $toString;
      }

      /**
       * Maps the fragment class directly and ignores conditionalType. The enclosing Mapper only
       * uses its corporateProfileFieldMapper field.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final de.welderex.app.query.fragment.CorporateProfile.Mapper corporateProfileFieldMapper = new de.welderex.app.query.fragment.CorporateProfile.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          de.welderex.app.query.fragment.CorporateProfile corporateProfile = corporateProfileFieldMapper.map(reader);
          return new Fragments(corporateProfile);
        }
      }
    }
  }

  /**
   * Seeds each toString output with its class label. The nested classes can call it even though it
   * is private, because Java lets nested classes reach the private static members of their
   * enclosing class.
   */
  private static StringBuilder newBuilder(String typeName) {
    return new StringBuilder(typeName);
  }
}
