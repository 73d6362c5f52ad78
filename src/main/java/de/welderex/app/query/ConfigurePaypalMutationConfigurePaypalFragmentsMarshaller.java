/*
 * Writes the PayPal fragment of a PayPal configuration result into the caller's writer by running
 * the fragment's own marshaller. The fields go flat into that writer, and a null fragment writes
 * nothing.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.PaypalFragment;

/**
 * Marshals only the fragment part, delegating to the PaypalFragment's marshaller.
 */
public class ConfigurePaypalMutationConfigurePaypalFragmentsMarshaller implements ResponseFieldMarshaller
{
	public ConfigurePaypalMutation.ConfigurePaypal.Fragments fragments;

	@Override
	public void marshal(ResponseWriter writer)
	{
		// Fragments must be assigned before marshal runs. If it is null, this line throws
		// NullPointerException.
		final PaypalFragment $paypalFragment = fragments.paypalFragment;
		if( $paypalFragment != null ) {
			$paypalFragment.marshaller().marshal(writer);
		}
	}
}
