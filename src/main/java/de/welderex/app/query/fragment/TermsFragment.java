/*
 * Holds one TermsDocument result from a GraphQL response as an immutable value: a typename plus
 * nine optional values. Those values say whether the document is current and give its id, name,
 * release time, version and four locale-dependent URLs. The static fields table describes each
 * response field. The Mapper reads a response into a new instance and the marshaller writes an
 * instance back out; both walk that table by index, so the table order, the constructor argument
 * order and both walkers must stay in step. hashCode and toString cache their results in transient
 * volatile fields.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import app.helpers.Utils2;

import de.welderex.app.query.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class TermsFragment implements GraphqlFragment {
    /**
     * Positional descriptor table used by marshaller() and Mapper.map(). Index 0 is the only entry
     * marked non-optional (the false flag), matching the NotNull typename and the constructor's
     * null check.
     */
    public static final ResponseField[] fields;

  static {
    // Sized for exactly ten entries. Adding a field needs a larger array, a new index here, and
    // matching lines in the constructor, marshaller, Mapper, equals, hashCode and toString.
    ResponseField[] responseFields = new ResponseField[10];
    responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
    responseFields[1] = ResponseField.forBoolean("current", "current", null, true, Collections.emptyList());
    // the URL fields take the "locale" query variable as their argument
    UnmodifiableMapBuilder<String, Object> dataPrivacyUrlArguments = new UnmodifiableMapBuilder<>(1);
    // The inner map {kind: Variable, variableName: locale} is Apollo's form for passing the
    // operation's variable rather than a literal value. The outer map binds it to the field's
    // locale argument.
    UnmodifiableMapBuilder<String, Object> dataPrivacyUrlLocale = new UnmodifiableMapBuilder<>(2);
    dataPrivacyUrlLocale.put("kind", "Variable");
    dataPrivacyUrlLocale.put("variableName", "locale");
    Map<String, Object> dataPrivacyUrlVariable = dataPrivacyUrlLocale.build();
    dataPrivacyUrlArguments.put("locale", dataPrivacyUrlVariable);
    responseFields[2] = ResponseField.forString("dataPrivacyUrl", "dataPrivacyUrl", dataPrivacyUrlArguments.build(), true, Collections.emptyList());
    // id and releasedAt are custom scalars, so they go through the adapter registered for UUIDV4
    // or UTCDATETIME rather than plain string handling.
    responseFields[3] = ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList());
    responseFields[4] = ResponseField.forString("name", "name", null, true, Collections.emptyList());
    responseFields[5] = ResponseField.forCustomType("releasedAt", "releasedAt", null, true, CustomType.UTCDATETIME, Collections.emptyList());
    // The same locale binding as dataPrivacyUrl, built as a separate map; each of the four URL
    // fields repeats this pattern.
    UnmodifiableMapBuilder<String, Object> termsUrlArguments = new UnmodifiableMapBuilder<>(1);
    UnmodifiableMapBuilder<String, Object> termsUrlLocale = new UnmodifiableMapBuilder<>(2);
    termsUrlLocale.put("kind", "Variable");
    termsUrlLocale.put("variableName", "locale");
    Map<String, Object> termsUrlVariable = termsUrlLocale.build();
    termsUrlArguments.put("locale", termsUrlVariable);
    responseFields[6] = ResponseField.forString("termsUrl", "termsUrl", termsUrlArguments.build(), true, Collections.emptyList());
    UnmodifiableMapBuilder<String, Object> cancellationUrlArguments = new UnmodifiableMapBuilder<>(1);
    UnmodifiableMapBuilder<String, Object> cancellationUrlLocale = new UnmodifiableMapBuilder<>(2);
    cancellationUrlLocale.put("kind", "Variable");
    cancellationUrlLocale.put("variableName", "locale");
    Map<String, Object> cancellationUrlVariable = cancellationUrlLocale.build();
    cancellationUrlArguments.put("locale", cancellationUrlVariable);
    responseFields[7] = ResponseField.forString("cancellationUrl", "cancellationUrl", cancellationUrlArguments.build(), true, Collections.emptyList());
    UnmodifiableMapBuilder<String, Object> withdrawalUrlArguments = new UnmodifiableMapBuilder<>(1);
    UnmodifiableMapBuilder<String, Object> withdrawalUrlLocale = new UnmodifiableMapBuilder<>(2);
    withdrawalUrlLocale.put("kind", "Variable");
    withdrawalUrlLocale.put("variableName", "locale");
    Map<String, Object> withdrawalUrlVariable = withdrawalUrlLocale.build();
    withdrawalUrlArguments.put("locale", withdrawalUrlVariable);
    responseFields[8] = ResponseField.forString("withdrawalUrl", "withdrawalUrl", withdrawalUrlArguments.build(), true, Collections.emptyList());
    responseFields[9] = ResponseField.forInt("version", "version", null, true, Collections.emptyList());
    fields = responseFields;
  }
  
  /**
   * The GraphQL type names this fragment can be applied to; here only TermsDocument.
   */
  public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList(new String[] { "TermsDocument" }));
  
  @NotNull
  public final String typename;
  
  @Nullable
  public final Boolean current;
  
  @Nullable
  public final String dataPrivacyUrl;
  
  @Nullable
  public final String id;
  
  @Nullable
  public final String name;
  
  @Nullable
  public final String releasedAt;
  
  @Nullable
  public final String termsUrl;
  
  @Nullable
  public final String cancellationUrl;
  
  @Nullable
  public final String withdrawalUrl;
  
  @Nullable
  public final Integer version;

  
  /**
   * Lazily filled caches for toString and hashCode. Because they are transient, they are left out
   * of Java serialization, so a deserialized copy recomputes them. Because they are volatile, a
   * value written by one thread is visible to others.
   */
  public transient volatile String $toString;
  
  public transient volatile int $hashCode;
  
  /**
   * Set only after $hashCode is written; since both are volatile, a thread that reads true here
   * also sees the finished hash.
   */
  public transient volatile boolean $hashCodeMemoized;

  
  /**
   * Only typename is checked. Every other argument may be null and is stored as given, matching
   * the optional flags in fields.
   */
  public TermsFragment(@NotNull String typename, @Nullable Boolean current, @Nullable String dataPrivacyUrl, @Nullable String id, @Nullable String name, @Nullable String releasedAt, @Nullable String termsUrl, @Nullable String cancellationUrl, @Nullable String withdrawalUrl, @Nullable Integer version) {
    Utils.checkNotNull(typename, "__typename == null");
    this.typename = typename;
    this.current = current;
    this.dataPrivacyUrl = dataPrivacyUrl;
    this.id = id;
    this.name = name;
    this.releasedAt = releasedAt;
    this.termsUrl = termsUrl;
    this.cancellationUrl = cancellationUrl;
    this.withdrawalUrl = withdrawalUrl;
    this.version = version;
  }

  public @Nullable Integer version() {
    return this.version;
  }

  @Override
  public ResponseFieldMarshaller marshaller() {
    return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(fields[0], TermsFragment.this.typename);
          writer.writeBoolean(fields[1], TermsFragment.this.current);
          writer.writeString(fields[2], TermsFragment.this.dataPrivacyUrl);
          writer.writeCustom((ResponseField.CustomTypeField)fields[3], TermsFragment.this.id);
          writer.writeString(fields[4], TermsFragment.this.name);
          writer.writeCustom((ResponseField.CustomTypeField)fields[5], TermsFragment.this.releasedAt);
          writer.writeString(fields[6], TermsFragment.this.termsUrl);
          writer.writeString(fields[7], TermsFragment.this.cancellationUrl);
          writer.writeString(fields[8], TermsFragment.this.withdrawalUrl);
          writer.writeInt(fields[9], TermsFragment.this.version);
        }
      };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this)
      return true; 
    if (o instanceof TermsFragment) {
      TermsFragment that = (TermsFragment)o;
      // typename is compared directly because the constructor rejects null. Every other value is
      // compared null-safely: two nulls count as equal, and null never equals a non-null value.
      return (this.typename.equals(that.typename) && ((this.current == null) ? (that.current == null) : this.current.equals(that.current)) && ((this.dataPrivacyUrl == null) ? (that.dataPrivacyUrl == null) : this.dataPrivacyUrl.equals(that.dataPrivacyUrl)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.releasedAt == null) ? (that.releasedAt == null) : this.releasedAt.equals(that.releasedAt)) && ((this.termsUrl == null) ? (that.termsUrl == null) : this.termsUrl.equals(that.termsUrl)) && ((this.cancellationUrl == null) ? (that.cancellationUrl == null) : this.cancellationUrl.equals(that.cancellationUrl)) && ((this.withdrawalUrl == null) ? (that.withdrawalUrl == null) : this.withdrawalUrl.equals(that.withdrawalUrl)) && ((this.version == null) ? (that.version == null) : this.version.equals(that.version)));
    } 
    return false;
  }

  @Override
  public int hashCode() {
    // Computed once. h starts at 1; for each of the ten values it is multiplied by 1000003 and
    // then XORed with that value's hash, with null adding 0. The first step gives 1 × 1000003 =
    // 1000003, XOR typename's hash. Multiplication wraps on int overflow. Threads racing here all
    // compute the same number.
    if (!this.$hashCodeMemoized) {
      int h = 1;
      h *= 1000003;
      h ^= this.typename.hashCode();
      h *= 1000003;
      h ^= ((this.current == null) ? 0 : this.current.hashCode());
      h *= 1000003;
      h ^= ((this.dataPrivacyUrl == null) ? 0 : this.dataPrivacyUrl.hashCode());
      h *= 1000003;
      h ^= ((this.id == null) ? 0 : this.id.hashCode());
      h *= 1000003;
      h ^= ((this.name == null) ? 0 : this.name.hashCode());
      h *= 1000003;
      h ^= ((this.releasedAt == null) ? 0 : this.releasedAt.hashCode());
      h *= 1000003;
      h ^= ((this.termsUrl == null) ? 0 : this.termsUrl.hashCode());
      h *= 1000003;
      h ^= ((this.cancellationUrl == null) ? 0 : this.cancellationUrl.hashCode());
      h *= 1000003;
      h ^= ((this.withdrawalUrl == null) ? 0 : this.withdrawalUrl.hashCode());
      h *= 1000003;
      h ^= ((this.version == null) ? 0 : this.version.hashCode());
      this.$hashCode = h;
      this.$hashCodeMemoized = true;
    } 
    return this.$hashCode;
  }

  @Override
  public String toString() {
    // Built once and cached. A race on the first call may build the string twice, but both copies
    // are equal.
    if (this.$toString == null)
      this.$toString = Utils2.newBuilder("TermsFragment{__typename=").append(this.typename).append(", current=").append(this.current).append(", dataPrivacyUrl=").append(this.dataPrivacyUrl).append(", id=").append(this.id).append(", name=").append(this.name).append(", releasedAt=").append(this.releasedAt).append(", termsUrl=").append(this.termsUrl).append(", cancellationUrl=").append(this.cancellationUrl).append(", withdrawalUrl=").append(this.withdrawalUrl).append(", version=").append(this.version).append("}").toString();
    return this.$toString;
  }

  
  /**
   * Reads the ten values through the same fields entries in the same order and passes them to the
   * constructor. If readString yields null for __typename, the constructor's check fails.
   */
  public static final class Mapper implements ResponseFieldMapper<TermsFragment> {
    @Override
    public TermsFragment map(ResponseReader reader) {
      String typename = reader.readString(TermsFragment.fields[0]);
      Boolean current = reader.readBoolean(TermsFragment.fields[1]);
      String dataPrivacyUrl = reader.readString(TermsFragment.fields[2]);
      // The cast assumes the UUIDV4 adapter produces a String; the same holds for releasedAt below
      // with UTCDATETIME.
      String id = (String)reader.readCustomType((ResponseField.CustomTypeField)TermsFragment.fields[3]);
      String name = reader.readString(TermsFragment.fields[4]);
      String releasedAt = (String)reader.readCustomType((ResponseField.CustomTypeField)TermsFragment.fields[5]);
      String termsUrl = reader.readString(TermsFragment.fields[6]);
      String cancellationUrl = reader.readString(TermsFragment.fields[7]);
      String withdrawalUrl = reader.readString(TermsFragment.fields[8]);
      Integer version = reader.readInt(TermsFragment.fields[9]);
      return new TermsFragment(typename, current, dataPrivacyUrl, id, name, releasedAt, termsUrl, cancellationUrl, withdrawalUrl, version);
    }
  }
}
