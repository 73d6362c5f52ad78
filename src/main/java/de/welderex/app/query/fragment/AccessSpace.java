/*
 * Holds one "Space" object from a GraphQL response: its id, name, coordinates and an optional
 * nested provider. Mapper builds an instance by reading the entries of $responseFields in order,
 * and AccessSpaceMarshaller writes it back through the same array. Both sides find each field by
 * its array index, so the array order is shared state they depend on. Instances are immutable;
 * equals, hashCode and toString cover every field, and the hash and string are cached after first
 * use.
 */
package de.welderex.app.query.fragment;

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

public class AccessSpace implements GraphqlFragment {
  /**
   * Each entry gives the response name, field name, no arguments, an optional flag and no
   * conditions; only __typename is non-optional. Mapper and AccessSpaceMarshaller index this array
   * by position, so inserting or reordering an entry shifts every later index in both.
   */
  public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
      ResponseField.forString("name", "name", null, true, Collections.emptyList()),
      ResponseField.forDouble("long", "long", null, true, Collections.emptyList()),
      ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
      ResponseField.forObject("provider", "provider", null, true, Collections.emptyList())
  };

  /**
   * The fragment applies to one GraphQL type, "Space".
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(
      "Space"
  ));

  @NotNull
  public final String typename;

  @Nullable
  public final String id;

  @Nullable
  public final String name;

  /**
   * Longitude where the location is located
   */
  @Nullable
  public final Double longitude;

  /**
   * Latitude where the location is located
   */
  @Nullable
  public final Double latitude;

  /**
   * Provider of this space
   */
  @Nullable
  public final Provider provider;

  public AccessSpace(@NotNull String typename, @Nullable String id, @Nullable String name,
      @Nullable Double longitude, @Nullable Double latitude, @Nullable Provider provider) {
    // Only __typename is checked, so a null here fails construction with "__typename == null";
    // every other argument may be null.
    this.typename = Utils.checkNotNull(typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.longitude = longitude;
    this.latitude = latitude;
    this.provider = provider;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable String name() {
    return this.name;
  }

  public @Nullable Double longitude() {
    return this.longitude;
  }

  public @Nullable Double latitude() {
    return this.latitude;
  }

  public @Nullable Provider provider() {
    return this.provider;
  }
  
  @Override
  @NotNull
  public ResponseFieldMarshaller marshaller() {
    return new de.welderex.app.query.fragment.AccessSpaceMarshaller(this);
  }
  
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccessSpace) {
      AccessSpace that = (AccessSpace) o;
      // Two nulls count as equal. The Double fields use Double.equals, so two NaN values match
      // while 0.0 and -0.0 do not; provider is compared through Provider.equals.
      return (this.typename.equals(that.typename)) && (this.id == null ? that.id == null : this.id.equals(that.id)) && (this.name == null ? that.name == null : this.name.equals(that.name)) && (this.longitude == null ? that.longitude == null : this.longitude.equals(that.longitude)) && (this.latitude == null ? that.latitude == null : this.latitude.equals(that.latitude)) && (this.provider == null ? that.provider == null : this.provider.equals(that.provider));
    }
    return false;
  }
  
  public transient volatile int $hashCode;
  
  public transient volatile boolean $hashCodeMemoized;
  
  @Override
  public int hashCode() {
    // Computed once from final fields, so the cache never goes stale. h starts at 1 and, for each
    // field in turn, is multiplied by 1000003 and XORed with that field's hash, with int overflow
    // wrapping; a null field XORs 0.
    if (!$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= typename.hashCode();
      h *= 1000003;
      h ^= (id == null) ? 0 : id.hashCode();
      h *= 1000003;
      h ^= (name == null) ? 0 : name.hashCode();
      h *= 1000003;
      h ^= (longitude == null) ? 0 : longitude.hashCode();
      h *= 1000003;
      h ^= (latitude == null) ? 0 : latitude.hashCode();
      h *= 1000003;
      h ^= (provider == null) ? 0 : provider.hashCode();
      $hashCode = h;
      $hashCodeMemoized = true;
    }
    return $hashCode;
  }
  
  public transient volatile String $toString;
  
  @Override
  public String toString() {
    // Built on first call; null means not built yet. Longitude and latitude are shown under the
    // labels "long_" and "lat".
    if ($toString == null) {
      $toString = "AccessSpace{"
        + "__typename=" + typename + ", "
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "long_=" + longitude + ", "
        + "lat=" + latitude + ", "
        + "provider=" + provider
        + "}";
    }
    return $toString;
  }
  
  /**
   * One Provider.Mapper is created per Mapper and reused for every nested provider it reads.
   */
  public static final class Mapper implements ResponseFieldMapper<AccessSpace> {
    public final Provider.Mapper providerFieldMapper = new Provider.Mapper();

    @Override
    public AccessSpace map(ResponseReader reader) {
      // The response names "long" and "lat" at indexes 3 and 4 end up in longitude and latitude.
      final String __typename = reader.readString($responseFields[0]);
      // The cast is needed because the id entry was built with forCustomType, here the UUIDV4
      // custom type, and the value is held as a String.
      final String id = reader.readCustomType((ResponseField.CustomTypeField) $responseFields[1]);
      final String name = reader.readString($responseFields[2]);
      final Double long_ = reader.readDouble($responseFields[3]);
      final Double lat = reader.readDouble($responseFields[4]);
      // The provider field is declared optional and the constructor accepts a null provider; when
      // present, its nested reader goes to providerFieldMapper.
      final Provider provider = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<Provider>() {
        @Override
        public Provider read(ResponseReader reader) {
          return providerFieldMapper.map(reader);
        }
      });
      return new AccessSpace(__typename, id, name, long_, lat, provider);
    }
  }
  
  /**
   * Nested provider with a required type name and an optional name, using the same equality, hash
   * and string caching as the outer class.
   */
  public static class Provider {
    public static final ResponseField[] $responseFields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("name", "name", null, true, Collections.emptyList())
    };

    @NotNull
    public final String typename;

    @Nullable
    public final String name;

    public Provider(@NotNull String typename, @Nullable String name) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.name = name;
    }

    public @Nullable String name() {
      return this.name;
    }
    
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Provider) {
        Provider that = (Provider) o;
        return (this.typename.equals(that.typename)) && (this.name == null ? that.name == null : this.name.equals(that.name));
      }
      return false;
    }
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    @Override
    public int hashCode() {
      // Worked example: with name null, h goes 1 → 1000003 → 1000003 ^ typename.hashCode(), is
      // multiplied by 1000003 again and XORed with 0, giving (1000003 ^ typename.hashCode()) *
      // 1000003 with int overflow.
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    
    public transient volatile String $toString;
    
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Provider{"
          + "__typename=" + typename + ", "
          + "name=" + name
          + "}";
      }
      return $toString;
    }
    
    public static final class Mapper implements ResponseFieldMapper<Provider> {
      @Override
      public Provider map(ResponseReader reader) {
        // Indexes 0 and 1 match the order in which AccessSpaceProviderMarshaller writes these
        // fields.
        final String __typename = reader.readString($responseFields[0]);
        final String name = reader.readString($responseFields[1]);
        return new Provider(__typename, name);
      }
    }
  }
}
