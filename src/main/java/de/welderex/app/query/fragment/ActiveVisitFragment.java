/*
 * Holds a "Visit" from a GraphQL response: a check-in expiry time, a check-in time, a QR code
 * string and an optional space. The space is wrapped twice, in Space and Space.Fragments, where
 * Fragments carries an AccessSpace parsed from the same object as the space's __typename. The top
 * Mapper reads fields by index and hands the space object to Space.Mapper. Space.Mapper reads
 * __typename and then the AccessSpace fields through a conditional fragment read.
 * ActiveVisitFragmentMarshaller and its helper marshallers write the structure back using the same
 * arrays, and every level caches its hash and string.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ActiveVisitFragment implements GraphqlFragment {
  /**
   * Index order here is shared by Mapper and ActiveVisitFragmentMarshaller. Only __typename is
   * non-optional, and the two date entries use the UTCDATETIME custom type while their values are
   * held as Strings.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("checkInExpiresAt", "checkInExpiresAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()),
      ResponseField.forString("qrCode", "qrCode", null, true, Collections.emptyList()),
      ResponseField.forCustomType("checkedInAt", "checkedInAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()),
      ResponseField.forObject("space", "space", null, true, Collections.emptyList())
  };

  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Visit"
  ));

  @NotNull
  public final String typename;

  @Nullable
  public final String checkInExpiresAt;

  @Nullable
  public final String qrCode;

  @Nullable
  public final String checkedInAt;

  @Nullable
  public final Space space;

  public ActiveVisitFragment(@NotNull String typename, @Nullable String checkInExpiresAt,
      @Nullable String qrCode, @Nullable String checkedInAt, @Nullable Space space) {
    // Only the type name is required; a null fails construction with "__typename == null".
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.checkInExpiresAt = checkInExpiresAt;
    this.qrCode = qrCode;
    this.checkedInAt = checkedInAt;
    this.space = space;
  }
  
  @Override
  @NotNull
  public ResponseFieldMarshaller marshaller() {
    return new de.welderex.app.query.fragment.ActiveVisitFragmentMarshaller(this);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ActiveVisitFragment) {
      ActiveVisitFragment that = (ActiveVisitFragment) o;
      // Two nulls count as equal; space is compared through Space.equals, which in turn compares
      // the wrapped AccessSpace.
      return (this.typename.equals(that.typename)) && (this.checkInExpiresAt == null ? that.checkInExpiresAt == null : this.checkInExpiresAt.equals(that.checkInExpiresAt)) && (this.qrCode == null ? that.qrCode == null : this.qrCode.equals(that.qrCode)) && (this.checkedInAt == null ? that.checkedInAt == null : this.checkedInAt.equals(that.checkedInAt)) && (this.space == null ? that.space == null : this.space.equals(that.space));
    }
    return false;
  }
  
  public transient volatile int $hashCode;
  
  public transient volatile boolean $hashCodeMemoized;
  
  @Override
  public int hashCode() {
    // Lazy and computed once from final fields. h starts at 1, is multiplied by 1000003 and XORed
    // with each field's hash in declaration order, so a null field contributes only the multiply;
    // overflow wraps.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (checkInExpiresAt == null) ? 0 : checkInExpiresAt.hashCode();
      h *= 1000003;
      h ^= (qrCode == null) ? 0 : qrCode.hashCode();
      h *= 1000003;
      h ^= (checkedInAt == null) ? 0 : checkedInAt.hashCode();
      h *= 1000003;
      h ^= (space == null) ? 0 : space.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  public transient volatile String $toString;
  
  @Override
  public String toString() {
    // Cached on first call, with null meaning not yet built; the nested space contributes its own
    // cached toString.
    if ($toString == null) {
      $toString = "ActiveVisitFragment{"
        + "__typename=" + typename + ", "
        + "checkInExpiresAt=" + checkInExpiresAt + ", "
        + "qrCode=" + qrCode + ", "
        + "checkedInAt=" + checkedInAt + ", "
        + "space=" + space
        + "}";
    }
    return $toString;
  }
  
  /**
   * The visit's space: a type name plus its fragment data, both required.
   */
  public static class Space {
    /**
     * Entry 1 is a fragment pseudo-field keyed on __typename with the type condition "Space".
     * Space.Mapper reads it with readConditional rather than readObject, so the AccessSpace fields
     * come from this same object level, not from a nested key.
     */
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forFragment("__typename", "__typename", Arrays.asList("Space"))
    };

    @NotNull
    public final String typename;

    @NotNull
    public final Fragments fragments;

    /**
     * Both arguments are checked, so a built Space never holds null fragments and equals and
     * hashCode need no null branches for either.
     */
    public Space(@NotNull String typename, @NotNull Fragments fragments) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Space) {
        Space that = (Space) o;
        return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
      }
      return false;
    }
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public transient volatile String $toString;
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Space{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }
    
    /**
     * Carries the fragment data spread into the space; here only an AccessSpace, which must be
     * non-null.
     */
    public static class Fragments {
      @NotNull
      public final AccessSpace accessSpace;

      public Fragments(@NotNull AccessSpace accessSpace) {
        // The check runs before assignment, so a null argument fails with "accessSpace == null"
        // and no instance is produced.
        Utils.checkNotNull(accessSpace, "accessSpace == null");
        this.accessSpace = accessSpace;
      }
      
      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.accessSpace.equals(that.accessSpace);
        }
        return false;
      }
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= accessSpace.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }
      
      public transient volatile String $toString;
      
      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "accessSpace=" + accessSpace
            + "}";
        }
        return $toString;
      }
      
      /**
       * Maps the given reader straight into an AccessSpace; the conditionalType argument does not
       * affect what is read.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final AccessSpace.Mapper accessSpaceFieldMapper = new AccessSpace.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          // Reads from the same reader it was given, so the AccessSpace fields must sit at this
          // object's level.
          AccessSpace accessSpace = accessSpaceFieldMapper.map(reader);
          return new Fragments(accessSpace);
        }
      }
    }
    
    public static final class Mapper implements ResponseFieldMapper<Space> {
      public final Fragments.Mapper fragmentsFieldMapper = new Fragments.Mapper();

      @Override
      public Space map(ResponseReader reader) {
        final String __typename = reader.readString($responseFields[0]);
        // The callback uses the AccessSpace.Mapper held inside fragmentsFieldMapper directly,
        // building Fragments the same way Fragments.Mapper.map does.
        final Fragments fragments = reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
          @Override
          public Fragments read(String conditionalType, ResponseReader reader) {
            // The space is always read as an AccessSpace, whatever the conditional type
            AccessSpace accessSpace = fragmentsFieldMapper.accessSpaceFieldMapper.map(reader);
            // A null AccessSpace stops the read here with "accessSpace == null", before Fragments
            // is built.
            Utils.checkNotNull(accessSpace, "accessSpace == null");
            return new Fragments(accessSpace);
          }
        });
        return new Space(__typename, fragments);
      }
    }
  }
  
  /**
   * Reads the visit in $responseFields order and passes the nested space to one reused
   * Space.Mapper.
   */
  public static final class Mapper implements ResponseFieldMapper<ActiveVisitFragment> {
    public final Space.Mapper spaceFieldMapper = new Space.Mapper();

    @Override
    public ActiveVisitFragment map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String checkInExpiresAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String qrCode = reader.readString($responseFields[2]);
      final String checkedInAt = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[3]);
      // The space field is declared optional and the constructor accepts null for it; when
      // present, its nested reader goes to spaceFieldMapper.
      final Space space = reader.readObject($responseFields[4], new ResponseReader.ObjectReader<Space>() {
        @Override
        public Space read(ResponseReader reader) {
          return spaceFieldMapper.map(reader);
        }
      });
      return new ActiveVisitFragment(__typename, checkInExpiresAt, qrCode, checkedInAt, space);
    }
  }
}
