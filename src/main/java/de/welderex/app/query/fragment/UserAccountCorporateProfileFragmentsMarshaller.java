/*
 * Writes the fields of a UserAccount.CorporateProfile's corporateProfile fragment by handing the
 * caller's writer to that fragment's own marshaller; it writes no typename of its own, and when
 * the fragment is null the writer is left untouched.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Has no constructor. fragments must be assigned before a() runs, since a() dereferences it and
 * would otherwise throw NullPointerException.
 */
public class UserAccountCorporateProfileFragmentsMarshaller implements ResponseFieldMarshaller {
            public UserAccount.CorporateProfile.Fragments fragments;

            @Override
            public void marshal(ResponseWriter writer) {
              final CorporateProfile corporateProfile = this.fragments.corporateProfile;
              if (corporateProfile != null) {
                corporateProfile.marshaller().marshal(writer);
              }
            }
          }
