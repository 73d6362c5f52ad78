/*
 * Serializes a UserAccount.Profile, the object UserAccountMarshaller writes under field 6 of a
 * user account, into Apollo response data.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes the typename, then lets the UserProfile's marshaller write the fragment's fields
 * through the same writer.
 */
public class UserAccountProfileMarshaller implements ResponseFieldMarshaller {
          public final UserAccount.Profile profile;

          public UserAccountProfileMarshaller(UserAccount.Profile profile) {
            this.profile = profile;
          }

          @Override
          public void marshal(ResponseWriter writer) {
            // Entry 0 of Profile.$responseFields must stay the typename field; a null userProfile
            // leaves the object with only that.
            writer.writeString(UserAccount.Profile.$responseFields[0], this.profile.typename);
            final UserProfile userProfile = this.profile.fragments.userProfile;
            if (userProfile != null) {
              userProfile.marshaller().marshal(writer);
            }
          }
        }
