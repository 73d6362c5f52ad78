/*
 * Writes the credit-card check parameters fragment of a query result into the caller's writer by
 * delegating to the fragment's marshaller. A null fragment makes the call write nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.CreditCardCheckParamsFragment;

/**
 * Writes only the fragment fields, without __typename. The fragments field has no constructor
 * argument and must be assigned before marshal, or reading it throws NullPointerException.
 */
public class CreditCardCheckParamsQueryCreditCardCheckParamsFragmentsMarshaller implements ResponseFieldMarshaller {
  public CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments;

  public CreditCardCheckParamsQueryCreditCardCheckParamsFragmentsMarshaller() {
  }

  @Override
  public void marshal(ResponseWriter writer) {
    // The field is read once into a local, so the null check and the marshal call see the same
    // fragment.
    CreditCardCheckParamsFragment creditCardCheckParamsFragment = fragments.creditCardCheckParamsFragment;
    if (creditCardCheckParamsFragment != null) {
      creditCardCheckParamsFragment.marshaller().marshal(writer);
    }
  }
}
