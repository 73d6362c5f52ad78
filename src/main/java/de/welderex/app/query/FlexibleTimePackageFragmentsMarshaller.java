/*
 * Passes the FlexibleTimePackage fragment held in fragments to that fragment's own marshaller. The
 * fragments field must be set before marshal is called, because marshal reads it without a null
 * check.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.FlexibleTimePackage;

public class FlexibleTimePackageFragmentsMarshaller implements ResponseFieldMarshaller{
    public GetMyFlexibleTimePackagesQuery.FlexibleTimePackage.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        FlexibleTimePackage flexibleTimePackage = fragments.flexibleTimePackage;
        // Nothing is written when no fragment is held.
        if(flexibleTimePackage != null) {
            flexibleTimePackage.marshaller().marshal(writer);
        }
    }
}
