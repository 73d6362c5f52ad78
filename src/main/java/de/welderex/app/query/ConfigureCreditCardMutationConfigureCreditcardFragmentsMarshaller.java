/*
 * Writes the payment-method fragment of a credit-card configuration result into the given writer
 * by delegating to that fragment's own marshaller. When the fragment is null, nothing is written.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PaymentMethodFragment;

public class ConfigureCreditCardMutationConfigureCreditcardFragmentsMarshaller implements ResponseFieldMarshaller {
  /**
   * No constructor sets this field, so it starts null.
   */
  public ConfigureCreditCardMutation.ConfigureCreditcard.Fragments fragments;

  @Override
  public void marshal(ResponseWriter writer) {
    // fragments must be assigned before a() is called. If it is null, reading
    // paymentMethodFragment throws NullPointerException.
    final PaymentMethodFragment $fragment = fragments.paymentMethodFragment;
    if ($fragment != null) {
      $fragment.marshaller().marshal(writer);
    }
  }
}
