package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PaymentMethodFragment;
import de.welderex.app.query.fragment.PaymentMethodFragment$1;

public class ConfigureCreditCardMutation$ConfigureCreditcard$Fragments$1 implements ResponseFieldMarshaller {
  public ConfigureCreditCardMutation.ConfigureCreditcard.Fragments fragments;

  @Override
  public void a(ResponseWriter writer) {
    // fragments must be assigned before a() is called. If it is null, reading
    // paymentMethodFragment throws NullPointerException.
    final PaymentMethodFragment $fragment = fragments.paymentMethodFragment;
    if ($fragment != null) {
      new PaymentMethodFragment$1($fragment).a(writer);
    }
  }
}
