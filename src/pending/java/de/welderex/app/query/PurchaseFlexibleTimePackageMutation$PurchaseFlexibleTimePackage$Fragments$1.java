package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.MinuteWallet$1;

/**
 * No constructor here sets fragments. It must be assigned before a() runs, or a() throws
 * NullPointerException.
 */
public class PurchaseFlexibleTimePackageMutation$PurchaseFlexibleTimePackage$Fragments$1
    implements ResponseFieldMarshaller {
  public PurchaseFlexibleTimePackageMutation.PurchaseFlexibleTimePackage.Fragments fragments;

  @Override
  public void a(ResponseWriter writer) {
    if (fragments.minuteWallet != null) {
      new MinuteWallet$1(fragments.minuteWallet).a(writer);
    }
  }
}
