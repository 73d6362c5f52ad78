/*
 * Defines the RejectCurrentTerms GraphQL mutation for the Apollo client and the typed result it
 * produces. The constructor wraps a terms document id in Variables, which writes it as the custom
 * scalar UUIDV4 rather than as a plain string. The response path runs from parse through
 * SimpleOperationResponseParser to Data.Mapper, which reads the single nullable rejectCurrentTerms
 * object; RejectCurrentTerms.Mapper then reads its __typename and nullable accountNumber in
 * declaration order. Data and RejectCurrentTerms hold final fields and cache toString and hashCode
 * after the first call.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Mutation;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.type.CustomType;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RejectCurrentTermsMutation implements Mutation<RejectCurrentTermsMutation.Data, RejectCurrentTermsMutation.Data, Operation.Variables> {
   // Whitespace runs are collapsed before the document is sent.
   public static final String queryDocument = ("mutation RejectCurrentTerms($termsDocumentId: UUIDV4!) {\n"
      + "  rejectCurrentTerms(termsDocumentId: $termsDocumentId) {\n"
      + "    __typename\n"
      + "    accountNumber\n"
      + "  }\n"
      + "}").replaceAll("\\s *", " ");

   public static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         // The returned name has to match the operation name written in queryDocument,
         // "RejectCurrentTerms".
         return "RejectCurrentTerms";
      }
   };

   public final RejectCurrentTermsMutation.Variables variables;

   public RejectCurrentTermsMutation(@NotNull String termsDocumentId) {
      // A null id is rejected here because the Variables constructor stores its argument without
      // checking it.
      com.apollographql.apollo.api.internal.Utils.checkNotNull(termsDocumentId, "termsDocumentId == null");
      this.variables = new RejectCurrentTermsMutation.Variables(termsDocumentId);
   }

   @Override
   public String operationId() {
      // A fixed identifier that is the same for every instance and does not depend on the id
      // passed in.
      return "2e9b91c3d7668b91f134a05dfa90be571cc74a1950e722571556f4494fa1e842";
   }

   @Override
   public String queryDocument() {
      return queryDocument;
   }

   @Override
   public OperationName name() {
      return operationName;
   }

   @Override
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Parsing is delegated with this operation as context, so the parser can reach
      // responseFieldMapper and build Data.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT when no adapters are supplied. The UUIDV4 custom
      // scalar is used only when writing variables, not in the parsed fields.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public RejectCurrentTermsMutation.Data wrapData(RejectCurrentTermsMutation.Data data) {
      return (RejectCurrentTermsMutation.Data) data;
   }

   @Override
   public Operation.Variables variables() {
      return variables;
   }

   @Override
   public ResponseFieldMapper<RejectCurrentTermsMutation.Data> responseFieldMapper() {
      // A fresh Data.Mapper is created, along with its nested RejectCurrentTerms.Mapper, on every
      // call.
      return new RejectCurrentTermsMutation.Data.Mapper();
   }

   public static final class Builder {
   }

   public static class RejectCurrentTerms {
      /**
       * Index 0 (__typename) is declared non-null and index 1 (accountNumber) nullable; the Mapper
       * reads them by these positions.
       */
      public static final ResponseField[] $responseFields = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forString("accountNumber", "accountNumber", null, true, Collections.emptyList())
      };

      @NotNull
      public final String __typename;

      @Nullable
      public final String accountNumber;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public RejectCurrentTerms(@NotNull String __typename, @Nullable String accountNumber) {
         // Only __typename is required; accountNumber may be null when the response omits it or
         // returns null.
         this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
         this.accountNumber = accountNumber;
      }

      @Override
      public String toString() {
         // Computed once on the first call and then reused; a null accountNumber prints as "null".
         if ($toString == null) {
            $toString = "RejectCurrentTerms{"
               + "__typename=" + __typename + ", "
               + "accountNumber=" + accountNumber
               + "}";
         }
         return $toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof RejectCurrentTermsMutation.RejectCurrentTerms) {
            RejectCurrentTermsMutation.RejectCurrentTerms that = (RejectCurrentTermsMutation.RejectCurrentTerms) o;
            // accountNumber is compared null-safely, so two results that both lack an account
            // number are equal when their __typename values match.
            return (this.__typename.equals(that.__typename))
             && ((this.accountNumber == null) ? (that.accountNumber == null) : this.accountNumber.equals(that.accountNumber));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Example with a null accountNumber: h = 1000003 ^ typenameHash, then h is multiplied by
         // 1000003 and XORed with 0, so the null field adds only the last multiplication.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= (accountNumber == null) ? 0 : accountNumber.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<RejectCurrentTermsMutation.RejectCurrentTerms> {
         @Override
         public RejectCurrentTermsMutation.RejectCurrentTerms map(ResponseReader reader) {
            // Reads follow the order of $responseFields, and readString on index 1 may return
            // null.
            final String __typename = reader.readString($responseFields[0]);
            final String accountNumber = reader.readString($responseFields[1]);
            return new RejectCurrentTermsMutation.RejectCurrentTerms(__typename, accountNumber);
         }
      }
   }

   public static class Data implements Operation.Data {
      /**
       * The argument map binds the field's termsDocumentId argument to the operation variable of
       * the same name. The true flag makes the whole result nullable.
       */
      public static final ResponseField[] $responseFields = {
         ResponseField.forObject("rejectCurrentTerms", "rejectCurrentTerms", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
           .put("termsDocumentId", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
             .put("kind", "Variable")
           .put("variableName", "termsDocumentId")
           .build()).build(), true, Collections.emptyList())
      };

      @Nullable
      public final RejectCurrentTermsMutation.RejectCurrentTerms rejectCurrentTerms;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Data(@Nullable RejectCurrentTermsMutation.RejectCurrentTerms rejectCurrentTerms) {
         // Null is allowed and stands for a null rejectCurrentTerms value in the response.
         this.rejectCurrentTerms = rejectCurrentTerms;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes an explicit null when there is no result; otherwise the object is wrapped
               // in its own marshaller.
               writer.writeObject($responseFields[0], rejectCurrentTerms != null ? new RejectCurrentTermsMutationRejectCurrentTermsMarshaller(rejectCurrentTerms) : null);
            }
         };
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "Data{"
               + "rejectCurrentTerms=" + rejectCurrentTerms
               + "}";
         }
         return $toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof RejectCurrentTermsMutation.Data) {
            RejectCurrentTermsMutation.Data that = (RejectCurrentTermsMutation.Data) o;
            // Two Data objects that both hold null compare equal.
            return (this.rejectCurrentTerms == null ? that.rejectCurrentTerms == null : this.rejectCurrentTerms.equals(that.rejectCurrentTerms));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With a null result the hash is 1 * 1000003 ^ 0 = 1000003.
            h ^= (rejectCurrentTerms == null) ? 0 : rejectCurrentTerms.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper {
         public final RejectCurrentTermsMutation.RejectCurrentTerms.Mapper rejectCurrentTermsFieldMapper = new RejectCurrentTermsMutation.RejectCurrentTerms.Mapper();

         @Override
         public Object map(ResponseReader reader) {
            // The reader object is built around this mapper, and its possibly null result goes
            // directly into Data.
            final RejectCurrentTermsMutation.RejectCurrentTerms rejectCurrentTerms = reader.readObject($responseFields[0],
                new RejectCurrentTermsMutationRejectCurrentTermsReader(this));
            return new RejectCurrentTermsMutation.Data(rejectCurrentTerms);
         }
      }
   }

   public static final class Variables extends Operation.Variables {
      /**
       * Kept in insertion order and marked transient, so the map is not serialized along with the
       * object.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

      @NotNull
      public final String termsDocumentId;

      public Variables(@NotNull String termsDocumentId) {
         this.termsDocumentId = termsDocumentId;
         // The key must match `$termsDocumentId` in queryDocument.
         valueMap.put("termsDocumentId", termsDocumentId);
      }

      @Override
      public Map<String, Object> valueMap() {
        // Returns a read-only view, so the stored variables cannot be changed through this method.
        return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Sent as the UUIDV4 custom scalar declared for `$termsDocumentId`. The String is
            // encoded by whatever adapter is registered for CustomType.UUIDV4.
            writer.writeCustom("termsDocumentId", CustomType.UUIDV4, termsDocumentId);
          }
        };
      }
   }
}
