/*
 * Holds an image entry from a GraphQL response: an id declared through CustomType.UUIDV4 and a
 * url, both nullable, along with the required __typename. The Mapper reads the fields by their
 * index in $responseFields and builds an instance, while marshaller() writes them back in the same
 * index order. equals() and hashCode() compare and combine the same three fields, so instances
 * with equal values behave as one key.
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

public class SpaceImage implements GraphqlFragment {
  /**
   * Only __typename has the optional flag set to false; index 1 must stay a forCustomType entry
   * because both the marshaller and the Mapper cast it to CustomTypeField.
   */
  public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
      ResponseField.forString("url", "url", null, true, Collections.emptyList())
  };

  @NotNull
  public final String __typename;

  @Nullable
  public final String id;

  @Nullable
  public final String url;

  /**
   * Being transient, the caches are skipped by Java serialization, so a deserialized copy starts
   * out with null, 0 and false and recomputes them on first use.
   */
  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public SpaceImage(@NotNull String __typename, @Nullable String id, @Nullable String url) {
    // Fails fast when __typename is null; id and url keep null as given.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.url = url;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable String url() {
    return this.url;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], id);
        writer.writeString($responseFields[2], url);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = new StringBuilder("SpaceImage{")
          .append("__typename=").append(__typename).append(", ")
          .append("id=").append(id).append(", ")
          .append("url=").append(url)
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
    if (o instanceof SpaceImage) {
      SpaceImage that = (SpaceImage) o;
      // Null-safe comparison: two nulls count as equal, and a null against a value does not. A
      // null argument fails the instanceof test and reaches return false.
      return this.__typename.equals(that.__typename)
          && (this.id == null ? that.id == null : this.id.equals(that.id))
          && (this.url == null ? that.url == null : this.url.equals(that.url));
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
      // A null id adds 0, so an image with only url set hashes as if id were absent, and equals()
      // treats it the same way.
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (url == null) ? 0 : url.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * The list is unmodifiable, so add or set on it throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = java.util.Collections.unmodifiableList(java.util.Arrays.asList("Image"));

  public static final class Mapper implements ResponseFieldMapper<SpaceImage> {
    @Override
    public SpaceImage map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The value from readCustomType is cast to String, and that cast fails if something else is
      // returned.
      final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String url = reader.readString($responseFields[2]);
      return new SpaceImage(__typename, id, url);
    }
  }
}
