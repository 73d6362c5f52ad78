/*
 * Writes a Provider's __typename and name under the two entries of
 * AccessSpace.Provider.$responseFields, in the order Provider.Mapper reads them.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

public class AccessSpaceProviderMarshaller implements ResponseFieldMarshaller {
  public final AccessSpace.Provider provider;

  public AccessSpaceProviderMarshaller(AccessSpace.Provider provider) {
    this.provider = provider;
  }

  @Override
  public void marshal(ResponseWriter writer) {
    writer.writeString(AccessSpace.Provider.$responseFields[0], provider.typename);
    writer.writeString(AccessSpace.Provider.$responseFields[1], provider.name);
  }
}
