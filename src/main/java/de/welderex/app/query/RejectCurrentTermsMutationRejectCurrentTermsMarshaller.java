/*
 * Writes a RejectCurrentTerms result into a ResponseWriter as two string fields taken from its
 * $responseFields array. The instance given to the constructor is read on each marshal call.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a RejectCurrentTerms back into response form in the same field order its Mapper reads. A
 * null accountNumber is written as null.
 */
public class RejectCurrentTermsMutationRejectCurrentTermsMarshaller implements ResponseFieldMarshaller {

    public final RejectCurrentTermsMutation.RejectCurrentTerms terms;

    public RejectCurrentTermsMutationRejectCurrentTermsMarshaller(RejectCurrentTermsMutation.RejectCurrentTerms terms) {
        this.terms = terms;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] responseFields = RejectCurrentTermsMutation.RejectCurrentTerms.$responseFields;
        // Index 0 holds the __typename entry and index 1 the accountNumber entry. Reordering
        // $responseFields would write the values under the wrong keys.
        writer.writeString(responseFields[0], terms.__typename);
        writer.writeString(responseFields[1], terms.accountNumber);
    }

}
