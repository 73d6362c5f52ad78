/*
 * Serializes a cancelled visit as two strings, the type name and the status, keyed by FIELDS slots
 * 0 and 1. The writer receives nothing else.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * Writes one CancelVisit back out in the order of CancelVisit.FIELDS.
 */
public class CancelVisitMutationCancelVisitMarshaller implements ResponseFieldMarshaller {
    /**
     * This is never null-checked, so a null visit fails on the first field read in marshal.
     */
    public final CancelVisitMutation.CancelVisit visit;

    public CancelVisitMutationCancelVisitMarshaller(CancelVisitMutation.CancelVisit visit) {
        this.visit = visit;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(CancelVisitMutation.CancelVisit.FIELDS[0], this.visit.__typename);
        // A null status is written as null.
        writer.writeString(CancelVisitMutation.CancelVisit.FIELDS[1], this.visit.status);
    }
}
