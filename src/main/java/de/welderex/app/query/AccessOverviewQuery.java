/*
 * Describes one GraphQL query that asks for myVisit, myPastVisits and myReservations together and
 * turns the response into immutable value objects. The constructor wraps the two optional Boolean
 * inputs in Variables, which supplies both the variable map and the request variable writer. parse
 * hands the response to SimpleOperationResponseParser, which drives Data.Mapper. That mapper reads
 * each top-level field through the separate reader classes, which call the Active, Past and
 * Reservation mappers and, through them, the fragment mappers. Data.marshaller walks the same tree
 * back out through the separate marshaller classes. Active, Past and Reservation each keep a
 * __typename and a Fragments holder with one fragment, and cache toString and hashCode.
 */
package de.welderex.app.query;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.response.ScalarTypeAdapters;
import okio.BufferedSource;

import de.welderex.app.query.fragment.AccessReservation;
import de.welderex.app.query.fragment.ActiveVisitFragment;
import de.welderex.app.query.fragment.PastVisitFragment;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Data serves as both the parsed and the wrapped result type, so wrapData has nothing to convert.
 * The interface's variables type is the general Operation.Variables, while the field below holds
 * the concrete Variables.
 */
public final class AccessOverviewQuery implements Query<AccessOverviewQuery.Data, AccessOverviewQuery.Data, Operation.Variables> {
   /**
    * The text sent to the server. Besides the operation, it carries every fragment the operation
    * spreads, including the nested AccessSpace, MinuteWallet, FlexibleTimePackage and
    * AccessReservable, because every fragment used must be defined in the same document. The
    * aliases active, past and reservations become the response names Data reads. $onlyActive feeds
    * myReservations directly, while $excludeHost is used only on guests inside AccessReservation.
    * The replaceAll that follows turns each whitespace character plus the spaces after it into one
    * space, so a newline followed by two spaces becomes a single space.
    */
   public static final String QUERY_DOCUMENT = "query AccessOverview($excludeHost: Boolean, $onlyActive: Boolean) {\n  active: myVisit {\n    __typename\n    ...ActiveVisitFragment\n  }\n  past: myPastVisits {\n    __typename\n    ...PastVisitFragment\n  }\n  reservations: myReservations(onlyActive: $onlyActive) {\n    __typename\n    ...AccessReservation\n  }\n}\nfragment ActiveVisitFragment on Visit {\n  __typename\n  checkInExpiresAt\n  qrCode\n  checkedInAt\n  space {\n    __typename\n    ...AccessSpace\n  }\n}\nfragment AccessSpace on Space {\n  __typename\n  id\n  name\n  long\n  lat\n  provider {\n    __typename\n    name\n  }\n}\nfragment PastVisitFragment on PastVisit {\n  __typename\n  checkedInAt\n  checkedOutAt\n  id\n  invoicedMinutes\n  outcome\n  minuteWalletTransactions {\n    __typename\n    deduction\n    id\n    minutes\n    minuteWallet {\n      __typename\n      ...MinuteWallet\n    }\n  }\n  space {\n    __typename\n    ...AccessSpace\n  }\n  totalCents\n  vatPercent\n  prepTimeInMinutes\n  discountedMinutes\n  basePriceCents\n}\nfragment MinuteWallet on MinuteWallet {\n  __typename\n  id\n  remainingMinutes\n  expiresAt\n  updatedAt\n  active\n  voucherCode {\n    __typename\n    id\n  }\n  flexibleTimePackage {\n    __typename\n    ...FlexibleTimePackage\n  }\n}\nfragment FlexibleTimePackage on FlexibleTimePackage {\n  __typename\n  expiresAfterDays\n  hexColor\n  altHexColor\n  id\n  imageUrl\n  minutes\n  name\n  totalCents\n  vatPercent\n}\nfragment AccessReservation on Reservation {\n  __typename\n  id\n  startsAt\n  date\n  endsAt\n  hostQrCode\n  guestInvitationUrl\n  fromSlot\n  title\n  state\n  toSlot\n  reservable {\n    __typename\n    ...AccessReservable\n  }\n  guests(excludeHost: $excludeHost) {\n    __typename\n    name\n  }\n  vatPercent\n  totalCents\n}\nfragment AccessReservable on Reservable {\n  __typename\n  name\n  vatPercent\n  space {\n    __typename\n    ...AccessSpace\n  }\n  reservableCategory {\n    __typename\n    capacity\n    pricePerSlotInCents\n  }\n}"
         .replaceAll("\\s *", " ");
   /**
    * A single shared name object; its value matches the name given after the query keyword in
    * QUERY_DOCUMENT.
    */
   public static final OperationName OPERATION_NAME = new OperationName() {
      @Override
      public String name() {
         return "AccessOverview";
      }
   };
   /**
    * Built once in the constructor and returned by variables(); it holds only the two Input values
    * and never changes.
    */
   public final AccessOverviewQuery.Variables variables;

   /**
    * Each argument is an Input wrapper rather than a Boolean, so an absent variable can be told
    * apart from an explicit null. The wrappers themselves must not be null, or checkNotNull fails
    * with the named message. For example, passing Input.absent() and Input.fromNullable(true)
    * sends only onlyActive=true and leaves excludeHost out of the request.
    */
   public AccessOverviewQuery(@NotNull Input<Boolean> excludeHost, @NotNull Input<Boolean> onlyActive) {
      Utils.checkNotNull(excludeHost, "excludeHost == null");
      Utils.checkNotNull(onlyActive, "onlyActive == null");
      this.variables = new AccessOverviewQuery.Variables(excludeHost, onlyActive);
   }

   @Override
   public Operation.Variables variables() {
      return this.variables;
   }

   @Override
   public AccessOverviewQuery.Data wrapData(AccessOverviewQuery.Data data) {
      // Returns its argument unchanged, because Data is already the result type.
      return (AccessOverviewQuery.Data)data;
   }

   @Override
   public ResponseFieldMapper<AccessOverviewQuery.Data> responseFieldMapper() {
      // Creates a fresh mapper on each call; it creates its own Active, Past and Reservation
      // mappers, which in turn create the fragment mappers.
      return new AccessOverviewQuery.Data.Mapper();
   }

   @Override
   public String queryDocument() {
      return QUERY_DOCUMENT;
   }

   @Override
   public String operationId() {
      // A constant identifier for this operation that does not depend on the variables.
      return "5d002e913362fbe030f7448672dcf7383a0a17eab16ac1466e59151b58158e41";
   }

   @Override
   public OperationName name() {
      return OPERATION_NAME;
   }

   @Override
   public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Reads the whole JSON response from source and builds the Response using this query's
      // responseFieldMapper and the given scalar adapters; read failures surface as IOException.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
   }

   @Override
   public Response parse(BufferedSource source) throws IOException {
      // A convenience overload for callers that register no custom scalar adapters.
      return parse(source, ScalarTypeAdapters.DEFAULT);
   }

   public static final class Builder {
      /**
       * Both inputs are absent by default, and Variables leaves absent inputs out of both valueMap
       * and the written variables.
       */
      public Input<Boolean> excludeHost = Input.absent();
      public Input<Boolean> onlyActive = Input.absent();
   }

   /**
    * One element of the reservations list: the object's __typename and a Fragments holder for its
    * AccessReservation fragment data.
    */
   public static class Reservation {
      /**
       * Slot 0 reads __typename as a required string; slot 1 is a fragment field keyed on
       * __typename with the type condition Reservation. Mapper and
       * AccessOverviewQueryReservationMarshaller both address these slots by index, so reordering
       * them would mix up reading and writing.
       */
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Reservation"))};
      @NotNull
      public final String __typename;
      @NotNull
      public final AccessOverviewQuery.Reservation.Fragments fragments;
      /**
       * These three fields lazily cache the results of toString and hashCode. They are volatile,
       * so a value stored by one thread is seen by others. If two threads race on first use, each
       * computes the same result.
       */
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      /**
       * Rejects a null typename or a null fragments holder with the named message.
       */
      public Reservation(@NotNull String typename, @NotNull AccessOverviewQuery.Reservation.Fragments fragments) {
         Utils.checkNotNull(typename, "__typename == null");
         this.__typename = typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      public @NotNull AccessOverviewQuery.Reservation.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public String toString() {
         // The string is built on the first call; later calls return the same string.
         if (this.$toString == null) {
            this.$toString = "Reservation{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      /**
       * Two Reservations are equal when the other object is also a Reservation with the same
       * __typename and equal fragments.
       */
      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AccessOverviewQuery.Reservation) {
               AccessOverviewQuery.Reservation other = (AccessOverviewQuery.Reservation)o;
               return this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         // Combines the two field hashes using the multiplier 1000003 and stores the result. With
         // typename hash t and fragments hash f, the value is ((1 * 1000003) ^ t) * 1000003 ^ f,
         // in int arithmetic that wraps on overflow.
         if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash = (hash * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      /**
       * Reads one Reservation: the __typename string first, then the fragment data. It keeps one
       * Fragments.Mapper, and through it one AccessReservation.Mapper, which is reused for every
       * element of the list.
       */
      public static final class Mapper implements ResponseFieldMapper<AccessOverviewQuery.Reservation> {
         public final AccessOverviewQuery.Reservation.Fragments.Mapper fragmentsFieldMapper = new AccessOverviewQuery.Reservation.Fragments.Mapper();

         @Override
         public AccessOverviewQuery.Reservation map(ResponseReader reader) {
            String typename = reader.readString(AccessOverviewQuery.Reservation.$responseFields[0]);
            // readConditional hands this callback the nested reader together with the reported
            // type. The callback ignores that type and always maps the fields as an
            // AccessReservation.
            final AccessOverviewQuery.Reservation.Fragments fragments = (AccessOverviewQuery.Reservation.Fragments)reader.readConditional(AccessOverviewQuery.Reservation.$responseFields[1], new ResponseReader.ConditionalTypeReader<AccessOverviewQuery.Reservation.Fragments>() {
               @Override
               public AccessOverviewQuery.Reservation.Fragments read(String conditionalType, ResponseReader responseReader) {
                  // Mapper.this reaches the enclosing mapper, so the single
                  // AccessReservation.Mapper created with it is reused instead of a new one per
                  // item.
                  AccessReservation accessReservation = Mapper.this.fragmentsFieldMapper.accessReservationFieldMapper.map(responseReader);
                  // A null fragment stops parsing here with the named message rather than
                  // producing an empty Fragments.
                  Utils.checkNotNull(accessReservation, "accessReservation == null");
                  return new AccessOverviewQuery.Reservation.Fragments(accessReservation);
               }
            });
            return new AccessOverviewQuery.Reservation(typename, fragments);
         }
      }

      /**
       * Holder for the fragment data spread into a Reservation; its only member is
       * accessReservation.
       */
      public static class Fragments {
         @NotNull
         public final AccessReservation accessReservation;
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull AccessReservation accessReservation) {
            Utils.checkNotNull(accessReservation, "accessReservation == null");
            this.accessReservation = accessReservation;
         }

         public @NotNull AccessReservation accessReservation() {
            return this.accessReservation;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{accessReservation=" + this.accessReservation + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof AccessOverviewQuery.Reservation.Fragments) {
                  AccessOverviewQuery.Reservation.Fragments other = (AccessOverviewQuery.Reservation.Fragments)o;
                  return this.accessReservation.equals(other.accessReservation);
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int hash = 1;
               // Since hash starts at 1, the result is 1000003 ^ h for the fragment's hash h; for
               // example, h = 0 gives 1000003.
               this.$hashCode = hash * 1000003 ^ this.accessReservation.hashCode();
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         /**
          * An alternative entry point that maps the fields straight into an AccessReservation
          * without looking at conditionalType. It does no null check of its own; a null result
          * from the fragment mapper is rejected by the Fragments constructor.
          */
         public static final class Mapper implements FragmentResponseFieldMapper<AccessOverviewQuery.Reservation.Fragments> {
            public final AccessReservation.Mapper accessReservationFieldMapper = new AccessReservation.Mapper();

            @Override
            public AccessOverviewQuery.Reservation.Fragments map(ResponseReader reader, String conditionalType) {
               AccessReservation accessReservation = accessReservationFieldMapper.map(reader);
               return new AccessOverviewQuery.Reservation.Fragments(accessReservation);
            }
         }
      }
   }

   /**
    * One element of the past list. It has the same layout and behavior as Reservation, but its
    * fragment is PastVisitFragment and its type condition is PastVisit.
    */
   public static class Past {
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("PastVisit"))};
      @NotNull
      public final String __typename;
      @NotNull
      public final AccessOverviewQuery.Past.Fragments fragments;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      public Past(@NotNull String typename, @NotNull AccessOverviewQuery.Past.Fragments fragments) {
         Utils.checkNotNull(typename, "__typename == null");
         this.__typename = typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      public @NotNull AccessOverviewQuery.Past.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Past{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AccessOverviewQuery.Past) {
               AccessOverviewQuery.Past other = (AccessOverviewQuery.Past)o;
               return this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash = (hash * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<AccessOverviewQuery.Past> {
         public final AccessOverviewQuery.Past.Fragments.Mapper fragmentsFieldMapper = new AccessOverviewQuery.Past.Fragments.Mapper();

         @Override
         public AccessOverviewQuery.Past map(ResponseReader reader) {
            String typename = reader.readString(AccessOverviewQuery.Past.$responseFields[0]);
            // As in Reservation.Mapper, the conditional callback always maps the object as a
            // PastVisitFragment through the shared pastVisitFragmentFieldMapper and rejects a null
            // result.
            final AccessOverviewQuery.Past.Fragments fragments = (AccessOverviewQuery.Past.Fragments)reader.readConditional(AccessOverviewQuery.Past.$responseFields[1], new ResponseReader.ConditionalTypeReader<AccessOverviewQuery.Past.Fragments>() {
               @Override
               public AccessOverviewQuery.Past.Fragments read(String conditionalType, ResponseReader responseReader) {
                  PastVisitFragment pastVisitFragment = Mapper.this.fragmentsFieldMapper.pastVisitFragmentFieldMapper.map(responseReader);
                  Utils.checkNotNull(pastVisitFragment, "pastVisitFragment == null");
                  return new AccessOverviewQuery.Past.Fragments(pastVisitFragment);
               }
            });
            return new AccessOverviewQuery.Past(typename, fragments);
         }
      }

      /**
       * Holds the single PastVisitFragment spread into a Past; its equals, hashCode and toString
       * depend on that fragment alone.
       */
      public static class Fragments {
         @NotNull
         public final PastVisitFragment pastVisitFragment;
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull PastVisitFragment pastVisitFragment) {
            Utils.checkNotNull(pastVisitFragment, "pastVisitFragment == null");
            this.pastVisitFragment = pastVisitFragment;
         }

         public @NotNull PastVisitFragment pastVisitFragment() {
            return this.pastVisitFragment;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{pastVisitFragment=" + this.pastVisitFragment + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof AccessOverviewQuery.Past.Fragments) {
                  AccessOverviewQuery.Past.Fragments other = (AccessOverviewQuery.Past.Fragments)o;
                  return this.pastVisitFragment.equals(other.pastVisitFragment);
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int hash = 1;
               this.$hashCode = hash * 1000003 ^ this.pastVisitFragment.hashCode();
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements FragmentResponseFieldMapper<AccessOverviewQuery.Past.Fragments> {
            /**
             * Each Past.Mapper creates one Fragments.Mapper, which creates this mapper once, so
             * the same PastVisitFragment.Mapper is reused for every past visit.
             */
            public final PastVisitFragment.Mapper pastVisitFragmentFieldMapper = new PastVisitFragment.Mapper();

            @Override
            public AccessOverviewQuery.Past.Fragments map(ResponseReader reader, String conditionalType) {
               PastVisitFragment pastVisitFragment = pastVisitFragmentFieldMapper.map(reader);
               return new AccessOverviewQuery.Past.Fragments(pastVisitFragment);
            }
         }
      }
   }

   /**
    * The optional object read from the field aliased active (myVisit). It has the same layout as
    * Reservation, with ActiveVisitFragment and the type condition Visit.
    */
   public static class Active {
      public static final ResponseField[] $responseFields = new ResponseField[]{ResponseField.forString("__typename", "__typename", (Map)null, false, Collections.emptyList()), ResponseField.forFragment("__typename", "__typename", Arrays.asList("Visit"))};
      @NotNull
      public final String __typename;
      @NotNull
      public final AccessOverviewQuery.Active.Fragments fragments;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      public Active(@NotNull String typename, @NotNull AccessOverviewQuery.Active.Fragments fragments) {
         Utils.checkNotNull(typename, "__typename == null");
         this.__typename = typename;
         Utils.checkNotNull(fragments, "fragments == null");
         this.fragments = fragments;
      }

      public @NotNull AccessOverviewQuery.Active.Fragments fragments() {
         return this.fragments;
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Active{__typename=" + this.__typename + ", fragments=" + this.fragments + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AccessOverviewQuery.Active) {
               AccessOverviewQuery.Active other = (AccessOverviewQuery.Active)o;
               return this.__typename.equals(other.__typename) && this.fragments.equals(other.fragments);
            } else {
               return false;
            }
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int hash = 1;
            hash = (hash * 1000003 ^ this.__typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
            this.$hashCode = hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<AccessOverviewQuery.Active> {
         public final AccessOverviewQuery.Active.Fragments.Mapper fragmentsFieldMapper = new AccessOverviewQuery.Active.Fragments.Mapper();

         @Override
         public AccessOverviewQuery.Active map(ResponseReader reader) {
            String typename = reader.readString(AccessOverviewQuery.Active.$responseFields[0]);
            // The callback maps the object as an ActiveVisitFragment whatever the reported type,
            // and rejects a null fragment.
            final AccessOverviewQuery.Active.Fragments fragments = (AccessOverviewQuery.Active.Fragments)reader.readConditional(AccessOverviewQuery.Active.$responseFields[1], new ResponseReader.ConditionalTypeReader<AccessOverviewQuery.Active.Fragments>() {
               @Override
               public AccessOverviewQuery.Active.Fragments read(String conditionalType, ResponseReader responseReader) {
                  ActiveVisitFragment activeVisitFragment = Mapper.this.fragmentsFieldMapper.activeVisitFragmentFieldMapper.map(responseReader);
                  Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
                  return new AccessOverviewQuery.Active.Fragments(activeVisitFragment);
               }
            });
            return new AccessOverviewQuery.Active(typename, fragments);
         }
      }

      /**
       * Holds the single ActiveVisitFragment spread into an Active.
       */
      public static class Fragments {
         @NotNull
         public final ActiveVisitFragment activeVisitFragment;
         public transient volatile String $toString;
         public transient volatile int $hashCode;
         public transient volatile boolean $hashCodeMemoized;

         public Fragments(@NotNull ActiveVisitFragment activeVisitFragment) {
            Utils.checkNotNull(activeVisitFragment, "activeVisitFragment == null");
            this.activeVisitFragment = activeVisitFragment;
         }

         public @NotNull ActiveVisitFragment activeVisitFragment() {
            return this.activeVisitFragment;
         }

         @Override
         public String toString() {
            if (this.$toString == null) {
               this.$toString = "Fragments{activeVisitFragment=" + this.activeVisitFragment + "}";
            }

            return this.$toString;
         }

         @Override
         public boolean equals(Object o) {
            if (o == this) {
               return true;
            } else {
               if (o instanceof AccessOverviewQuery.Active.Fragments) {
                  AccessOverviewQuery.Active.Fragments other = (AccessOverviewQuery.Active.Fragments)o;
                  return this.activeVisitFragment.equals(other.activeVisitFragment);
               } else {
                  return false;
               }
            }
         }

         @Override
         public int hashCode() {
            if (!this.$hashCodeMemoized) {
               int hash = 1;
               this.$hashCode = hash * 1000003 ^ this.activeVisitFragment.hashCode();
               this.$hashCodeMemoized = true;
            }

            return this.$hashCode;
         }

         public static final class Mapper implements FragmentResponseFieldMapper<AccessOverviewQuery.Active.Fragments> {
            public final ActiveVisitFragment.Mapper activeVisitFragmentFieldMapper = new ActiveVisitFragment.Mapper();

            @Override
            public AccessOverviewQuery.Active.Fragments map(ResponseReader reader, String conditionalType) {
               ActiveVisitFragment activeVisitFragment = activeVisitFragmentFieldMapper.map(reader);
               return new AccessOverviewQuery.Active.Fragments(activeVisitFragment);
            }
         }
      }
   }

   /**
    * The root of the parsed response. Each of the three fields is nullable, so a response in which
    * myVisit, myPastVisits or myReservations is null maps to null here rather than failing.
    */
   public static class Data implements Operation.Data {
      /**
       * Assigned in the static block at the end of the class. Index 0 is active, 1 is past and 2
       * is reservations, and both Mapper and marshaller rely on that order.
       */
      public static final ResponseField[] $responseFields;
      @Nullable
      public final AccessOverviewQuery.Active active;
      @Nullable
      public final List<AccessOverviewQuery.Past> past;
      @Nullable
      public final List<AccessOverviewQuery.Reservation> reservations;
      public transient volatile String $toString;
      public transient volatile int $hashCode;
      public transient volatile boolean $hashCodeMemoized;

      /**
       * Unlike the nested types, this constructor does no null checks, since all three fields may
       * be null.
       */
      public Data(@Nullable AccessOverviewQuery.Active active, @Nullable List<AccessOverviewQuery.Past> past, @Nullable List<AccessOverviewQuery.Reservation> reservations) {
         this.active = active;
         this.past = past;
         this.reservations = reservations;
      }

      public @Nullable AccessOverviewQuery.Active active() {
         return this.active;
      }

      public @Nullable List<AccessOverviewQuery.Past> past() {
         return this.past;
      }

      public @Nullable List<AccessOverviewQuery.Reservation> reservations() {
         return this.reservations;
      }

      @Override
      public ResponseFieldMarshaller marshaller() {
         // Writes the data back through a ResponseWriter in field order. active is written as an
         // object, or null when absent. past and reservations are written as lists whose items go
         // through the per-item marshaller classes.
         return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
               ResponseField field = AccessOverviewQuery.Data.$responseFields[0];
               AccessOverviewQuery.Active active = AccessOverviewQuery.Data.this.active;
               // Only a non-null active gets a marshaller; a null active is written as a null
               // object.
               writer.writeObject(field, active != null ? new AccessOverviewQueryActiveMarshaller(active) : null);
               writer.writeList(AccessOverviewQuery.Data.$responseFields[1], AccessOverviewQuery.Data.this.past, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        AccessOverviewQuery.Past past = (AccessOverviewQuery.Past)iterator.next();
                        // A null element inside the list throws NullPointerException here instead
                        // of being written as null.
                        Objects.requireNonNull(past);
                        listItemWriter.writeObject(new AccessOverviewQueryPastMarshaller(past));
                     }

                  }
               });
               // Same pattern for reservations, with each element wrapped in
               // AccessOverviewQueryReservationMarshaller and null elements rejected.
               writer.writeList(AccessOverviewQuery.Data.$responseFields[2], AccessOverviewQuery.Data.this.reservations, new ResponseWriter.ListWriter() {
                  @Override
                  public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                     Iterator iterator = items.iterator();

                     while(iterator.hasNext()) {
                        AccessOverviewQuery.Reservation reservation = (AccessOverviewQuery.Reservation)iterator.next();
                        Objects.requireNonNull(reservation);
                        listItemWriter.writeObject(new AccessOverviewQueryReservationMarshaller(reservation));
                     }

                  }
               });
            }
         };
      }

      @Override
      public String toString() {
         if (this.$toString == null) {
            this.$toString = "Data{active=" + this.active + ", past=" + this.past + ", reservations=" + this.reservations + "}";
         }

         return this.$toString;
      }

      @Override
      public boolean equals(Object o) {
         if (o == this) {
            return true;
         } else {
            if (o instanceof AccessOverviewQuery.Data) {
               AccessOverviewQuery.Data other = (AccessOverviewQuery.Data)o;
               // The comparison is null-aware per field: two nulls count as equal, while a null
               // and a non-null value do not. The lists are compared element by element through
               // List.equals.
               if ((this.active != null ? this.active.equals(other.active) : other.active == null) && (this.past != null ? this.past.equals(other.past) : other.past == null)) {
                  return this.reservations != null ? this.reservations.equals(other.reservations) : other.reservations == null;
               }
            }

            return false;
         }
      }

      @Override
      public int hashCode() {
         if (!this.$hashCodeMemoized) {
            int h = 1;
            // Null fields contribute 0. The active hash a is mixed in first, then the past hash p,
            // and the reservations hash r is XORed in last without a final multiply. The result is
            // r ^ (((1000003 ^ a) * 1000003 ^ p) * 1000003).
            int hash = (h * 1000003 ^ (this.active == null ? 0 : this.active.hashCode())) * 1000003;
            h = this.past == null ? 0 : this.past.hashCode();
            hash = (hash ^ h) * 1000003;
            h = this.reservations == null ? 0 : this.reservations.hashCode();
            this.$hashCode = h ^ hash;
            this.$hashCodeMemoized = true;
         }

         return this.$hashCode;
      }

      static {
         // active is an optional object with response name active and field name myVisit; past and
         // reservations are optional lists from myPastVisits and myReservations. The reservations
         // entry carries an argument map whose onlyActive value is a variable reference (kind
         // Variable, variableName onlyActive) rather than a literal, so the argument follows
         // whatever the query's variables hold.
         $responseFields = new ResponseField[]{ResponseField.forObject("active", "myVisit", (Map)null, true, Collections.emptyList()), ResponseField.forList("past", "myPastVisits", (Map)null, true, Collections.emptyList()), ResponseField.forList("reservations", "myReservations", (new UnmodifiableMapBuilder(1)).put("onlyActive", (new UnmodifiableMapBuilder(2)).put("kind", "Variable").put("variableName", "onlyActive").build()).build(), true, Collections.emptyList())};
      }

      /**
       * Holds one mapper per top-level field. The reader classes reach back into these fields, so
       * all list items share a single Past.Mapper or Reservation.Mapper.
       */
      public static final class Mapper implements ResponseFieldMapper<AccessOverviewQuery.Data> {
         public final AccessOverviewQuery.Active.Mapper activeFieldMapper = new AccessOverviewQuery.Active.Mapper();
         public final AccessOverviewQuery.Past.Mapper pastFieldMapper = new AccessOverviewQuery.Past.Mapper();
         public final AccessOverviewQuery.Reservation.Mapper reservationFieldMapper = new AccessOverviewQuery.Reservation.Mapper();

         @Override
         public AccessOverviewQuery.Data map(ResponseReader reader) {
            // Reads active, past and reservations in that order and passes them straight to the
            // Data constructor. Each reader object receives this mapper so it can use the field
            // mappers above.
            return new AccessOverviewQuery.Data(reader.readObject(AccessOverviewQuery.Data.$responseFields[0], new AccessOverviewQueryDataMapperActiveReader(this)), reader.readList(AccessOverviewQuery.Data.$responseFields[1], new AccessOverviewQueryDataMapperPastListReader(this)), reader.readList(AccessOverviewQuery.Data.$responseFields[2], new AccessOverviewQueryDataMapperReservationListReader(this)));
         }
      }
   }

   /**
    * Keeps the raw Input values for the marshaller and a name-to-value map for valueMap. Both
    * include only the inputs that are defined.
    */
   public static final class Variables extends Operation.Variables {
      /**
       * The map is insertion-ordered, so excludeHost always comes before onlyActive when both are
       * present.
       */
      public final transient Map<String, Object> valueMap;
      public final Input<Boolean> excludeHost;
      public final Input<Boolean> onlyActive;

      public Variables(Input<Boolean> excludeHost, Input<Boolean> onlyActive) {
         this.valueMap = new LinkedHashMap<>();
         this.excludeHost = excludeHost;
         this.onlyActive = onlyActive;
         // Only defined inputs are added. An input that is defined with a null value is stored as
         // null, and an absent input is left out. For example, an absent excludeHost with
         // onlyActive true gives {onlyActive=true}.
         if (excludeHost.defined) {
            this.valueMap.put("excludeHost", excludeHost.value);
         }

         if (onlyActive.defined) {
            this.valueMap.put("onlyActive", onlyActive.value);
         }

      }

      @Override
      public Map<String, Object> valueMap() {
         // Returns a read-only view over the map filled in the constructor; any attempt to modify
         // it throws UnsupportedOperationException.
         return Collections.unmodifiableMap(this.valueMap);
      }

      @Override
      public InputFieldMarshaller marshaller() {
         return new InputFieldMarshaller() {
            @Override
            public void marshal(InputFieldWriter writer) throws IOException {
               // Writes the same defined inputs as valueMap, in the same order, as Boolean values;
               // a defined null is passed to writeBoolean as null.
               if (AccessOverviewQuery.Variables.this.excludeHost.defined) {
                  writer.writeBoolean("excludeHost", AccessOverviewQuery.Variables.this.excludeHost.value);
               }

               if (AccessOverviewQuery.Variables.this.onlyActive.defined) {
                  writer.writeBoolean("onlyActive", AccessOverviewQuery.Variables.this.onlyActive.value);
               }

            }
         };
      }
   }
}
