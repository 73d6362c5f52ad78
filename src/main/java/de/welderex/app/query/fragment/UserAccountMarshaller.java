/*
 * Serializes a whole UserAccount into Apollo response data and roots a tree of marshallers: each
 * nested object that is present gets its own marshaller, which writes its typename and then its
 * fragment or enum fields. Plain values go through writeString, id and emailConfirmedAt through
 * writeCustom so the writer's custom-type adapters convert them, and objects through writeObject.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes a UserAccount back out in $responseFields order, making one writer call per index from 0
 * to 11.
 */
public class UserAccountMarshaller implements ResponseFieldMarshaller {
        public final UserAccount account;

        public UserAccountMarshaller(UserAccount account) {
          this.account = account;
        }

        @Override
        public void marshal(ResponseWriter writer) {
          // Each call pairs one index with one account field, so $responseFields and this sequence
          // must keep the same order; moving an entry would write a value under another field's
          // name.
          writer.writeString(UserAccount.$responseFields[0], this.account.typename);
          writer.writeString(UserAccount.$responseFields[1], this.account.accountNumber);
          // Same cast as in Mapper, so entries 2 and 4 must stay custom-type fields.
          writer.writeCustom((ResponseField.CustomTypeField) UserAccount.$responseFields[2], (Object) this.account.id);
          writer.writeString(UserAccount.$responseFields[3], this.account.email);
          writer.writeCustom((ResponseField.CustomTypeField) UserAccount.$responseFields[4], (Object) this.account.emailConfirmedAt);
          // An absent nested object is written as null, and no marshaller is built for it.
          writer.writeObject(UserAccount.$responseFields[5], (this.account.corporateProfile != null) ? new UserAccountCorporateProfileMarshaller(this.account.corporateProfile) : null);
          writer.writeObject(UserAccount.$responseFields[6], (this.account.profile != null) ? new UserAccountProfileMarshaller(this.account.profile) : null);
          writer.writeObject(UserAccount.$responseFields[7], (this.account.paymentMethod != null) ? new UserAccountPaymentMethodMarshaller(this.account.paymentMethod) : null);
          writer.writeString(UserAccount.$responseFields[8], this.account.servicePin);
          writer.writeString(UserAccount.$responseFields[9], this.account.unconfirmedEmail);
          // The accepted and the seen terms documents get separate marshallers, though both write
          // their content through TermsFragment.
          writer.writeObject(UserAccount.$responseFields[10], (this.account.termsDocumentAccepted != null) ? new UserAccountTermsDocumentAcceptedMarshaller(this.account.termsDocumentAccepted) : null);
          writer.writeObject(UserAccount.$responseFields[11], (this.account.termsDocumentSeen != null) ? new UserAccountTermsDocumentSeenMarshaller(this.account.termsDocumentSeen) : null);
        }
      }
