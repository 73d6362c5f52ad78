/*
 * Writes a Me object's fragment data to a ResponseWriter by handing its UserAccount to a new
 * UserAccountMarshaller on the same writer.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.fragment.UserAccountMarshaller;

public class MeFragmentsMarshaller implements ResponseFieldMarshaller {
    public MeQuery.Me.Fragments fragments;
    @Override
    public void marshal(ResponseWriter writer) {
        // The public fragments field must be assigned before marshal runs, because it is
        // dereferenced here without a null check.
        final UserAccount userAccount = fragments.userAccount;
        if (userAccount != null) {
            new UserAccountMarshaller(userAccount).marshal(writer);
        }
    }
}
