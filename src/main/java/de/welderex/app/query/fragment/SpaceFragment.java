/*
 * Holds one GraphQL "Space" object as an immutable value and builds it from a response. Mapper.map
 * walks $responseFields by index and reads scalars directly. It hands each nested object or list
 * item to the Mapper of a wrapper type: Provider, HeaderImage, LocationAccessImage,
 * AdditionalImage, OpeningHour or Reservable. Each wrapper keeps its __typename plus a Fragments
 * holder, whose single member comes from the Mapper of a separate fragment class such as
 * SpaceImage or SpaceReservable. marshaller() goes the other way through SpaceFragmentMarshaller,
 * which uses the same indices. Every class here caches hashCode and toString on first use, so
 * later changes to a list passed in are not reflected in those cached results.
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

/**
 * All 19 data fields are final and set once by the constructor, and only __typename must be
 * non-null. The three $-prefixed fields are the only state that changes after construction, and
 * only to hold cached results.
 */
public class SpaceFragment implements GraphqlFragment {
  /**
   * Field descriptors in a fixed order. Mapper.a reads them by index 0 to 18, and SpaceFragmentMarshaller
   * writes them by the same indices. Inserting, removing or reordering an entry therefore means
   * changing both places. Entries 1 and 11 are cast to ResponseField.CustomTypeField on read and
   * on write, so they must stay the entries built with a CustomType argument. The response key
   * "long" is paired with the Java field long_.
   */
  public static final ResponseField[] $responseFields = {
    ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
    ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
    ResponseField.forString("name", "name", null, true, Collections.emptyList()),
    ResponseField.forString("supportHotline", "supportHotline", null, true, Collections.emptyList()),
    ResponseField.forString("supportEmail", "supportEmail", null, true, Collections.emptyList()),
    ResponseField.forObject("provider", "provider", null, true, Collections.emptyList()),
    ResponseField.forObject("headerImage", "headerImage", null, true, Collections.emptyList()),
    ResponseField.forObject("locationAccessImage", "locationAccessImage", null, true, Collections.emptyList()),
    ResponseField.forList("additionalImages", "additionalImages", null, true, Collections.emptyList()),
    ResponseField.forString("address", "address", null, true, Collections.emptyList()),
    ResponseField.forString("spaceRulesUrl", "spaceRulesUrl", null, true, Collections.emptyList()),
    ResponseField.forCustomType("metadata", "metadata", null, true, CustomType.JSON, Collections.emptyList()),
    ResponseField.forList("openingHours", "openingHours", null, true, Collections.emptyList()),
    ResponseField.forInt("minuteDeskPriceInCents", "minuteDeskPriceInCents", null, true, Collections.emptyList()),
    ResponseField.forInt("minutesPerSlot", "minutesPerSlot", null, true, Collections.emptyList()),
    ResponseField.forDouble("long", "long", null, true, Collections.emptyList()),
    ResponseField.forDouble("lat", "lat", null, true, Collections.emptyList()),
    ResponseField.forList("reservables", "reservables", null, true, Collections.emptyList()),
    ResponseField.forInt("vatPercent", "vatPercent", null, true, Collections.emptyList())
  };
  
  /**
   * Lists the one GraphQL type name this fragment applies to. The unmodifiable wrapper makes any
   * attempt to add, remove or set an entry throw UnsupportedOperationException.
   */
  public static final List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList(new String[] {
    "Space"
  }));
  
  /**
   * Index 0 of $responseFields is the only descriptor built with the optional flag false, and this
   * field is the only one the constructor null-checks.
   */
  @NotNull
  public final String __typename;
  
  /**
   * Holds whatever the adapter for CustomType.UUIDV4 produced, cast to String in Mapper.map.
   */
  @Nullable
  public final String id;
  
  @Nullable
  public final String name;
  
  @Nullable
  public final String supportHotline;
  
  @Nullable
  public final String supportEmail;
  
  @Nullable
  public final Provider provider;
  
  @Nullable
  public final HeaderImage headerImage;
  
  @Nullable
  public final LocationAccessImage locationAccessImage;
  
  /**
   * The constructor keeps this list reference as given. The list's current contents decide equals,
   * while hashCode and toString keep whatever they computed first.
   */
  @Nullable
  public final List<AdditionalImage> additionalImages;
  
  @Nullable
  public final String address;
  
  @Nullable
  public final String spaceRulesUrl;
  
  /**
   * The JSON custom scalar is kept as text and not parsed here. String equality means two JSON
   * bodies that differ only in whitespace or key order compare unequal.
   */
  @Nullable
  public final String metadata;
  
  @Nullable
  public final List<OpeningHour> openingHours;
  
  @Nullable
  public final Integer minuteDeskPriceInCents;
  
  @Nullable
  public final Integer minutesPerSlot;
  
  /**
   * Carries the response key "long", which is a Java keyword and so cannot be a field name; it is
   * exposed through longitude(). Under Double.equals, NaN equals NaN, but 0.0 and -0.0 differ.
   */
  @Nullable
  public final Double long_;
  
  @Nullable
  public final Double lat;
  
  @Nullable
  public final List<Reservable> reservables;
  
  @Nullable
  public final Integer vatPercent;
  
  /**
   * Built on the first toString call and reused afterwards. Being transient keeps it out of Java
   * serialization, and being volatile lets other threads see the finished string.
   */
  public transient volatile String $toString;
  
  /**
   * Meaningful only once $hashCodeMemoized is true. Until then it holds the int default 0.
   */
  public transient volatile int $hashCode;
  
  /**
   * Set only after $hashCode is written, so a thread that reads true also reads the stored hash.
   */
  public transient volatile boolean $hashCodeMemoized;
  
  /**
   * Assigns every argument as given. Only __typename goes through Utils.checkNotNull, which
   * rejects null with the message "__typename == null"; every other argument, lists included, may
   * be null.
   */
  public SpaceFragment(@NotNull String __typename, @Nullable String id, @Nullable String name, @Nullable String supportHotline, @Nullable String supportEmail, @Nullable Provider provider, @Nullable HeaderImage headerImage, @Nullable LocationAccessImage locationAccessImage, @Nullable List<AdditionalImage> additionalImages, @Nullable String address, @Nullable String spaceRulesUrl, @Nullable String metadata, @Nullable List<OpeningHour> openingHours, @Nullable Integer minuteDeskPriceInCents, @Nullable Integer minutesPerSlot, @Nullable Double long_, @Nullable Double lat, @Nullable List<Reservable> reservables, @Nullable Integer vatPercent) {
    this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
    this.id = id;
    this.name = name;
    this.supportHotline = supportHotline;
    this.supportEmail = supportEmail;
    this.provider = provider;
    this.headerImage = headerImage;
    this.locationAccessImage = locationAccessImage;
    this.additionalImages = additionalImages;
    this.address = address;
    this.spaceRulesUrl = spaceRulesUrl;
    this.metadata = metadata;
    this.openingHours = openingHours;
    this.minuteDeskPriceInCents = minuteDeskPriceInCents;
    this.minutesPerSlot = minutesPerSlot;
    this.long_ = long_;
    this.lat = lat;
    this.reservables = reservables;
    this.vatPercent = vatPercent;
  }

  public @Nullable String id() {
    return this.id;
  }

  public @Nullable String name() {
    return this.name;
  }

  public @Nullable String supportHotline() {
    return this.supportHotline;
  }

  public @Nullable String supportEmail() {
    return this.supportEmail;
  }

  public @Nullable Provider provider() {
    return this.provider;
  }

  public @Nullable HeaderImage headerImage() {
    return this.headerImage;
  }

  public @Nullable LocationAccessImage locationAccessImage() {
    return this.locationAccessImage;
  }

  /**
   * Returns the stored list itself, so a change a caller makes to it is visible through this
   * object and through its equals.
   */
  public @Nullable List<AdditionalImage> additionalImages() {
    return this.additionalImages;
  }

  public @Nullable String address() {
    return this.address;
  }

  public @Nullable String spaceRulesUrl() {
    return this.spaceRulesUrl;
  }

  public @Nullable String metadata() {
    return this.metadata;
  }

  public @Nullable List<OpeningHour> openingHours() {
    return this.openingHours;
  }

  public @Nullable Integer minuteDeskPriceInCents() {
    return this.minuteDeskPriceInCents;
  }

  public @Nullable Integer minutesPerSlot() {
    return this.minutesPerSlot;
  }

  /**
   * Returns long_, the value read from the response key "long". No accessor is named after the key
   * itself.
   */
  public @Nullable Double longitude() {
    return this.long_;
  }

  /**
   * Returns lat under a longer name, pairing with longitude().
   */
  public @Nullable Double latitude() {
    return this.lat;
  }

  public @Nullable List<Reservable> reservables() {
    return this.reservables;
  }

  public @Nullable Integer vatPercent() {
    return this.vatPercent;
  }
  
  /**
   * Returns a new marshaller on each call, holding this instance. It writes the fields back out as
   * shown in SpaceFragmentMarshaller.
   */
  @Override
  public ResponseFieldMarshaller marshaller() {
    // A fresh marshaller is built per call, so no writer state carries over between calls.
    return new SpaceFragmentMarshaller(this);
  }
  
  /**
   * Null-safe, field-by-field comparison of all 19 fields. instanceof lets a subclass instance
   * match too, since the class is not final. Example: two instances equal except that lat is 0.0
   * in one and -0.0 in the other compare unequal, because Double.equals compares bit patterns.
   */
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof SpaceFragment) {
      SpaceFragment that = (SpaceFragment)o;
      return (this.__typename.equals(that.__typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.supportHotline == null) ? (that.supportHotline == null) : this.supportHotline.equals(that.supportHotline)) && ((this.supportEmail == null) ? (that.supportEmail == null) : this.supportEmail.equals(that.supportEmail)) && ((this.provider == null) ? (that.provider == null) : this.provider.equals(that.provider)) && ((this.headerImage == null) ? (that.headerImage == null) : this.headerImage.equals(that.headerImage)) && ((this.locationAccessImage == null) ? (that.locationAccessImage == null) : this.locationAccessImage.equals(that.locationAccessImage)) && ((this.additionalImages == null) ? (that.additionalImages == null) : this.additionalImages.equals(that.additionalImages)) && ((this.address == null) ? (that.address == null) : this.address.equals(that.address)) && ((this.spaceRulesUrl == null) ? (that.spaceRulesUrl == null) : this.spaceRulesUrl.equals(that.spaceRulesUrl)) && ((this.metadata == null) ? (that.metadata == null) : this.metadata.equals(that.metadata)) && ((this.openingHours == null) ? (that.openingHours == null) : this.openingHours.equals(that.openingHours)) && ((this.minuteDeskPriceInCents == null) ? (that.minuteDeskPriceInCents == null) : this.minuteDeskPriceInCents.equals(that.minuteDeskPriceInCents)) && ((this.minutesPerSlot == null) ? (that.minutesPerSlot == null) : this.minutesPerSlot.equals(that.minutesPerSlot)) && ((this.long_ == null) ? (that.long_ == null) : this.long_.equals(that.long_)) && ((this.lat == null) ? (that.lat == null) : this.lat.equals(that.lat)) && ((this.reservables == null) ? (that.reservables == null) : this.reservables.equals(that.reservables)) && ((this.vatPercent == null) ? (that.vatPercent == null) : this.vatPercent.equals(that.vatPercent)));
    } 
    return false;
  }
  
  /**
   * Folds the fields in declaration order. It starts at 1, then for each field multiplies by
   * 1000003 and XORs in that field's hash, using 0 for null. A null still costs a multiply, so
   * nulls in different positions give different results. Overflow wraps by Java int rules and is
   * part of the mix.
   */
  public int hashCode() {
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.__typename.hashCode();
      h *= 1000003;
      h ^= (this.id == null) ? 0 : this.id.hashCode();
      h *= 1000003;
      h ^= (this.name == null) ? 0 : this.name.hashCode();
      h *= 1000003;
      h ^= (this.supportHotline == null) ? 0 : this.supportHotline.hashCode();
      h *= 1000003;
      h ^= (this.supportEmail == null) ? 0 : this.supportEmail.hashCode();
      h *= 1000003;
      h ^= (this.provider == null) ? 0 : this.provider.hashCode();
      h *= 1000003;
      h ^= (this.headerImage == null) ? 0 : this.headerImage.hashCode();
      h *= 1000003;
      h ^= (this.locationAccessImage == null) ? 0 : this.locationAccessImage.hashCode();
      h *= 1000003;
      h ^= (this.additionalImages == null) ? 0 : this.additionalImages.hashCode();
      h *= 1000003;
      h ^= (this.address == null) ? 0 : this.address.hashCode();
      h *= 1000003;
      h ^= (this.spaceRulesUrl == null) ? 0 : this.spaceRulesUrl.hashCode();
      h *= 1000003;
      h ^= (this.metadata == null) ? 0 : this.metadata.hashCode();
      h *= 1000003;
      h ^= (this.openingHours == null) ? 0 : this.openingHours.hashCode();
      h *= 1000003;
      h ^= (this.minuteDeskPriceInCents == null) ? 0 : this.minuteDeskPriceInCents.hashCode();
      h *= 1000003;
      h ^= (this.minutesPerSlot == null) ? 0 : this.minutesPerSlot.hashCode();
      h *= 1000003;
      h ^= (this.long_ == null) ? 0 : this.long_.hashCode();
      h *= 1000003;
      h ^= (this.lat == null) ? 0 : this.lat.hashCode();
      h *= 1000003;
      h ^= (this.reservables == null) ? 0 : this.reservables.hashCode();
      h *= 1000003;
      h ^= (this.vatPercent == null) ? 0 : this.vatPercent.hashCode();
      // Stores the hash before setting the flag. In the reverse order another thread could see the
      // flag and read the default 0. Two threads may both compute the hash on first use, and for
      // unchanged fields they store the same value.
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }
  
  public String toString() {
    // Formats every field once, printing long_ under its Java name. Later calls return this same
    // string even if a list passed in has since changed.
    if (this.$toString == null)
      this.$toString = "SpaceFragment{__typename=" + this.__typename + ", id=" + this.id + ", name=" + this.name + ", supportHotline=" + this.supportHotline + ", supportEmail=" + this.supportEmail + ", provider=" + this.provider + ", headerImage=" + this.headerImage + ", locationAccessImage=" + this.locationAccessImage + ", additionalImages=" + this.additionalImages + ", address=" + this.address + ", spaceRulesUrl=" + this.spaceRulesUrl + ", metadata=" + this.metadata + ", openingHours=" + this.openingHours + ", minuteDeskPriceInCents=" + this.minuteDeskPriceInCents + ", minutesPerSlot=" + this.minutesPerSlot + ", long_=" + this.long_ + ", lat=" + this.lat + ", reservables=" + this.reservables + ", vatPercent=" + this.vatPercent + "}"; 
    return this.$toString;
  }
  
  /**
   * Wrapper for one item of the reservables list. It keeps the item's __typename and a Fragments
   * holder with the SpaceReservable data, mapped from the same reader.
   */
  public static class Reservable {
    /**
     * Both entries share the response key "__typename". Index 0 reads it as a required string, and
     * index 1 is a fragment entry with type condition "Reservable" that Mapper.map reads through
     * readConditional.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Reservable" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments are required. A readConditional result of null fails here with "fragments ==
     * null" instead of producing an item without data.
     */
    public Reservable(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    /**
     * Equal only when both __typename and the Fragments holder are equal, so the result rests on
     * SpaceReservable.equals.
     */
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Reservable) {
        Reservable that = (Reservable)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    /**
     * Same fold as SpaceFragment.hashCode over two fields, with no null branches because both are
     * non-null.
     */
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Reservable{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Builds its Fragments.Mapper once and reuses it for every item this Mapper maps.
     */
    public static final class Mapper implements ResponseFieldMapper<Reservable> {
      public final SpaceFragment.Reservable.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.Reservable.Fragments.Mapper();
      
      @Override
      public SpaceFragment.Reservable map(ResponseReader reader) {
        // __typename is read first, from index 0. The same reader then goes into readConditional
        // for index 1.
        String __typename = reader.readString(SpaceFragment.Reservable.$responseFields[0]);
        // The callback ignores conditionalType and always maps the item as SpaceReservable. It
        // reaches fragmentsFieldMapper.spaceReservableFieldMapper directly rather than calling
        // Fragments.Mapper.map.
        SpaceFragment.Reservable.Fragments fragments = (SpaceFragment.Reservable.Fragments)reader.readConditional(SpaceFragment.Reservable.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.Reservable.Fragments>() {
              public SpaceFragment.Reservable.Fragments read(String conditionalType, ResponseReader reader) {
                SpaceReservable spaceReservable = SpaceFragment.Reservable.Mapper.this.fragmentsFieldMapper.spaceReservableFieldMapper.map(reader);
                // Rejects a null SpaceReservable with its own message before the Fragments
                // constructor would reject it anyway.
                Utils.checkNotNull(spaceReservable, "spaceReservable == null");
                return new SpaceFragment.Reservable.Fragments(spaceReservable);
              }
            });
        return new SpaceFragment.Reservable(__typename, fragments);
      }
    }
    
    /**
     * Holder for the one named fragment on a reservable. Its equality and hash depend only on
     * spaceReservable.
     */
    public static class Fragments {
      @NotNull
      public final SpaceReservable spaceReservable;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      /**
       * Null is rejected here with "spaceReservable == null", so every Fragments holds data.
       */
      public Fragments(@NotNull SpaceReservable spaceReservable) {
        this.spaceReservable = (SpaceReservable)Utils.checkNotNull(spaceReservable, "spaceReservable == null");
      }

      public @NotNull SpaceReservable spaceReservable() {
        return this.spaceReservable;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceReservable.equals(that.spaceReservable);
        } 
        return false;
      }
      
      /**
       * Worked example: if spaceReservable.hashCode() is 5, h becomes 1 * 1000003 = 1000003, then
       * 1000003 ^ 5 = 1000006, and that value is cached.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceReservable.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceReservable=" + this.spaceReservable + "}"; 
        return this.$toString;
      }
      
      /**
       * Implements the two-argument mapper form. conditionalType is not consulted, and a null from
       * SpaceReservable.Mapper is rejected by the Fragments constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceReservable.Mapper spaceReservableFieldMapper = new SpaceReservable.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceReservable spaceReservable = spaceReservableFieldMapper.map(reader);
          return new Fragments(spaceReservable);
        }
      }
    }
  }
  
  /**
   * Wrapper for one item of the openingHours list, with the same shape as Reservable. Its
   * Fragments holds SpaceHours data.
   */
  public static class OpeningHour {
    /**
     * The fragment entry at index 1 carries the type condition "OpeningHour" and shares the
     * "__typename" key with index 0.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "OpeningHour" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments must be non-null. A missing fragment result fails here rather than leaving
     * fragments null.
     */
    public OpeningHour(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof OpeningHour) {
        OpeningHour that = (OpeningHour)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "OpeningHour{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Builds its Fragments.Mapper once and reuses it across items.
     */
    public static final class Mapper implements ResponseFieldMapper<OpeningHour> {
      public final SpaceFragment.OpeningHour.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.OpeningHour.Fragments.Mapper();
      
      @Override
      public SpaceFragment.OpeningHour map(ResponseReader reader) {
        String __typename = reader.readString(SpaceFragment.OpeningHour.$responseFields[0]);
        // The callback maps every item as SpaceHours through
        // fragmentsFieldMapper.spaceHoursFieldMapper, whatever conditionalType holds, and a null
        // result is rejected before the holder is built.
        SpaceFragment.OpeningHour.Fragments fragments = (SpaceFragment.OpeningHour.Fragments)reader.readConditional(SpaceFragment.OpeningHour.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.OpeningHour.Fragments>() {
              public SpaceFragment.OpeningHour.Fragments read(String conditionalType, ResponseReader reader) {
                SpaceHours spaceHours = SpaceFragment.OpeningHour.Mapper.this.fragmentsFieldMapper.spaceHoursFieldMapper.map(reader);
                Utils.checkNotNull(spaceHours, "spaceHours == null");
                return new SpaceFragment.OpeningHour.Fragments(spaceHours);
              }
            });
        return new SpaceFragment.OpeningHour(__typename, fragments);
      }
    }
    
    /**
     * Holds the SpaceHours data for one opening hour. equals and hashCode depend only on that
     * member.
     */
    public static class Fragments {
      @NotNull
      public final SpaceHours spaceHours;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull SpaceHours spaceHours) {
        this.spaceHours = (SpaceHours)Utils.checkNotNull(spaceHours, "spaceHours == null");
      }

      public @NotNull SpaceHours spaceHours() {
        return this.spaceHours;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceHours.equals(that.spaceHours);
        } 
        return false;
      }
      
      /**
       * Caches 1000003 ^ spaceHours.hashCode(). For example, a member hash of 0 gives 1000003.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceHours.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceHours=" + this.spaceHours + "}"; 
        return this.$toString;
      }
      
      /**
       * Ignores conditionalType and leaves the null check on spaceHours to the Fragments
       * constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceHours.Mapper spaceHoursFieldMapper = new SpaceHours.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceHours spaceHours = spaceHoursFieldMapper.map(reader);
          return new Fragments(spaceHours);
        }
      }
    }
  }
  
  /**
   * Wrapper for one item of additionalImages. It shares the "Image" type condition and SpaceImage
   * data with HeaderImage and LocationAccessImage, but it is a distinct class, so an
   * AdditionalImage never equals a HeaderImage with the same contents.
   */
  public static class AdditionalImage {
    /**
     * Index 0 is the required __typename string. Index 1 is the fragment entry with type condition
     * "Image".
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Rejects a null __typename or fragments with the matching message.
     */
    public AdditionalImage(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof AdditionalImage) {
        AdditionalImage that = (AdditionalImage)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "AdditionalImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Holds one Fragments.Mapper, and through it one SpaceImage.Mapper, for all items it maps.
     */
    public static final class Mapper implements ResponseFieldMapper<AdditionalImage> {
      public final SpaceFragment.AdditionalImage.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.AdditionalImage.Fragments.Mapper();
      
      @Override
      public SpaceFragment.AdditionalImage map(ResponseReader reader) {
        String __typename = reader.readString(SpaceFragment.AdditionalImage.$responseFields[0]);
        SpaceFragment.AdditionalImage.Fragments fragments = (SpaceFragment.AdditionalImage.Fragments)reader.readConditional(SpaceFragment.AdditionalImage.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.AdditionalImage.Fragments>() {
              public SpaceFragment.AdditionalImage.Fragments read(String conditionalType, ResponseReader reader) {
                // Maps the item as SpaceImage regardless of conditionalType, then rejects a null
                // result before wrapping it.
                SpaceImage spaceImage = SpaceFragment.AdditionalImage.Mapper.this.fragmentsFieldMapper.spaceImageFieldMapper.map(reader);
                Utils.checkNotNull(spaceImage, "spaceImage == null");
                return new SpaceFragment.AdditionalImage.Fragments(spaceImage);
              }
            });
        return new SpaceFragment.AdditionalImage(__typename, fragments);
      }
    }
    
    /**
     * Holder for the SpaceImage of one additional image. equals compares only that member.
     */
    public static class Fragments {
      @NotNull
      public final SpaceImage spaceImage;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull SpaceImage spaceImage) {
        this.spaceImage = (SpaceImage)Utils.checkNotNull(spaceImage, "spaceImage == null");
      }

      public @NotNull SpaceImage spaceImage() {
        return this.spaceImage;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceImage.equals(that.spaceImage);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceImage=" + this.spaceImage + "}"; 
        return this.$toString;
      }
      
      /**
       * Delegates straight to SpaceImage.Mapper, and the Fragments constructor supplies the null
       * check.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceImage.Mapper spaceImageFieldMapper = new SpaceImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceImage spaceImage = spaceImageFieldMapper.map(reader);
          return new Fragments(spaceImage);
        }
      }
    }
  }
  
  /**
   * Wrapper for the locationAccessImage object. It has the same fields and steps as
   * AdditionalImage but is read through readObject, not a list.
   */
  public static class LocationAccessImage {
    /**
     * The fragment entry carries type condition "Image", like the other two image wrappers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public LocationAccessImage(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof LocationAccessImage) {
        LocationAccessImage that = (LocationAccessImage)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "LocationAccessImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Its single Fragments.Mapper is created with this Mapper and reused on every call.
     */
    public static final class Mapper implements ResponseFieldMapper<LocationAccessImage> {
      public final SpaceFragment.LocationAccessImage.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.LocationAccessImage.Fragments.Mapper();
      
      @Override
      public SpaceFragment.LocationAccessImage map(ResponseReader reader) {
        String __typename = reader.readString(SpaceFragment.LocationAccessImage.$responseFields[0]);
        SpaceFragment.LocationAccessImage.Fragments fragments = (SpaceFragment.LocationAccessImage.Fragments)reader.readConditional(SpaceFragment.LocationAccessImage.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.LocationAccessImage.Fragments>() {
              public SpaceFragment.LocationAccessImage.Fragments read(String conditionalType, ResponseReader reader) {
                // The same SpaceImage mapping as the other image wrappers. conditionalType is
                // unused and a null image is rejected.
                SpaceImage spaceImage = SpaceFragment.LocationAccessImage.Mapper.this.fragmentsFieldMapper.spaceImageFieldMapper.map(reader);
                Utils.checkNotNull(spaceImage, "spaceImage == null");
                return new SpaceFragment.LocationAccessImage.Fragments(spaceImage);
              }
            });
        return new SpaceFragment.LocationAccessImage(__typename, fragments);
      }
    }
    
    /**
     * Holds the SpaceImage for the location access image. Equality and the cached hash depend only
     * on it.
     */
    public static class Fragments {
      @NotNull
      public final SpaceImage spaceImage;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull SpaceImage spaceImage) {
        this.spaceImage = (SpaceImage)Utils.checkNotNull(spaceImage, "spaceImage == null");
      }

      public @NotNull SpaceImage spaceImage() {
        return this.spaceImage;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceImage.equals(that.spaceImage);
        } 
        return false;
      }
      
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceImage=" + this.spaceImage + "}"; 
        return this.$toString;
      }
      
      /**
       * Ignores conditionalType. A null from SpaceImage.Mapper makes the Fragments constructor
       * fail.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceImage.Mapper spaceImageFieldMapper = new SpaceImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceImage spaceImage = spaceImageFieldMapper.map(reader);
          return new Fragments(spaceImage);
        }
      }
    }
  }
  
  /**
   * Wrapper for the headerImage object, built the same way as LocationAccessImage from SpaceImage
   * data.
   */
  public static class HeaderImage {
    /**
     * The type condition "Image" at index 1 matches the other image wrappers.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Image" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    public HeaderImage(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof HeaderImage) {
        HeaderImage that = (HeaderImage)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "HeaderImage{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Keeps one Fragments.Mapper for its lifetime. SpaceFragment.Mapper in turn keeps one of
     * these.
     */
    public static final class Mapper implements ResponseFieldMapper<HeaderImage> {
      public final SpaceFragment.HeaderImage.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.HeaderImage.Fragments.Mapper();
      
      @Override
      public SpaceFragment.HeaderImage map(ResponseReader reader) {
        String __typename = reader.readString(SpaceFragment.HeaderImage.$responseFields[0]);
        SpaceFragment.HeaderImage.Fragments fragments = (SpaceFragment.HeaderImage.Fragments)reader.readConditional(SpaceFragment.HeaderImage.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.HeaderImage.Fragments>() {
              public SpaceFragment.HeaderImage.Fragments read(String conditionalType, ResponseReader reader) {
                // Maps SpaceImage through the nested mapper field, rejects null, and wraps the
                // result.
                SpaceImage spaceImage = SpaceFragment.HeaderImage.Mapper.this.fragmentsFieldMapper.spaceImageFieldMapper.map(reader);
                Utils.checkNotNull(spaceImage, "spaceImage == null");
                return new SpaceFragment.HeaderImage.Fragments(spaceImage);
              }
            });
        return new SpaceFragment.HeaderImage(__typename, fragments);
      }
    }
    
    /**
     * Holds the SpaceImage for the header image.
     */
    public static class Fragments {
      @NotNull
      public final SpaceImage spaceImage;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull SpaceImage spaceImage) {
        this.spaceImage = (SpaceImage)Utils.checkNotNull(spaceImage, "spaceImage == null");
      }

      public @NotNull SpaceImage spaceImage() {
        return this.spaceImage;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceImage.equals(that.spaceImage);
        } 
        return false;
      }
      
      /**
       * Same single-field fold as the other holders: 1000003 XOR the member hash, computed once.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceImage.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceImage=" + this.spaceImage + "}"; 
        return this.$toString;
      }
      
      /**
       * conditionalType plays no part, and null handling is left to the Fragments constructor.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceImage.Mapper spaceImageFieldMapper = new SpaceImage.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceImage spaceImage = spaceImageFieldMapper.map(reader);
          return new Fragments(spaceImage);
        }
      }
    }
  }
  
  /**
   * Wrapper for the provider object. Its Fragments holds SpaceProvider data.
   */
  public static class Provider {
    /**
     * The fragment entry at index 1 carries type condition "Provider".
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[] { "Provider" }))
    };
    
    @NotNull
    public final String __typename;
    
    @NotNull
    public final Fragments fragments;
    
    public transient volatile String $toString;
    
    public transient volatile int $hashCode;
    
    public transient volatile boolean $hashCodeMemoized;
    
    /**
     * Both arguments must be non-null. A null is rejected with "__typename == null" or "fragments
     * == null".
     */
    public Provider(@NotNull String __typename, @NotNull Fragments fragments) {
      this.__typename = (String)Utils.checkNotNull(__typename, "__typename == null");
      this.fragments = (Fragments)Utils.checkNotNull(fragments, "fragments == null");
    }

    public @NotNull Fragments fragments() {
      return this.fragments;
    }
    
    public boolean equals(Object o) {
      if (o == this)
        return true; 
      if (o instanceof Provider) {
        Provider that = (Provider)o;
        return (this.__typename.equals(that.__typename) && this.fragments.equals(that.fragments));
      } 
      return false;
    }
    
    public int hashCode() {
      if (!this.$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= this.__typename.hashCode();
        h *= 1000003;
        h ^= this.fragments.hashCode();
        this.$hashCode = h;
        this.$hashCodeMemoized = true;
      } 
      return this.$hashCode;
    }
    
    public String toString() {
      if (this.$toString == null)
        this.$toString = "Provider{__typename=" + this.__typename + ", fragments=" + this.fragments + "}"; 
      return this.$toString;
    }
    
    /**
     * Its Fragments.Mapper, and the SpaceProvider.Mapper inside it, are built once per
     * Provider.Mapper.
     */
    public static final class Mapper implements ResponseFieldMapper<Provider> {
      public final SpaceFragment.Provider.Fragments.Mapper fragmentsFieldMapper = new SpaceFragment.Provider.Fragments.Mapper();
      
      @Override
      public SpaceFragment.Provider map(ResponseReader reader) {
        String __typename = reader.readString(SpaceFragment.Provider.$responseFields[0]);
        SpaceFragment.Provider.Fragments fragments = (SpaceFragment.Provider.Fragments)reader.readConditional(SpaceFragment.Provider.$responseFields[1], new ResponseReader.ConditionalTypeReader<SpaceFragment.Provider.Fragments>() {
              public SpaceFragment.Provider.Fragments read(String conditionalType, ResponseReader reader) {
                // Always maps the object as SpaceProvider and ignores conditionalType. A null
                // result is rejected before wrapping.
                SpaceProvider spaceProvider = SpaceFragment.Provider.Mapper.this.fragmentsFieldMapper.spaceProviderFieldMapper.map(reader);
                Utils.checkNotNull(spaceProvider, "spaceProvider == null");
                return new SpaceFragment.Provider.Fragments(spaceProvider);
              }
            });
        return new SpaceFragment.Provider(__typename, fragments);
      }
    }
    
    /**
     * Holds the SpaceProvider data. equals and hashCode depend on it alone.
     */
    public static class Fragments {
      @NotNull
      public final SpaceProvider spaceProvider;
      
      public transient volatile String $toString;
      
      public transient volatile int $hashCode;
      
      public transient volatile boolean $hashCodeMemoized;
      
      public Fragments(@NotNull SpaceProvider spaceProvider) {
        this.spaceProvider = (SpaceProvider)Utils.checkNotNull(spaceProvider, "spaceProvider == null");
      }

      public @NotNull SpaceProvider spaceProvider() {
        return this.spaceProvider;
      }
      
      public boolean equals(Object o) {
        if (o == this)
          return true; 
        if (o instanceof Fragments) {
          Fragments that = (Fragments)o;
          return this.spaceProvider.equals(that.spaceProvider);
        } 
        return false;
      }
      
      /**
       * The cached value is 1000003 ^ spaceProvider.hashCode(). For example, a member hash of 1
       * gives 1000002.
       */
      public int hashCode() {
        if (!this.$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= this.spaceProvider.hashCode();
          this.$hashCode = h;
          this.$hashCodeMemoized = true;
        } 
        return this.$hashCode;
      }
      
      public String toString() {
        if (this.$toString == null)
          this.$toString = "Fragments{spaceProvider=" + this.spaceProvider + "}"; 
        return this.$toString;
      }
      
      /**
       * Ignores conditionalType and relies on the Fragments constructor to reject a null
       * SpaceProvider.
       */
      public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
        public final SpaceProvider.Mapper spaceProviderFieldMapper = new SpaceProvider.Mapper();

        @Override
        public Fragments map(ResponseReader reader, String conditionalType) {
          SpaceProvider spaceProvider = spaceProviderFieldMapper.map(reader);
          return new Fragments(spaceProvider);
        }
      }
    }
  }
  
  /**
   * Holds one Mapper per nested object type. They are created with this Mapper and reused across
   * map calls and list items, so one SpaceFragment.Mapper can map many responses.
   */
  public static final class Mapper implements ResponseFieldMapper<SpaceFragment> {
    public final SpaceFragment.Provider.Mapper providerFieldMapper = new SpaceFragment.Provider.Mapper();
    
    public final SpaceFragment.HeaderImage.Mapper headerImageFieldMapper = new SpaceFragment.HeaderImage.Mapper();
    
    public final SpaceFragment.LocationAccessImage.Mapper locationAccessImageFieldMapper = new SpaceFragment.LocationAccessImage.Mapper();
    
    public final SpaceFragment.AdditionalImage.Mapper additionalImageFieldMapper = new SpaceFragment.AdditionalImage.Mapper();
    
    public final SpaceFragment.OpeningHour.Mapper openingHourFieldMapper = new SpaceFragment.OpeningHour.Mapper();
    
    public final SpaceFragment.Reservable.Mapper reservableFieldMapper = new SpaceFragment.Reservable.Mapper();
    
    /**
     * Reads the 19 fields strictly in index order from one reader. Apart from the constructor's
     * check on __typename, no value is null-checked here.
     */
    @Override
    public SpaceFragment map(ResponseReader reader) {
      // Each read uses the entry at its own index. Indices 0 to 18 must line up with
      // $responseFields and with the writes in SpaceFragmentMarshaller.
      String __typename = reader.readString(SpaceFragment.$responseFields[0]);
      // The cast assumes the adapter for CustomType.UUIDV4 yields a String. Any other result type
      // throws ClassCastException here.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)SpaceFragment.$responseFields[1]);
      String name = reader.readString(SpaceFragment.$responseFields[2]);
      String supportHotline = reader.readString(SpaceFragment.$responseFields[3]);
      String supportEmail = reader.readString(SpaceFragment.$responseFields[4]);
      // The object is declared optional, and whatever readObject returns goes to the constructor
      // without a null check. When the callback does run, it delegates to providerFieldMapper.
      SpaceFragment.Provider provider = (SpaceFragment.Provider)reader.readObject(SpaceFragment.$responseFields[5], new ResponseReader.ObjectReader<SpaceFragment.Provider>() {
            public SpaceFragment.Provider read(ResponseReader reader) {
              return SpaceFragment.Mapper.this.providerFieldMapper.map(reader);
            }
          });
      SpaceFragment.HeaderImage headerImage = (SpaceFragment.HeaderImage)reader.readObject(SpaceFragment.$responseFields[6], new ResponseReader.ObjectReader<SpaceFragment.HeaderImage>() {
            public SpaceFragment.HeaderImage read(ResponseReader reader) {
              return SpaceFragment.Mapper.this.headerImageFieldMapper.map(reader);
            }
          });
      SpaceFragment.LocationAccessImage locationAccessImage = (SpaceFragment.LocationAccessImage)reader.readObject(SpaceFragment.$responseFields[7], new ResponseReader.ObjectReader<SpaceFragment.LocationAccessImage>() {
            public SpaceFragment.LocationAccessImage read(ResponseReader reader) {
              return SpaceFragment.Mapper.this.locationAccessImageFieldMapper.map(reader);
            }
          });
      // Each list hands its items to a reader holding this Mapper: SpaceFragmentAdditionalImageReader,
      // SpaceFragmentOpeningHourReader and SpaceFragmentReservableReader.
      List<AdditionalImage> additionalImages = reader.readList(SpaceFragment.$responseFields[8], new ResponseReader.ListReader<SpaceFragment.AdditionalImage>() {
            public SpaceFragment.AdditionalImage read(ResponseReader.ListItemReader listItemReader) {
              // A new reader object is built for every list item, while the per-type mappers it
              // reaches through this Mapper stay shared.
              return (SpaceFragment.AdditionalImage)listItemReader.readObject(new SpaceFragmentAdditionalImageReader(SpaceFragment.Mapper.this));
            }
          });
      String address = reader.readString(SpaceFragment.$responseFields[9]);
      String spaceRulesUrl = reader.readString(SpaceFragment.$responseFields[10]);
      // The same String cast as for id applies, this time to the adapter for CustomType.JSON.
      String metadata = (String)reader.readCustomType((ResponseField.CustomTypeField)SpaceFragment.$responseFields[11]);
      List<OpeningHour> openingHours = reader.readList(SpaceFragment.$responseFields[12], new ResponseReader.ListReader<SpaceFragment.OpeningHour>() {
            public SpaceFragment.OpeningHour read(ResponseReader.ListItemReader listItemReader) {
              return (SpaceFragment.OpeningHour)listItemReader.readObject(new SpaceFragmentOpeningHourReader(SpaceFragment.Mapper.this));
            }
          });
      // readInt yields a boxed Integer, so an absent value stays null instead of becoming 0.
      Integer minuteDeskPriceInCents = reader.readInt(SpaceFragment.$responseFields[13]);
      Integer minutesPerSlot = reader.readInt(SpaceFragment.$responseFields[14]);
      // Index 15 is the entry with key "long", and its value lands in long_.
      Double long_ = reader.readDouble(SpaceFragment.$responseFields[15]);
      Double lat = reader.readDouble(SpaceFragment.$responseFields[16]);
      List<Reservable> reservables = reader.readList(SpaceFragment.$responseFields[17], new ResponseReader.ListReader<SpaceFragment.Reservable>() {
            public SpaceFragment.Reservable read(ResponseReader.ListItemReader listItemReader) {
              return (SpaceFragment.Reservable)listItemReader.readObject(new SpaceFragmentReservableReader(SpaceFragment.Mapper.this));
            }
          });
      // The last index, 18. Adding a field after it means a new array entry, a new read here and a
      // new write in SpaceFragmentMarshaller.
      Integer vatPercent = reader.readInt(SpaceFragment.$responseFields[18]);
      // Arguments follow the constructor's parameter order, which matches $responseFields order.
      // Swapping two of the same type, such as minutesPerSlot and vatPercent, would still compile
      // but mix up the values.
      return new SpaceFragment(__typename, id, name, supportHotline, supportEmail, provider, headerImage, locationAccessImage, additionalImages, address, spaceRulesUrl, metadata, openingHours, minuteDeskPriceInCents, minutesPerSlot, long_, lat, reservables, vatPercent);
    }
  }
}
