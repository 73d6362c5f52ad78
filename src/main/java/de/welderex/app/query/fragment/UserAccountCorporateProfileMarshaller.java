/*
 * Serializes a UserAccount.CorporateProfile, the object UserAccountMarshaller writes under field 5
 * of a user account, into Apollo response data.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then passes the same writer to the fragment's marshaller. Both sets of
 * fields therefore go out through one writer.
 */
public class UserAccountCorporateProfileMarshaller implements ResponseFieldMarshaller {
          public final UserAccount.CorporateProfile profile;

          public UserAccountCorporateProfileMarshaller(UserAccount.CorporateProfile profile) {
            this.profile = profile;
          }

          @Override
          public void marshal(ResponseWriter writer) {
            // Entry 0 of CorporateProfile.$responseFields must stay the typename field; the
            // fragment's fields then follow in the same object.
            writer.writeString(UserAccount.CorporateProfile.$responseFields[0], this.profile.typename);
            // Because this file lies outside UserAccount, CorporateProfile here names the
            // top-level fragment class.
            final CorporateProfile corporateProfile = this.profile.fragments.corporateProfile;
            // Without a corporateProfile fragment the object carries only its typename.
            if (corporateProfile != null) {
              corporateProfile.marshaller().marshal(writer);
            }
          }
        }
