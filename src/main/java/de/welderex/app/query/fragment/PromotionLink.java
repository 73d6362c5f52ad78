/*
 * Represents a GraphQL fragment on the Promotion type: a type name plus an optional UUID id, name,
 * two colour strings, link and description. A static block builds the seven field descriptors once
 * and attaches a locale variable argument to name, link and description, so the request resolves
 * them against the query's locale variable. The Mapper reads and the marshaller writes the values
 * strictly by index into $responseFields. The array order, the constructor parameter order and
 * both of them must therefore change together. Final fields let toString and hashCode cache their
 * results on first use.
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

import de.welderex.app.query.type.CustomType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class PromotionLink implements GraphqlFragment {
    public final static ResponseField[] $responseFields;

    static {
        // name, link and description take a "locale" argument bound to the "locale" variable
        UnmodifiableMapBuilder<String, Object> nameArguments = new UnmodifiableMapBuilder<>(1);
        // The inner map follows Apollo's shape for a variable reference, with kind Variable and
        // the variable's name, rather than a literal value.
        UnmodifiableMapBuilder<String, Object> nameLocale = new UnmodifiableMapBuilder<>(2);
        nameLocale.put("kind", "Variable");
        nameLocale.put("variableName", "locale");
        nameArguments.put("locale", nameLocale.build());

        // Each field gets its own builders and maps, so the three arguments maps are separate
        // objects with equal contents.
        UnmodifiableMapBuilder<String, Object> linkArguments = new UnmodifiableMapBuilder<>(1);
        UnmodifiableMapBuilder<String, Object> linkLocale = new UnmodifiableMapBuilder<>(2);
        linkLocale.put("kind", "Variable");
        linkLocale.put("variableName", "locale");
        linkArguments.put("locale", linkLocale.build());

        UnmodifiableMapBuilder<String, Object> descriptionArguments = new UnmodifiableMapBuilder<>(1);
        UnmodifiableMapBuilder<String, Object> descriptionLocale = new UnmodifiableMapBuilder<>(2);
        descriptionLocale.put("kind", "Variable");
        descriptionLocale.put("variableName", "locale");
        descriptionArguments.put("locale", descriptionLocale.build());

        // Only index 1 is built with forCustomType, which makes it a CustomTypeField; the
        // marshaller and Mapper cast that element, so moving it to another index would raise a
        // ClassCastException.
        $responseFields = new ResponseField[] {
                ResponseField.forString("__typename","__typename",null,false, Collections.emptyList()),
                ResponseField.forCustomType("id","id",null,true, CustomType.UUIDV4,Collections.emptyList()),
                ResponseField.forString("name","name",nameArguments.build(),true,Collections.emptyList()),
                ResponseField.forString("hexColor","hexColor",null,true,Collections.emptyList()),
                ResponseField.forString("altHexColor","altHexColor",null,true,Collections.emptyList()),
                ResponseField.forString("link","link",linkArguments.build(),true,Collections.emptyList()),
                ResponseField.forString("description","description",descriptionArguments.build(),true,Collections.emptyList())
        };
    }

    public final static List<String> POSSIBLE_TYPES = Collections.unmodifiableList(Arrays.asList("Promotion"));

    @NotNull
    public final String typename;

    @Nullable
    public final String id;

    @Nullable
    public final String name;

    @Nullable
    public final String hexColor;

    @Nullable
    public final String altHexColor;

    @Nullable
    public final String link;

    @Nullable
    public final String description;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    public PromotionLink(@NotNull String typename, @Nullable String id, @Nullable String name, @Nullable String hexColor, @Nullable String altHexColor, @Nullable String link, @Nullable String description) {
        // Construction fails when __typename is null, which is why equals and hashCode use
        // typename without a null check.
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.id = id;
        this.name = name;
        this.hexColor = hexColor;
        this.altHexColor = altHexColor;
        this.link = link;
        this.description = description;
    }

    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], PromotionLink.this.typename);
                // The id goes through writeCustom so it is written as the UUIDV4 custom scalar,
                // unlike the plain strings around it.
                writer.writeCustom((ResponseField.CustomTypeField)$responseFields[1], PromotionLink.this.id);
                writer.writeString($responseFields[2], PromotionLink.this.name);
                writer.writeString($responseFields[3], PromotionLink.this.hexColor);
                writer.writeString($responseFields[4], PromotionLink.this.altHexColor);
                writer.writeString($responseFields[5], PromotionLink.this.link);
                writer.writeString($responseFields[6], PromotionLink.this.description);
            }
        };
    }

    public String toString() {
        // Because the fields are final, the string built on the first call stays correct; two
        // threads may both build it, and they produce equal strings.
        if (this.cachedToString == null)
            this.cachedToString = "PromotionLink{__typename=" + this.typename + ", " + "id=" + this.id + ", " + "name=" + this.name + ", " + "hexColor=" + this.hexColor + ", " + "altHexColor=" + this.altHexColor + ", " + "link=" + this.link + ", " + "description=" + this.description + "}";
        return this.cachedToString;
    }

    public static final class Mapper implements ResponseFieldMapper<PromotionLink> {
        public PromotionLink map(ResponseReader reader) {
            // Values are read in $responseFields order and passed in the constructor's parameter
            // order. The id result is cast to String, so the UUIDV4 type must decode to a String
            // here.
            return new PromotionLink(reader.readString(PromotionLink.$responseFields[0]), (String)reader.readCustomType((ResponseField.CustomTypeField)PromotionLink.$responseFields[1]), reader.readString(PromotionLink.$responseFields[2]), reader.readString(PromotionLink.$responseFields[3]), reader.readString(PromotionLink.$responseFields[4]), reader.readString(PromotionLink.$responseFields[5]), reader.readString(PromotionLink.$responseFields[6]));
        }
    }

    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof PromotionLink) {
            PromotionLink that = (PromotionLink)o;
            // Each nullable field counts as equal when both sides are null, and typename is
            // compared directly because the constructor rules out null. This matches hashCode,
            // which maps a null field to 0.
            return (this.typename.equals(that.typename) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.name == null) ? (that.name == null) : this.name.equals(that.name)) && ((this.hexColor == null) ? (that.hexColor == null) : this.hexColor.equals(that.hexColor)) && ((this.altHexColor == null) ? (that.altHexColor == null) : this.altHexColor.equals(that.altHexColor)) && ((this.link == null) ? (that.link == null) : this.link.equals(that.link)) && ((this.description == null) ? (that.description == null) : this.description.equals(that.description)));
        }
        return false;
    }

    public int hashCode() {
        // The hash folds the seven fields in declaration order: each round multiplies by 1000003
        // and xors in the next field's hash, using 0 for null. With all six optional fields null,
        // the result is (1000003 ^ typename.hashCode()) multiplied by 1000003 six more times, in
        // wrapping int arithmetic.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= ((this.id == null) ? 0 : this.id.hashCode());
            h *= 1000003;
            h ^= ((this.name == null) ? 0 : this.name.hashCode());
            h *= 1000003;
            h ^= ((this.hexColor == null) ? 0 : this.hexColor.hashCode());
            h *= 1000003;
            h ^= ((this.altHexColor == null) ? 0 : this.altHexColor.hashCode());
            h *= 1000003;
            h ^= ((this.link == null) ? 0 : this.link.hashCode());
            h *= 1000003;
            h ^= ((this.description == null) ? 0 : this.description.hashCode());
            // Storing the hash before setting the volatile flag means any thread that sees
            // hashCodeComputed as true also sees the stored value.
            this.cachedHashCode = h;
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }
}
