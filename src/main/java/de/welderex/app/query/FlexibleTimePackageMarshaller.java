/*
 * Lets Data.marshaller write each flexibleTimePackages list item. The wrapper supplies its stored
 * type name, and the FlexibleTimePackage fragment then writes its own fields into the same writer,
 * so all of them land in one output object.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.FlexibleTimePackage;

/** Writes one flexibleTimePackages entry: its __typename, then the FlexibleTimePackage fragment. */
public class FlexibleTimePackageMarshaller implements ResponseFieldMarshaller {
    public final GetMyFlexibleTimePackagesQuery.FlexibleTimePackage flexibleTimePackage;

    public FlexibleTimePackageMarshaller(GetMyFlexibleTimePackagesQuery.FlexibleTimePackage flexibleTimePackage) {
        this.flexibleTimePackage = flexibleTimePackage;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        // Index 0 of the wrapper's $responseFields is the required __typename string field, so the
        // type name comes before the fragment's fields.
        writer.writeString(GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.$responseFields[0], flexibleTimePackage.typename);
        GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments = flexibleTimePackage.fragments;
        FlexibleTimePackage fragment = fragments.flexibleTimePackage;
        // A null fragment writes nothing more, leaving only __typename for this item.
        if (fragment != null) {
            fragment.marshaller().marshal(writer);
        }
    }
}
