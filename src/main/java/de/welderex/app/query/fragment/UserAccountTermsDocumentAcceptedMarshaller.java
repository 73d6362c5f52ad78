/*
 * Serializes a UserAccount.TermsDocumentAccepted, the object UserAccountMarshaller writes under
 * field 10 of a user account, into Apollo response data.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then lets the TermsFragment's marshaller write the accepted document's
 * fields through the same writer.
 */
public class UserAccountTermsDocumentAcceptedMarshaller implements ResponseFieldMarshaller {
          public final UserAccount.TermsDocumentAccepted accepted;

          public UserAccountTermsDocumentAcceptedMarshaller(UserAccount.TermsDocumentAccepted accepted) {
            this.accepted = accepted;
          }

          @Override
          public void marshal(ResponseWriter writer) {
            // Entry 0 of TermsDocumentAccepted.$responseFields must stay the typename field; with
            // a null termsFragment the object holds only the typename.
            writer.writeString(UserAccount.TermsDocumentAccepted.$responseFields[0], this.accepted.typename);
            final TermsFragment termsFragment = this.accepted.fragments.termsFragment;
            if (termsFragment != null) {
              termsFragment.marshaller().marshal(writer);
            }
          }
        }
