/*
 * Wraps a minimal GraphQL response made of a __typename and a nullable status string. The Mapper
 * reads both fields by their index in $responseFields and builds an instance, and marshaller()
 * writes them back in the same order. The object is immutable apart from caches filled by
 * toString() and hashCode().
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

public class StatusResponse implements GraphqlFragment {
  /**
   * Both entries are plain strings, so reading and writing need no casts; __typename is the only
   * entry whose optional flag is false.
   */
  public final static ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("status", "status", null, true, Collections.emptyList())
  };

  @NotNull
  public final String __typename;

  @Nullable
  public final String status;

  public transient volatile String $toString;

  public transient volatile int $hashCode;

  public transient volatile boolean $hashCodeMemoized;

  public StatusResponse(@NotNull String __typename, @Nullable String status) {
    // A null status is allowed and kept, but a null __typename throws.
    this.__typename = Utils.checkNotNull(__typename, "__typename == null");
    this.status = status;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
      @Override
      public void marshal(ResponseWriter writer) {
        writer.writeString($responseFields[0], __typename);
        writer.writeString($responseFields[1], status);
      }
    };
  }

  @Override
  public String toString() {
    if ($toString == null) {
      $toString = new StringBuilder("StatusResponse{")
          .append("__typename=").append(__typename).append(", ")
          .append("status=").append(status)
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
    if (o instanceof StatusResponse) {
      StatusResponse that = (StatusResponse) o;
      // The status comparison is null-safe, so two responses with no status and the same
      // __typename are equal.
      return this.__typename.equals(that.__typename)
          && (this.status == null ? that.status == null : this.status.equals(that.status));
    }
    return false;
  }

  @Override
  public int hashCode() {
    if (!$hashCodeMemoized) {
      // With status null the loop reduces to (1000003 ^ __typename.hashCode()) * 1000003, because
      // XOR with 0 changes nothing.
      int h = 1;
      h *= 1000003;
      h ^= __typename.hashCode();
      h *= 1000003;
      h ^= (status == null) ? 0 : status.hashCode();
      $hashCode = h;
      // The flag is set last so that no thread returns $hashCode before it has been written.
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }

  /**
   * Unmodifiable single-entry list; any attempt to change it throws UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = java.util.Collections.unmodifiableList(java.util.Arrays.asList("SimpleResponse"));

  public static final class Mapper implements ResponseFieldMapper<StatusResponse> {
    @Override
    public StatusResponse map(ResponseReader reader) {
      final String __typename = reader.readString($responseFields[0]);
      // The Mapper gets a null __typename from readString back only to have the constructor reject
      // it, so a response missing that field fails here instead of producing an instance.
      final String status = reader.readString($responseFields[1]);
      return new StatusResponse(__typename, status);
    }
  }
}
