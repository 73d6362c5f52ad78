/*
 * Serializes a UserAccount.TermsDocumentSeen, the object UserAccountMarshaller writes under field
 * 11 of a user account, into Apollo response data.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then lets the TermsFragment's marshaller write the seen document's
 * fields through the same writer.
 */
public class UserAccountTermsDocumentSeenMarshaller implements ResponseFieldMarshaller {
          public final UserAccount.TermsDocumentSeen seen;

          public UserAccountTermsDocumentSeenMarshaller(UserAccount.TermsDocumentSeen seen) {
            this.seen = seen;
          }

          @Override
          public void marshal(ResponseWriter writer) {
            // Entry 0 of TermsDocumentSeen.$responseFields must stay the typename field; with a
            // null termsFragment the object holds only the typename.
            writer.writeString(UserAccount.TermsDocumentSeen.$responseFields[0], this.seen.typename);
            final TermsFragment termsFragment = this.seen.fragments.termsFragment;
            if (termsFragment != null) {
              termsFragment.marshaller().marshal(writer);
            }
          }
        }
