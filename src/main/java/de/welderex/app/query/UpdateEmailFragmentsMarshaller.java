/*
 * Delegates to the UserAccount marshaller of the assigned Fragments holder and writes nothing of
 * its own; fragments must be set before marshal runs, or dereferencing it fails.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;


// Writes the fragment fields of an UpdateEmail result
public class UpdateEmailFragmentsMarshaller implements ResponseFieldMarshaller {
    public UpdateEmailMutation.UpdateEmail.Fragments fragments;

    @Override
    public void marshal(final ResponseWriter writer) {
        // A null userAccount leaves the writer untouched.
        if (fragments.userAccount != null) {
            final ResponseFieldMarshaller fragmentMarshaller = fragments.userAccount.marshaller();

            fragmentMarshaller.marshal(writer);
        }
    }
}
