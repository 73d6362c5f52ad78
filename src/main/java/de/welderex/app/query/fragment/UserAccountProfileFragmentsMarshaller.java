/*
 * Writes a UserAccount.Profile's userProfile fragment by passing the caller's writer to that
 * fragment's own marshaller, so its fields join the current object; it writes no typename, and a
 * null fragment writes nothing.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments has no constructor parameter. It must be set before a() runs, otherwise a() throws
 * NullPointerException.
 */
public class UserAccountProfileFragmentsMarshaller implements ResponseFieldMarshaller {
              public UserAccount.Profile.Fragments fragments;

              @Override
              public void marshal(ResponseWriter writer) {
                final UserProfile userProfile = this.fragments.userProfile;
                if (userProfile != null) {
                  userProfile.marshaller().marshal(writer);
                }
              }
            }
