/*
 * Carries a provider entry from a GraphQL response: logo URL, name and a nullable partner flag,
 * plus the required __typename. The Mapper reads each field by its position in $responseFields and
 * calls the constructor, and marshaller() writes the values back in that same position order, so
 * the array, the marshaller and the Mapper have to stay in step. toString() and hashCode() compute
 * their results once and cache them in transient volatile fields, which is sound because every
 * data field is final.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpaceProvider implements GraphqlFragment {
  /**
   * Unlike the other fragments here, this one has no custom-typed field, so the marshaller and the
   * Mapper need no CustomTypeField casts.
   */
  public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("logoUrl", "logoUrl", null, true, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forBoolean("isPartner", "isPartner", null, true, Collections.emptyList())
  };

  @NotNull
  public final String __typename;

  @Nullable
  public final String logoUrl;

  @Nullable
  public final String name;

  /**
   * The boxed Boolean has three states (true, false or null when the response omits the value),
   * and equals() and hashCode() tell all three apart.
   */
  @Nullable
  public final Boolean isPartner;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public SpaceProvider(@NotNull String __typename, @Nullable String logoUrl, @Nullable String name,
      @Nullable Boolean isPartner) {
    // Only __typename is mandatory; a null there throws with the message "__typename == null".
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.logoUrl = logoUrl;
    this.name = name;
    this.isPartner = isPartner;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], logoUrl);
        writer.writeString($responseFields[2], name);
        // A null isPartner is passed straight to writeBoolean and not replaced with false.
        writer.writeBoolean($responseFields[3], isPartner);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = new StringBuilder("SpaceProvider{")
          .append("__typename=").append(__typename).append(", ")
          .append("logoUrl=").append(logoUrl).append(", ")
          .append("name=").append(name).append(", ")
          .append("isPartner=").append(isPartner)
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
    if (o instanceof SpaceProvider) {
      SpaceProvider that = (SpaceProvider) o;
      return this.__typename.equals(that.__typename)
          && (this.logoUrl == null ? that.logoUrl == null : this.logoUrl.equals(that.logoUrl))
          && (this.name == null ? that.name == null : this.name.equals(that.name))
          && (this.isPartner == null ? that.isPartner == null : this.isPartner.equals(that.isPartner));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (logoUrl == null) ? 0 : logoUrl.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      // Boolean.hashCode gives 1231 for true and 1237 for false, and null contributes 0, so the
      // three states feed three different values into the final XOR.
      h ^= (isPartner == null) ? 0 : isPartner.hashCode();
      $hashCode = h;
      // The flag is set after $hashCode is written, so a reader that observes true through the
      // volatile read also sees the stored hash.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  public static final List<String> POSSIBLE_TYPES = java.util.Collections.unmodifiableList(java.util.Arrays.asList("Provider"));

  public static final class Mapper implements ResponseFieldMapper<SpaceProvider> {
    @Override
    public SpaceProvider map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      final String logoUrl = reader.readString($responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      // readBoolean yields a Boolean that may be null, and it is kept as null without a default.
      final Boolean isPartner = reader.readBoolean($responseFields[3]);
      return new SpaceProvider(__typename, logoUrl, name, isPartner);
    }
  }
}
