package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes an AccessSpace back in $responseFields order, one write per index, matching what
 * AccessSpace.Mapper reads.
 */
public class AccessSpaceMarshaller implements ResponseFieldMarshaller {
  public final AccessSpace accessSpace;

  public AccessSpaceMarshaller(AccessSpace accessSpace) {
    this.accessSpace = accessSpace;
  }

  @Override
  public void a(ResponseWriter writer) {
    writer.e(AccessSpace.$responseFields[0], accessSpace.typename);
    writer.b((ResponseField.CustomTypeField) AccessSpace.$responseFields[1], accessSpace.id);
    writer.e(AccessSpace.$responseFields[2], accessSpace.name);
    writer.f(AccessSpace.$responseFields[3], accessSpace.longitude);
    writer.f(AccessSpace.$responseFields[4], accessSpace.latitude);
    // A missing provider is written as null rather than as an empty nested object.
    writer.g(AccessSpace.$responseFields[5], accessSpace.provider != null ? new AccessSpaceProviderMarshaller(accessSpace.provider) : null);
  }
}
