/*
 * Writes a CreateAccount Fragments value into a ResponseWriter by passing its UserAccount to
 * UserAccountMarshaller. The public fragments field must be assigned before marshal runs.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.UserAccount;
import de.welderex.app.query.fragment.UserAccountMarshaller;

public class FragmentsMarshaller implements ResponseFieldMarshaller {

    public CreateAccountWithProfileMutation.CreateAccount.Fragments fragments;

    @Override
    public void marshal(ResponseWriter writer) {
        final UserAccount userAccount = fragments.userAccount;
        if (userAccount != null) {
            new UserAccountMarshaller(userAccount).marshal(writer);
        }
    }
}
