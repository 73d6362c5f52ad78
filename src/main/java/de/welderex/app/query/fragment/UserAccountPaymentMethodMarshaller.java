/*
 * Serializes a UserAccount.PaymentMethod as two plain strings, its typename at entry 0 and its
 * type enum at entry 1; unlike the other nested UserAccount marshallers it delegates to no
 * fragment.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseWriter;

/**
 * UserAccountMarshaller builds one for field 7 when the account has a paymentMethod.
 */
public class UserAccountPaymentMethodMarshaller implements ResponseFieldMarshaller {
        public final UserAccount.PaymentMethod method;

        public UserAccountPaymentMethodMarshaller(UserAccount.PaymentMethod method) {
          this.method = method;
        }

        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString(UserAccount.PaymentMethod.$responseFields[0], this.method.typename);
          // Writes the enum's rawValue(), which is the form Mapper reads back through safeValueOf.
          // A null type is written as null.
          writer.writeString(UserAccount.PaymentMethod.$responseFields[1], this.method.type != null ? this.method.type.rawValue() : null);
        }
      }
