/*
 * Writes the UserAccount fragment of an account confirmation by wrapping it in a new
 * UserAccountMarshaller on each call, where the sibling marshallers ask the fragment for its
 * marshaller instead. A null fragment writes nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.fragment.UserAccountMarshaller;

public class ConfirmAccountMutationConfirmAccountFragmentsMarshaller implements ResponseFieldMarshaller{
    public ConfirmAccountMutation.ConfirmAccount.Fragments fragments;

    /**
     * Writes the UserAccount fragment fields. The fragments field starts null and must be assigned
     * before a() runs.
     */
    @Override
    public void marshal(ResponseWriter writer) {
        final UserAccount $userAccount =fragments. userAccount;
        if ($userAccount != null) {
            new UserAccountMarshaller($userAccount).marshal(writer);
        }
    }
}
