/*
 * Serializes a credit-card check parameters object as __typename from fields slot 0, followed by
 * the fields of its CreditCardCheckParamsFragment, all in one writer. Data flows from the held
 * object through its Fragments holder to the fragment's own marshaller.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.CreditCardCheckParamsFragment;

// Writes a CreditCardCheckParams' typename followed by its fragment fields.
public class CreditCardCheckParamsQueryCreditCardCheckParamsMarshaller implements ResponseFieldMarshaller {
  public final CreditCardCheckParamsQuery.CreditCardCheckParams creditCardCheckParams;

  public CreditCardCheckParamsQueryCreditCardCheckParamsMarshaller(CreditCardCheckParamsQuery.CreditCardCheckParams creditCardCheckParams) {
    this.creditCardCheckParams = creditCardCheckParams;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The fragment's fields go into the same writer right after __typename, flat beside it, as the
    // spread in the document implies.
    writer.writeString(CreditCardCheckParamsQuery.CreditCardCheckParams.fields[0], creditCardCheckParams.typename);
    // fragments is dereferenced without a check, so a null holder throws NullPointerException
    // after __typename has already been written.
    CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments = creditCardCheckParams.fragments;
    CreditCardCheckParamsFragment creditCardCheckParamsFragment = fragments.creditCardCheckParamsFragment;
    // Fragments rejects null at construction, so the fragment is always written.
    if (creditCardCheckParamsFragment != null) {
      creditCardCheckParamsFragment.marshaller().marshal(writer);
    }
  }
}
