/*
 * Writes an ActiveVisitFragment back field by field. It indexes
 * ActiveVisitFragment.$responseFields, so each value goes under the same entry the Mapper reads it
 * from.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class ActiveVisitFragmentMarshaller implements ResponseFieldMarshaller {
  public final ActiveVisitFragment activeVisitFragment;

  public ActiveVisitFragmentMarshaller(ActiveVisitFragment activeVisitFragment) {
    this.activeVisitFragment = activeVisitFragment;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(ActiveVisitFragment.$responseFields[0], activeVisitFragment.typename);
    // Both date fields need the CustomTypeField cast because they were declared with
    // forCustomType.
    writer.writeCustom((ResponseField.CustomTypeField) ActiveVisitFragment.$responseFields[1], activeVisitFragment.checkInExpiresAt);
    writer.writeString(ActiveVisitFragment.$responseFields[2], activeVisitFragment.qrCode);
    writer.writeCustom((ResponseField.CustomTypeField) ActiveVisitFragment.$responseFields[3], activeVisitFragment.checkedInAt);
    // A null space is written as a null object; otherwise ActiveVisitFragmentSpaceMarshaller
    // writes its contents.
    writer.writeObject(ActiveVisitFragment.$responseFields[4], activeVisitFragment.space != null ? new ActiveVisitFragmentSpaceMarshaller(activeVisitFragment.space) : null);
  }
}
