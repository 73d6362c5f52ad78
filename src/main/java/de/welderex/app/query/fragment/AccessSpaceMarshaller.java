/*
 * Writes an AccessSpace back as response fields. It uses AccessSpace.$responseFields by index, so
 * each value lands under the entry the Mapper reads it from.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AccessSpaceMarshaller implements ResponseFieldMarshaller {
  public final AccessSpace accessSpace;

  public AccessSpaceMarshaller(AccessSpace accessSpace) {
    this.accessSpace = accessSpace;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(AccessSpace.$responseFields[0], accessSpace.typename);
    // The cast matches the id entry, which was built with forCustomType.
    writer.writeCustom((ResponseField.CustomTypeField) AccessSpace.$responseFields[1], accessSpace.id);
    writer.writeString(AccessSpace.$responseFields[2], accessSpace.name);
    writer.writeDouble(AccessSpace.$responseFields[3], accessSpace.longitude);
    writer.writeDouble(AccessSpace.$responseFields[4], accessSpace.latitude);
    // A null provider is written as a null object; otherwise AccessSpaceProviderMarshaller writes
    // its two fields.
    writer.writeObject(AccessSpace.$responseFields[5], accessSpace.provider != null ? new AccessSpaceProviderMarshaller(accessSpace.provider) : null);
  }
}
