package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.TermsFragment;
import de.welderex.app.query.fragment.TermsFragment$1;

/**
 * Writes the TermsFragment fields of fragments. fragments must be assigned before a() is called.
 */
public class TermsDocumentFragmentsMarshaller implements ResponseFieldMarshaller {
    public MeQuery.TermsDocument.Fragments fragments;
    @Override
    public void a(ResponseWriter writer) {
        // If fragments is still null, this line throws NullPointerException.
        final TermsFragment termsFragment = fragments.termsFragment;
        if (termsFragment != null) {
            new TermsFragment$1(termsFragment).a(writer);
        }
    }
}
