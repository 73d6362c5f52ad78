package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.CreditCardCheckParamsFragment;

/**
 * Writes only the fragment fields, without __typename. The fragments field has no constructor
 * argument and must be assigned before marshal, or reading it throws NullPointerException.
 */
public class CreditCardCheckParamsQuery$CreditCardCheckParams$Fragments$1 implements ResponseFieldMarshaller {
  public CreditCardCheckParamsQuery.CreditCardCheckParams.Fragments fragments;

  public CreditCardCheckParamsQuery$CreditCardCheckParams$Fragments$1() {
  }

  @Override
  public void marshal(ResponseWriter writer) {
    CreditCardCheckParamsFragment creditCardCheckParamsFragment = fragments.creditCardCheckParamsFragment;
    if (creditCardCheckParamsFragment != null) {
      creditCardCheckParamsFragment.marshaller().marshal(writer);
    }
  }
}
