/*
 * Writes the TermsFragment held in a TermsDocument's Fragments into the caller's writer by
 * delegating to the fragment's own marshaller. When no fragment is present, nothing is written.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TermsFragment;

public class GetTermsQueryTermsDocumentFragmentsMarshaller implements ResponseFieldMarshaller {
    /**
     * Must be assigned before marshal is called, or reading fragments.termsFragment throws
     * NullPointerException.
     */
    public GetTermsQuery.TermsDocument.Fragments fragments;
    @Override
    public void marshal(ResponseWriter writer) {
        final TermsFragment termsFragment = fragments.termsFragment;
        // A null fragment is skipped rather than written as null, so the writer receives no fields
        // at all.
        if (termsFragment != null) {
            termsFragment.marshaller().marshal(writer);
        }
    }
}
