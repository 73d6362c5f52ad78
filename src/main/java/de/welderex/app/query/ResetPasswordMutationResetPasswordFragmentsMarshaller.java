/*
 * Writes the StatusResponse fragment of a ResetPassword result by handing the caller's writer to
 * the fragment's own marshaller. Nothing else is written.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.StatusResponse;

public class ResetPasswordMutationResetPasswordFragmentsMarshaller implements ResponseFieldMarshaller {
    /**
     * This field is public and mutable. Assign fragments before calling a(), which dereferences it
     * without a null check.
     */
    public ResetPasswordMutation.ResetPassword.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        StatusResponse statusResponse = fragments.statusResponse;
        // With no StatusResponse fragment, marshal returns without any write.
        if (statusResponse != null) {
            statusResponse.marshaller().marshal(writer);
        }
    }
}
