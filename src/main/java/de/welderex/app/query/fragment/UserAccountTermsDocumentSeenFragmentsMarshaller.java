/*
 * Writes a UserAccount.TermsDocumentSeen's termsFragment by passing the caller's writer to that
 * fragment's own marshaller, so its fields join the current object; no typename is written, and a
 * null fragment writes nothing.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * fragments has no constructor parameter. It must be set before a() runs, or dereferencing it
 * throws NullPointerException.
 */
public class UserAccountTermsDocumentSeenFragmentsMarshaller implements ResponseFieldMarshaller {
              public UserAccount.TermsDocumentSeen.Fragments fragments;

              @Override
              public void marshal(ResponseWriter writer) {
                final TermsFragment termsFragment = this.fragments.termsFragment;
                if (termsFragment != null) {
                  termsFragment.marshaller().marshal(writer);
                }
              }
            }
