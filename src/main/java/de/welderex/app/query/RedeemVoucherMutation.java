/*
 * Defines the redeemVoucher GraphQL mutation for the Apollo client and the typed result it
 * produces. The constructor wraps the voucher code in Variables, which exposes it both as a
 * name-to-value map and as the String argument `code` written to the request. The query document
 * asks for the returned object's __typename plus the MinuteWallet fragment, which in turn nests
 * the FlexibleTimePackage fragment. A response flows from parse into
 * SimpleOperationResponseParser, which uses responseFieldMapper: Data.Mapper reads the top-level
 * field, RedeemVoucher.Mapper reads __typename and then the fragment, and MinuteWallet.Mapper
 * fills the wallet. Data, RedeemVoucher and Fragments hold final fields and cache toString and
 * hashCode after the first call.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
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

import de.welderex.app.query.fragment.MinuteWallet;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class RedeemVoucherMutation implements Mutation<RedeemVoucherMutation.Data, RedeemVoucherMutation.Data, Operation.Variables> {
   // Whitespace runs are collapsed before the document is sent.
   public static final String queryDocument = ("mutation redeemVoucher($code: String!) {\n"
      + "  redeemVoucher(code: $code) {\n"
      + "    __typename\n"
      + "    ...MinuteWallet\n"
      + "  }\n"
      + "}\n"
      + "fragment MinuteWallet on MinuteWallet {\n"
      + "  __typename\n"
      + "  id\n"
      + "  remainingMinutes\n"
      + "  expiresAt\n"
      + "  updatedAt\n"
      + "  active\n"
      + "  voucherCode {\n"
      + "    __typename\n"
      + "    id\n"
      + "  }\n"
      + "  flexibleTimePackage {\n"
      + "    __typename\n"
      + "    ...FlexibleTimePackage\n"
      + "  }\n"
      + "}\n"
      + "fragment FlexibleTimePackage on FlexibleTimePackage {\n"
      + "  __typename\n"
      + "  expiresAfterDays\n"
      + "  hexColor\n"
      + "  altHexColor\n"
      + "  id\n"
      + "  imageUrl\n"
      + "  minutes\n"
      + "  name\n"
      + "  totalCents\n"
      + "  vatPercent\n"
      + "}").replaceAll("\\s *", " ");

   /**
    * The returned name has to match the operation name written in queryDocument, "redeemVoucher".
    */
   public static final OperationName operationName = new OperationName() {
      @Override
      public String name() {
         return "redeemVoucher";
      }
   };

   public final RedeemVoucherMutation.Variables variables;

   /**
    * The null check happens here because the Variables constructor stores the code without
    * checking it.
    */
   public RedeemVoucherMutation(@NotNull String code) {
      com.apollographql.apollo.api.internal.Utils.checkNotNull(code, "code == null");
      this.variables = new RedeemVoucherMutation.Variables(code);
   }

   @Override
   public String operationId() {
      // A fixed identifier that is the same for every instance and does not depend on the code
      // passed in.
      return "90714c27d6ee8949b1ad7840d19a28a2e41047bca5d537aa726adf426887914a";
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
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT when the caller supplies no adapters.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   @Override
   public RedeemVoucherMutation.Data wrapData(RedeemVoucherMutation.Data data) {
      return (RedeemVoucherMutation.Data) data;
   }

   @Override
   public Operation.Variables variables() {
      return variables;
   }

   @Override
   public ResponseFieldMapper<RedeemVoucherMutation.Data> responseFieldMapper() {
      return new RedeemVoucherMutation.Data.Mapper();
   }

   public static final class Builder {
   }

   public static class RedeemVoucher {
      /**
       * The Mapper reads these entries by index, so index 0 is the non-null __typename and index 1
       * is the fragment that applies only to the MinuteWallet type; reordering them breaks map().
       */
      public static final ResponseField[] $responseFields = {
         ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
         ResponseField.forFragment("__typename", "__typename", Arrays.asList("MinuteWallet"))
      };

      @NotNull
      public final String __typename;

      @NotNull
      public final RedeemVoucherMutation.RedeemVoucher.Fragments fragments;

      /**
       * The cache fields are transient and volatile so that a concurrent reader sees a completed
       * value. A race costs at most a recomputation, because the inputs are final.
       */
      public transient volatile String $toString;

      public transient volatile int $hashCode;

      /**
       * A separate flag is needed because 0 is a valid hash and cannot mark "not yet computed".
       */
      public transient volatile boolean $hashCodeMemoized;

      public RedeemVoucher(@NotNull String __typename,
          @NotNull RedeemVoucherMutation.RedeemVoucher.Fragments fragments) {
         // Both parts are required, so a response that lacks either one fails here with the given
         // message instead of later.
         this.__typename = com.apollographql.apollo.api.internal.Utils.checkNotNull(__typename, "__typename == null");
         this.fragments = com.apollographql.apollo.api.internal.Utils.checkNotNull(fragments, "fragments == null");
      }

      @Override
      public String toString() {
         // Built only on the first call and then reused; the fields it reads are final.
         if ($toString == null) {
            $toString = "RedeemVoucher{"
               + "__typename=" + __typename + ", "
               + "fragments=" + fragments
               + "}";
         }
         return $toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         // Equal only to another RedeemVoucher with the same __typename and equal fragments.
         // Subclasses can also match because the check uses instanceof.
         if (o instanceof RedeemVoucherMutation.RedeemVoucher) {
            RedeemVoucherMutation.RedeemVoucher that = (RedeemVoucherMutation.RedeemVoucher) o;
            return (this.__typename.equals(that.__typename))
             && (this.fragments.equals(that.fragments));
         }
         return false;
      }

      @Override
      public int hashCode() {
         // Starting from 1, each step multiplies by 1000003 and XORs in one field's hash: first
         // __typename, then fragments.
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= __typename.hashCode();
            h *= 1000003;
            h ^= fragments.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<RedeemVoucherMutation.RedeemVoucher> {
         /**
          * Shared with the conditional reader below, which reaches the MinuteWallet mapper through
          * this field.
          */
         public final RedeemVoucherMutation.RedeemVoucher.Fragments.Mapper fragmentsFieldMapper = new RedeemVoucherMutation.RedeemVoucher.Fragments.Mapper();

         @Override
         public RedeemVoucherMutation.RedeemVoucher map(ResponseReader reader) {
            final String __typename = reader.readString($responseFields[0]);
            // The callback builds Fragments from the current reader position, using the
            // MinuteWallet mapper for the fragment's fields.
            final RedeemVoucherMutation.RedeemVoucher.Fragments fragments = (RedeemVoucherMutation.RedeemVoucher.Fragments) reader.readConditional($responseFields[1], new ResponseReader.ConditionalTypeReader<RedeemVoucherMutation.RedeemVoucher.Fragments>() {
               @Override
               public RedeemVoucherMutation.RedeemVoucher.Fragments read(String conditionalType,
                   ResponseReader reader) {
                 MinuteWallet minuteWallet = fragmentsFieldMapper.minuteWalletFieldMapper.map(reader);
                 // A null wallet is rejected here with a message naming minuteWallet, before the
                 // Fragments constructor checks it again.
                 com.apollographql.apollo.api.internal.Utils.checkNotNull(minuteWallet, "minuteWallet == null");
                 return new RedeemVoucherMutation.RedeemVoucher.Fragments(minuteWallet);
               }
            });
            return new RedeemVoucherMutation.RedeemVoucher(__typename, fragments);
         }
      }

      public static class Fragments {
         @NotNull
         public final MinuteWallet minuteWallet;

         public transient volatile String $toString;

         public transient volatile int $hashCode;

         public transient volatile boolean $hashCodeMemoized;

         /**
          * Wraps the single MinuteWallet fragment that the selection spreads.
          */
         public Fragments(@NotNull MinuteWallet minuteWallet) {
            this.minuteWallet = com.apollographql.apollo.api.internal.Utils.checkNotNull(minuteWallet, "minuteWallet == null");
         }

         @Override
         public String toString() {
            if ($toString == null) {
               $toString = "Fragments{"
                  + "minuteWallet=" + minuteWallet
                  + "}";
            }
            return $toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            }
            if (o instanceof RedeemVoucherMutation.RedeemVoucher.Fragments) {
               RedeemVoucherMutation.RedeemVoucher.Fragments that = (RedeemVoucherMutation.RedeemVoucher.Fragments) o;
               return this.minuteWallet.equals(that.minuteWallet);
            }
            return false;
         }

         @Override
         public int hashCode() {
            if (!$hashCodeMemoized) {
               int h = 1;
               h *= 1000003;
               h ^= minuteWallet.hashCode();
               $hashCode = h;
               $hashCodeMemoized = true;
            }
            return $hashCode;
         }

         public static final class Mapper implements FragmentResponseFieldMapper<RedeemVoucherMutation.RedeemVoucher.Fragments> {
            public final MinuteWallet.Mapper minuteWalletFieldMapper = new MinuteWallet.Mapper();

            @Override
            public RedeemVoucherMutation.RedeemVoucher.Fragments map(ResponseReader reader, String conditionalType) {
               // Unlike the callback in RedeemVoucher.Mapper, this path skips the explicit check
               // and relies on the constructor to reject a null wallet.
               MinuteWallet minuteWallet = minuteWalletFieldMapper.map(reader);
               return new RedeemVoucherMutation.RedeemVoucher.Fragments(minuteWallet);
            }
         }
      }
   }

   public static class Data implements Operation.Data {
      /**
       * The argument map ties the redeemVoucher field's `code` argument to the operation variable
       * named "code" rather than to a literal value. The true flag marks the field as nullable.
       */
      public static final ResponseField[] $responseFields = {
         ResponseField.forObject("redeemVoucher", "redeemVoucher", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(1)
           .put("code", new UnmodifiableMapBuilder<java.lang.String, java.lang.Object>(2)
             .put("kind", "Variable")
           .put("variableName", "code")
           .build()).build(), true, Collections.emptyList())
      };

      @Nullable
      public final RedeemVoucherMutation.RedeemVoucher redeemVoucher;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Data(@Nullable RedeemVoucherMutation.RedeemVoucher redeemVoucher) {
         // Null is accepted because the top-level field is declared nullable; a null here means
         // the response's redeemVoucher value was null.
         this.redeemVoucher = redeemVoucher;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               // Writes an explicit null when there is no result; otherwise the object is wrapped
               // in its own marshaller.
               writer.writeObject($responseFields[0], redeemVoucher != null ? new RedeemVoucherMutationRedeemVoucherMarshaller(redeemVoucher) : null);
            }
         };
      }

      @Override
      public String toString() {
         if ($toString == null) {
            $toString = "Data{"
               + "redeemVoucher=" + redeemVoucher
               + "}";
         }
         return $toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         }
         if (o instanceof RedeemVoucherMutation.Data) {
            RedeemVoucherMutation.Data that = (RedeemVoucherMutation.Data) o;
            // Two Data objects that both hold null compare equal.
            return (this.redeemVoucher == null ? that.redeemVoucher == null : this.redeemVoucher.equals(that.redeemVoucher));
         }
         return false;
      }

      @Override
      public int hashCode() {
         if (!$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            // With a null redeemVoucher the result is 1 * 1000003 ^ 0 = 1000003.
            h ^= (redeemVoucher == null) ? 0 : redeemVoucher.hashCode();
            $hashCode = h;
            $hashCodeMemoized = true;
         }
         return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper {
         public final RedeemVoucherMutation.RedeemVoucher.Mapper redeemVoucherFieldMapper = new RedeemVoucherMutation.RedeemVoucher.Mapper();

         @Override
         public Object map(ResponseReader reader) {
            // The reader object is given this mapper. The nullable result passes straight into
            // Data.
            final RedeemVoucherMutation.RedeemVoucher redeemVoucher = reader.readObject($responseFields[0],
                new RedeemVoucherMutationRedeemVoucherReader(this));
            return new RedeemVoucherMutation.Data(redeemVoucher);
         }
      }
   }

   public static final class Variables extends Operation.Variables {
      /**
       * A LinkedHashMap keeps the variables in insertion order. Being transient, the map is not
       * serialized with the object.
       */
      public final transient Map<String, Object> valueMap = new LinkedHashMap<String, Object>();

      @NotNull
      public final String code;

      public Variables(@NotNull String code) {
         this.code = code;
         // The map key must match the variable name `$code` in queryDocument.
         valueMap.put("code", code);
      }

      @Override
      public Map<String, Object> valueMap() {
        // Callers get a read-only view, so the map can be changed only through this constructor.
        return Collections.unmodifiableMap(valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
        return new InputFieldMarshaller() {
          @Override
          public void marshal(InputFieldWriter writer) throws IOException {
            // Written as a plain String, matching the `String!` type declared for $code.
            writer.writeString("code", code);
          }
        };
      }
   }
}
