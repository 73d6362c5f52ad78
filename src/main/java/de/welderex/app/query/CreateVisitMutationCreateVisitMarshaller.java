/*
 * Serializes a created visit: first __typename from fields slot 0, then the active-visit
 * fragment's fields into the same writer. Whoever supplies the ResponseWriter gets one flat set of
 * fields in that order.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;

// Writes a CreateVisit's typename followed by its fragment fields.
public class CreateVisitMutationCreateVisitMarshaller implements ResponseFieldMarshaller {
  public final CreateVisitMutation.CreateVisit createVisit;

  public CreateVisitMutationCreateVisitMarshaller(CreateVisitMutation.CreateVisit createVisit) {
    this.createVisit = createVisit;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment's fields go into the same writer right after __typename, flat beside it, as the
    // spread in the document implies.
    writer.writeString(CreateVisitMutation.CreateVisit.fields[0], createVisit.typename);
    // fragments is dereferenced on the next line without a check, so a CreateVisit whose fragments
    // is null throws NullPointerException after __typename has been written.
    CreateVisitMutation.CreateVisit.Fragments fragments = createVisit.fragments;
    ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
    // Fragments rejects null at construction, so the fragment is always written.
    if (activeVisitFragment != null) {
      activeVisitFragment.marshaller().marshal(writer);
    }
  }
}
