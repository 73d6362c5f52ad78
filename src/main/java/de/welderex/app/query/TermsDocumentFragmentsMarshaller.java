/*
 * Writes a terms document's fragment data to a ResponseWriter by running its TermsFragment's own
 * marshaller on the same writer.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TermsFragment;

public class TermsDocumentFragmentsMarshaller implements ResponseFieldMarshaller {
    public MeQuery.TermsDocument.Fragments fragments;
    @Override
    public void marshal(ResponseWriter writer) {
        // fragments must be assigned before marshal runs; it is read here without a null check.
        final TermsFragment termsFragment = fragments.termsFragment;
        if (termsFragment != null) {
            termsFragment.marshaller().marshal(writer);
        }
    }
}
