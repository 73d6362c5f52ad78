/*
 * Writes the MinuteWallet fragment of a purchased flexible time package by delegating to the
 * wallet's own marshaller. It adds no __typename or other fields of its own.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;


/**
 * No constructor here sets fragments. It must be assigned before a() runs, or a() throws
 * NullPointerException.
 */
public class PurchaseFlexibleTimePackageMutationPurchaseFlexibleTimePackageFragmentsMarshaller
    implements ResponseFieldMarshaller {
  public PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments fragments;

  @Override
  public void marshal(ResponseWriter writer) {
    // With no wallet, marshal returns without touching the writer.
    if (fragments.minuteWallet != null) {
      fragments.minuteWallet.marshaller().marshal(writer);
    }
  }
}
