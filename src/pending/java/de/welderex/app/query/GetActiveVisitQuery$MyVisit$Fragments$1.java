package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

import de.welderex.app.query.fragment.ActiveVisitFragment;
import de.welderex.app.query.fragment.ActiveVisitFragment$1;

public class GetActiveVisitQuery$MyVisit$Fragments$1 implements ResponseFieldMarshaller {
  /**
   * This class never sets this field. It must be assigned before a() runs, because a() reads
   * fragments.activeVisitFragment without a null check.
   */
  public GetActiveVisitQuery.MyVisit.Fragments fragments;
  @Override
  public void a(ResponseWriter writer) {
    final ActiveVisitFragment activeVisitFragment = fragments.activeVisitFragment;
    if (activeVisitFragment != null) {
      final ActiveVisitFragment$1 marshaller = new ActiveVisitFragment$1(activeVisitFragment);
      marshaller.a(writer);
    }
  }
}
