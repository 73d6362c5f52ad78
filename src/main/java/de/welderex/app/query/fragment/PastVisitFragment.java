/*
 * Holds one past visit read from a GraphQL response and can write it back out as response fields.
 * PastVisitFragment.Mapper reads the top-level fields, passes each list item to
 * MinuteWalletTransaction.Mapper and the space object to Space.Mapper. Each transaction hands its
 * wallet to MinuteWallet.Mapper, and Space and MinuteWallet each wrap a separate fragment type
 * through their own Fragments holder. marshaller() walks the same tree in the other direction,
 * with each nested object writing through its own marshaller. Every class here keeps final fields
 * and caches its hash code and string on first use. The $responseFields arrays are shared by
 * reading and writing code through fixed indexes, so their order is a contract.
 */
package de.welderex.app.query.fragment;

import com.apollographql.apollo.api.FragmentResponseFieldMapper;
import com.apollographql.apollo.api.GraphqlFragment;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ResponseFieldMapper;
import com.apollographql.apollo.api.ResponseFieldMarshaller;
import com.apollographql.apollo.api.ResponseReader;
import com.apollographql.apollo.api.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;

import de.welderex.app.query.type.CustomType;
import de.welderex.app.query.type.PastVisitOutcome;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements GraphqlFragment, so the object can be serialized again through marshaller(). Only the
 * type name is required to be non-null; every other field may be absent from the response and is
 * kept as null.
 */
public class PastVisitFragment implements GraphqlFragment {
    /**
     * Descriptors for the thirteen response keys. Mapper.map and marshaller() both address them by
     * position, with 0 being __typename and 12 being basePriceCents, so inserting or reordering an
     * entry shifts every index used below. Only __typename is declared non-optional (the false
     * argument). Entries 1 to 3 are custom scalars, which is why they are read and written through
     * CustomTypeField casts.
     */
    public static final ResponseField[] $responseFields = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forCustomType("checkedInAt", "checkedInAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()),
            ResponseField.forCustomType("checkedOutAt", "checkedOutAt", null, true, CustomType.UTCDATETIME, Collections.emptyList()),
            ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
            ResponseField.forInt("invoicedMinutes", "invoicedMinutes", null, true, Collections.emptyList()),
            ResponseField.forString("outcome", "outcome", null, true, Collections.emptyList()),
            ResponseField.forList("minuteWalletTransactions", "minuteWalletTransactions", null, true, Collections.emptyList()),
            ResponseField.forObject("space", "space", null, true, Collections.emptyList()),
            ResponseField.forInt("totalCents", "totalCents", null, true, Collections.emptyList()),
            ResponseField.forInt("vatPercent", "vatPercent", null, true, Collections.emptyList()),
            ResponseField.forInt("prepTimeInMinutes", "prepTimeInMinutes", null, true, Collections.emptyList()),
            ResponseField.forInt("discountedMinutes", "discountedMinutes", null, true, Collections.emptyList()),
            ResponseField.forInt("basePriceCents", "basePriceCents", null, true, Collections.emptyList())
    };

    /**
     * The type condition for this fragment: only objects whose __typename is PastVisit match. The
     * list is wrapped as unmodifiable, so code sharing this static cannot change it.
     */
    public static final List<String> $possibleTypes = Collections.unmodifiableList(Arrays.asList(new String[]{"PastVisit"}));

    /**
     * Raw __typename from the response. The constructor rejects null, so equals, hashCode and
     * toString use it without null checks.
     */
    @NotNull
    public final String typename;

    /**
     * A custom scalar kept in String form. Mapper.map casts the value returned by readCustomType
     * to String, so an adapter that produced another class would fail with a ClassCastException at
     * that cast.
     */
    @Nullable
    public final String checkedInAt;

    @Nullable
    public final String checkedOutAt;

    @Nullable
    public final String id;

    @Nullable
    public final Integer invoicedMinutes;

    /**
     * Enum form of the outcome. The response carries it as a string, Mapper.map converts it on
     * read, and marshaller() turns it back with rawValue() on write.
     */
    @Nullable
    public final PastVisitOutcome outcome;

    /**
     * Null when the response gives no list. Elements are built by MinuteWalletTransaction.Mapper,
     * and equals and hashCode compare this list element by element, in order.
     */
    @Nullable
    public final List<MinuteWalletTransaction> minuteWalletTransactions;

    @Nullable
    public final Space space;

    /**
     * The money and minute fields are plain Integers held exactly as received. Nothing in this
     * class combines totalCents, vatPercent, basePriceCents or the minute counts, so any derived
     * amount is computed elsewhere.
     */
    @Nullable
    public final Integer totalCents;

    @Nullable
    public final Integer vatPercent;

    @Nullable
    public final Integer prepTimeInMinutes;

    @Nullable
    public final Integer discountedMinutes;

    @Nullable
    public final Integer basePriceCents;

    /**
     * Null until toString() first runs, then reused on later calls. It is transient, so Java
     * serialization skips it and a deserialized copy rebuilds it.
     */
    public transient volatile String $toString;

    /**
     * Meaningful only once $hashCodeMemoized is true. hashCode() stores this value before it sets
     * the flag, and both fields are volatile, so a thread that reads the flag as true also sees
     * the stored hash.
     */
    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    /**
     * Stores every argument by reference; the transaction list is not copied. Because hashCode()
     * and toString() cache their results, a later change to that list would not show up in the
     * cached hash or string.
     */
    public PastVisitFragment(@NotNull String typename, @Nullable String checkedInAt, @Nullable String checkedOutAt, @Nullable String id, @Nullable Integer invoicedMinutes, @Nullable PastVisitOutcome outcome, @Nullable List<MinuteWalletTransaction> minuteWalletTransactions, @Nullable Space space, @Nullable Integer totalCents, @Nullable Integer vatPercent, @Nullable Integer prepTimeInMinutes, @Nullable Integer discountedMinutes, @Nullable Integer basePriceCents) {
        // Only __typename is enforced: a null here throws before any other field is assigned. All
        // remaining arguments are accepted as null.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.checkedInAt = checkedInAt;
        this.checkedOutAt = checkedOutAt;
        this.id = id;
        this.invoicedMinutes = invoicedMinutes;
        this.outcome = outcome;
        this.minuteWalletTransactions = minuteWalletTransactions;
        this.space = space;
        this.totalCents = totalCents;
        this.vatPercent = vatPercent;
        this.prepTimeInMinutes = prepTimeInMinutes;
        this.discountedMinutes = discountedMinutes;
        this.basePriceCents = basePriceCents;
    }

    /**
     * Returns a callback rather than writing immediately; the caller supplies the ResponseWriter.
     * Each field is written with the descriptor at the same index that Mapper.map reads it from.
     */
    @Override
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            @Override
            public void marshal(ResponseWriter writer) {
                writer.writeString($responseFields[0], PastVisitFragment.this.typename);
                // writeCustom needs the CustomTypeField subtype. The cast holds because entries 1
                // to 3 of $responseFields were built with forCustomType.
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[1], PastVisitFragment.this.checkedInAt);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], PastVisitFragment.this.checkedOutAt);
                writer.writeCustom((ResponseField.CustomTypeField) $responseFields[3], PastVisitFragment.this.id);
                writer.writeInt($responseFields[4], PastVisitFragment.this.invoicedMinutes);
                // A null outcome is written as null. Otherwise the enum's rawValue() string is
                // written, not its Java constant name.
                writer.writeString($responseFields[5], PastVisitFragment.this.outcome != null ? PastVisitFragment.this.outcome.rawValue() : null);
                // The ListWriter callback writes each transaction as a nested object through that
                // transaction's own marshaller. The items parameter is a raw List in the callback
                // signature, so the loop casts it back to the element type.
                writer.writeList($responseFields[6], PastVisitFragment.this.minuteWalletTransactions, new ResponseWriter.ListWriter() {
                    @Override
                    public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
                        for (PastVisitFragment.MinuteWalletTransaction $item : (List<PastVisitFragment.MinuteWalletTransaction>) items) {
                            listItemWriter.writeObject($item.marshaller());
                        }
                    }
                });
                // A null space becomes a null marshaller, so the field is written as null instead
                // of calling into Space.
                writer.writeObject($responseFields[7], PastVisitFragment.this.space != null ? PastVisitFragment.this.space.marshaller() : null);
                writer.writeInt($responseFields[8], PastVisitFragment.this.totalCents);
                writer.writeInt($responseFields[9], PastVisitFragment.this.vatPercent);
                writer.writeInt($responseFields[10], PastVisitFragment.this.prepTimeInMinutes);
                writer.writeInt($responseFields[11], PastVisitFragment.this.discountedMinutes);
                writer.writeInt($responseFields[12], PastVisitFragment.this.basePriceCents);
            }
        };
    }

    /**
     * Compares all thirteen fields and treats two nulls as equal. The list comparison uses
     * List.equals, so order matters and each element is compared with
     * MinuteWalletTransaction.equals; space is compared through Space.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (o instanceof PastVisitFragment) {
            PastVisitFragment that = (PastVisitFragment) o;
            return (this.typename.equals(that.typename)) && ((this.checkedInAt == null) ? (that.checkedInAt == null) : this.checkedInAt.equals(that.checkedInAt)) && ((this.checkedOutAt == null) ? (that.checkedOutAt == null) : this.checkedOutAt.equals(that.checkedOutAt)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.invoicedMinutes == null) ? (that.invoicedMinutes == null) : this.invoicedMinutes.equals(that.invoicedMinutes)) && ((this.outcome == null) ? (that.outcome == null) : this.outcome.equals(that.outcome)) && ((this.minuteWalletTransactions == null) ? (that.minuteWalletTransactions == null) : this.minuteWalletTransactions.equals(that.minuteWalletTransactions)) && ((this.space == null) ? (that.space == null) : this.space.equals(that.space)) && ((this.totalCents == null) ? (that.totalCents == null) : this.totalCents.equals(that.totalCents)) && ((this.vatPercent == null) ? (that.vatPercent == null) : this.vatPercent.equals(that.vatPercent)) && ((this.prepTimeInMinutes == null) ? (that.prepTimeInMinutes == null) : this.prepTimeInMinutes.equals(that.prepTimeInMinutes)) && ((this.discountedMinutes == null) ? (that.discountedMinutes == null) : this.discountedMinutes.equals(that.discountedMinutes)) && ((this.basePriceCents == null) ? (that.basePriceCents == null) : this.basePriceCents.equals(that.basePriceCents));
        }
        return false;
    }

    /**
     * Each step multiplies the running value by 1000003, letting int overflow wrap, and then XORs
     * in one field's hash, with null adding 0. The first step gives 1 * 1000003 = 1000003, which
     * is XORed with the typename hash. An Integer 0 also hashes to 0, so a null and a zero
     * invoicedMinutes add the same term; equals still tells them apart.
     */
    @Override
    public int hashCode() {
        // Two threads may both compute the hash before either one sets the flag. Because every
        // field is final, both store the same value.
        if (!this.$hashCodeMemoized) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.checkedInAt == null) ? 0 : this.checkedInAt.hashCode();
            h *= 1000003;
            h ^= (this.checkedOutAt == null) ? 0 : this.checkedOutAt.hashCode();
            h *= 1000003;
            h ^= (this.id == null) ? 0 : this.id.hashCode();
            h *= 1000003;
            h ^= (this.invoicedMinutes == null) ? 0 : this.invoicedMinutes.hashCode();
            h *= 1000003;
            h ^= (this.outcome == null) ? 0 : this.outcome.hashCode();
            h *= 1000003;
            h ^= (this.minuteWalletTransactions == null) ? 0 : this.minuteWalletTransactions.hashCode();
            h *= 1000003;
            h ^= (this.space == null) ? 0 : this.space.hashCode();
            h *= 1000003;
            h ^= (this.totalCents == null) ? 0 : this.totalCents.hashCode();
            h *= 1000003;
            h ^= (this.vatPercent == null) ? 0 : this.vatPercent.hashCode();
            h *= 1000003;
            h ^= (this.prepTimeInMinutes == null) ? 0 : this.prepTimeInMinutes.hashCode();
            h *= 1000003;
            h ^= (this.discountedMinutes == null) ? 0 : this.discountedMinutes.hashCode();
            h *= 1000003;
            h ^= (this.basePriceCents == null) ? 0 : this.basePriceCents.hashCode();
            this.$hashCode = h;
            this.$hashCodeMemoized = true;
        }
        return this.$hashCode;
    }

    @Override
    public String toString() {
        if (this.$toString == null) {
            // The concatenation calls toString on the space and on the list, which in turn uses
            // each transaction's own cached string.
            this.$toString = "PastVisitFragment{__typename=" + this.typename + ", checkedInAt=" + this.checkedInAt + ", checkedOutAt=" + this.checkedOutAt + ", id=" + this.id + ", invoicedMinutes=" + this.invoicedMinutes + ", outcome=" + this.outcome + ", minuteWalletTransactions=" + this.minuteWalletTransactions + ", space=" + this.space + ", totalCents=" + this.totalCents + ", vatPercent=" + this.vatPercent + ", prepTimeInMinutes=" + this.prepTimeInMinutes + ", discountedMinutes=" + this.discountedMinutes + ", basePriceCents=" + this.basePriceCents + "}";
        }
        return this.$toString;
    }

    /**
     * Reads one PastVisitFragment from a ResponseReader. The nested mappers are created once per
     * Mapper instance and reused for every list element and space object read through it.
     */
    public static final class Mapper implements ResponseFieldMapper<PastVisitFragment> {
        public final PastVisitFragment.MinuteWalletTransaction.Mapper minuteWalletTransactionFieldMapper = new PastVisitFragment.MinuteWalletTransaction.Mapper();

        public final PastVisitFragment.Space.Mapper spaceFieldMapper = new PastVisitFragment.Space.Mapper();

        @Override
        public PastVisitFragment map(ResponseReader reader) {
            // Each read uses the descriptor at the same index that marshaller() writes with, so
            // the read and write paths stay symmetric.
            final String __typename = reader.readString(PastVisitFragment.$responseFields[0]);
            final String checkedInAt = (String) reader.readCustomType((ResponseField.CustomTypeField) PastVisitFragment.$responseFields[1]);
            final String checkedOutAt = (String) reader.readCustomType((ResponseField.CustomTypeField) PastVisitFragment.$responseFields[2]);
            final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) PastVisitFragment.$responseFields[3]);
            final Integer invoicedMinutes = reader.readInt(PastVisitFragment.$responseFields[4]);
            // Read as a plain string here and converted to the enum only when the object is built
            // below.
            final String outcome = reader.readString(PastVisitFragment.$responseFields[5]);
            // For each list item, the item reader reads a nested object and hands it to the shared
            // transaction mapper. Whatever readList returns for an absent list is passed to the
            // constructor unchanged.
            final List<PastVisitFragment.MinuteWalletTransaction> minuteWalletTransactions = reader.readList(PastVisitFragment.$responseFields[6], new ResponseReader.ListReader<PastVisitFragment.MinuteWalletTransaction>() {
                @Override
                public PastVisitFragment.MinuteWalletTransaction read(ResponseReader.ListItemReader listItemReader) {
                    return (PastVisitFragment.MinuteWalletTransaction) listItemReader.readObject(new ResponseReader.ObjectReader<PastVisitFragment.MinuteWalletTransaction>() {
                        @Override
                        public PastVisitFragment.MinuteWalletTransaction read(ResponseReader reader) {
                            return PastVisitFragment.Mapper.this.minuteWalletTransactionFieldMapper.map(reader);
                        }
                    });
                }
            });
            // The space object is decoded by Space.Mapper, which in turn needs the AccessSpace
            // fragment to be present.
            final PastVisitFragment.Space space = reader.readObject(PastVisitFragment.$responseFields[7], new ResponseReader.ObjectReader<PastVisitFragment.Space>() {
                @Override
                public PastVisitFragment.Space read(ResponseReader reader) {
                    return PastVisitFragment.Mapper.this.spaceFieldMapper.map(reader);
                }
            });
            final Integer totalCents = reader.readInt(PastVisitFragment.$responseFields[8]);
            final Integer vatPercent = reader.readInt(PastVisitFragment.$responseFields[9]);
            final Integer prepTimeInMinutes = reader.readInt(PastVisitFragment.$responseFields[10]);
            final Integer discountedMinutes = reader.readInt(PastVisitFragment.$responseFields[11]);
            final Integer basePriceCents = reader.readInt(PastVisitFragment.$responseFields[12]);
            // A null outcome stays null; otherwise the string goes through
            // PastVisitOutcome.safeValueOf. The constructor then rejects a null __typename.
            return new PastVisitFragment(__typename, checkedInAt, checkedOutAt, id, invoicedMinutes, (outcome != null) ? PastVisitOutcome.safeValueOf(outcome) : null, minuteWalletTransactions, space, totalCents, vatPercent, prepTimeInMinutes, discountedMinutes, basePriceCents);
        }
    }

    /**
     * Wraps a space object whose content comes entirely from the AccessSpace fragment. Only
     * __typename is read directly on this level.
     */
    public static class Space {
        /**
         * Index 1 is a fragment descriptor restricted to the Space type. Space.Mapper passes it to
         * readConditional to obtain the fragment holder.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"Space"}))
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required, and either null throws with its own message.
         */
        public Space(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename first, then lets the fragment holder write the AccessSpace fields into
         * the same writer. Those fields therefore appear beside __typename rather than under a
         * nested key.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], PastVisitFragment.Space.this.typename);
                    PastVisitFragment.Space.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof Space) {
                Space that = (Space) o;
                // Both fields are non-null by construction, so they are compared without null
                // checks.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same scheme as the outer hashCode but with two terms: ((1000003 ^ typename hash) *
            // 1000003) ^ fragments hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Includes the fragments holder's own cached string, which embeds the AccessSpace
                // string.
                this.$toString = "Space{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Builds a Space from the reader. It keeps one Fragments.Mapper only so that it can reach
         * the AccessSpace mapper held inside it.
         */
        public static final class Mapper implements ResponseFieldMapper<PastVisitFragment.Space> {
            public final PastVisitFragment.Space.Fragments.Mapper fragmentsFieldMapper = new PastVisitFragment.Space.Fragments.Mapper();

            @Override
            public PastVisitFragment.Space map(ResponseReader reader) {
                final String __typename = reader.readString(PastVisitFragment.Space.$responseFields[0]);
                // readConditional passes the reader to the callback together with a conditional
                // type name. The callback ignores that name, since the descriptor lists a single
                // type.
                final PastVisitFragment.Space.Fragments fragments = reader.readConditional(PastVisitFragment.Space.$responseFields[1], new ResponseReader.ConditionalTypeReader<PastVisitFragment.Space.Fragments>() {
                    @Override
                    public PastVisitFragment.Space.Fragments read(String conditionalType, ResponseReader reader) {
                        // Calls the AccessSpace mapper held in fragmentsFieldMapper directly
                        // instead of calling Fragments.Mapper.map. A null result is rejected here,
                        // with the same message the Fragments constructor uses.
                        AccessSpace accessSpace = PastVisitFragment.Space.Mapper.this.fragmentsFieldMapper.accessSpaceFieldMapper.map(reader);
                        Utils.checkNotNull(accessSpace, "accessSpace == null");
                        return new PastVisitFragment.Space.Fragments(accessSpace);
                    }
                });
                // If readConditional returned null, this constructor throws because fragments must
                // be non-null.
                return new PastVisitFragment.Space(__typename, fragments);
            }
        }

        /**
         * Holds the single fragment spread into Space. Its equality, hash and string are all
         * derived from that one AccessSpace value.
         */
        public static class Fragments {
            @NotNull
            public final AccessSpace accessSpace;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            public Fragments(@NotNull AccessSpace accessSpace) {
                this.accessSpace = Utils.checkNotNull(accessSpace, "accessSpace == null");
            }

            /**
             * Delegates to AccessSpace's own marshaller, which writes into the writer passed in by
             * Space's marshaller.
             */
            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        if (PastVisitFragment.Space.Fragments.this.accessSpace != null) {
                            PastVisitFragment.Space.Fragments.this.accessSpace.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    // Equality depends only on accessSpace, which the constructor guarantees is
                    // non-null.
                    return (this.accessSpace.equals(that.accessSpace));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // With a single term, the result is 1000003 ^ accessSpace.hashCode().
                    h ^= this.accessSpace.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{accessSpace=" + this.accessSpace + "}";
                }
                return this.$toString;
            }

            // Holds the nested fragment mapper; reading is done by Space.Mapper.
            public static final class Mapper implements FragmentResponseFieldMapper<PastVisitFragment.Space.Fragments> {
                public final AccessSpace.Mapper accessSpaceFieldMapper = new AccessSpace.Mapper();

                @Override
                public PastVisitFragment.Space.Fragments map(ResponseReader reader, String conditionalType) {
                    AccessSpace accessSpace = accessSpaceFieldMapper.map(reader);
                    return new PastVisitFragment.Space.Fragments(accessSpace);
                }
            }
        }
    }

    /**
     * Same shape as Space, but it wraps the MinuteWallet fragment type from this package. This
     * nested class takes the same simple name, so code inside PastVisitFragment must use the full
     * package name to reach that fragment type.
     */
    public static class MinuteWallet {
        /**
         * Index 1 is a fragment descriptor restricted to the MinuteWallet type, read through
         * readConditional in Mapper.map.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList(new String[]{"MinuteWallet"}))
        };

        @NotNull
        public final String typename;

        @NotNull
        public final Fragments fragments;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Both parts are required; either null throws with its own message.
         */
        public MinuteWallet(@NotNull String typename, @NotNull Fragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        /**
         * Writes __typename, then has the fragment write its fields into the same writer, so they
         * sit beside __typename.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], PastVisitFragment.MinuteWallet.this.typename);
                    PastVisitFragment.MinuteWallet.this.fragments.marshaller().marshal(writer);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof MinuteWallet) {
                MinuteWallet that = (MinuteWallet) o;
                // Both fields are non-null by construction and are compared directly.
                return (this.typename.equals(that.typename)) && (this.fragments.equals(that.fragments));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Two-term hash: ((1000003 ^ typename hash) * 1000003) ^ fragments hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                this.$toString = "MinuteWallet{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.$toString;
        }

        /**
         * Builds a nested MinuteWallet from the reader that the transaction mapper passes in for
         * its minuteWallet field.
         */
        public static final class Mapper implements ResponseFieldMapper<PastVisitFragment.MinuteWallet> {
            public final PastVisitFragment.MinuteWallet.Fragments.Mapper fragmentsFieldMapper = new PastVisitFragment.MinuteWallet.Fragments.Mapper();

            @Override
            public PastVisitFragment.MinuteWallet map(ResponseReader reader) {
                final String __typename = reader.readString(PastVisitFragment.MinuteWallet.$responseFields[0]);
                // The conditional type name passed to the callback is unused, since the descriptor
                // lists one type.
                final PastVisitFragment.MinuteWallet.Fragments fragments = reader.readConditional(PastVisitFragment.MinuteWallet.$responseFields[1], new ResponseReader.ConditionalTypeReader<PastVisitFragment.MinuteWallet.Fragments>() {
                    @Override
                    public PastVisitFragment.MinuteWallet.Fragments read(String conditionalType, ResponseReader reader) {
                        // The full package name is needed because, inside PastVisitFragment, the
                        // simple name MinuteWallet resolves to this nested class. The result is
                        // checked for null before it is wrapped.
                        de.welderex.app.query.fragment.MinuteWallet minuteWallet = PastVisitFragment.MinuteWallet.Mapper.this.fragmentsFieldMapper.minuteWalletFieldMapper.map(reader);
                        Utils.checkNotNull(minuteWallet, "minuteWallet == null");
                        return new PastVisitFragment.MinuteWallet.Fragments(minuteWallet);
                    }
                });
                // Throws if readConditional returned null, because fragments must be non-null.
                return new PastVisitFragment.MinuteWallet(__typename, fragments);
            }
        }

        /**
         * Holds the single package-level MinuteWallet fragment. Equality, hash and string derive
         * from it alone.
         */
        public static class Fragments {
            @NotNull
            public final de.welderex.app.query.fragment.MinuteWallet minuteWallet;

            public transient volatile String $toString;

            public transient volatile int $hashCode;

            public transient volatile boolean $hashCodeMemoized;

            /**
             * Rejects null, so the holder always carries a wallet fragment.
             */
            public Fragments(@NotNull de.welderex.app.query.fragment.MinuteWallet minuteWallet) {
                this.minuteWallet = Utils.checkNotNull(minuteWallet, "minuteWallet == null");
            }

            public ResponseFieldMarshaller marshaller() {
                return new ResponseFieldMarshaller() {
                    @Override
                    public void marshal(ResponseWriter writer) {
                        // Delegates to the fragment's own marshaller, which writes into the writer
                        // handed down from MinuteWallet's marshaller.
                        if (PastVisitFragment.MinuteWallet.Fragments.this.minuteWallet != null) {
                            PastVisitFragment.MinuteWallet.Fragments.this.minuteWallet.marshaller().marshal(writer);
                        }
                    }
                };
            }

            @Override
            public boolean equals(Object o) {
                if (o == this)
                    return true;
                if (o instanceof Fragments) {
                    Fragments that = (Fragments) o;
                    return (this.minuteWallet.equals(that.minuteWallet));
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    int h = 1;
                    h *= 1000003;
                    // Single term: 1000003 ^ minuteWallet.hashCode().
                    h ^= this.minuteWallet.hashCode();
                    this.$hashCode = h;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    this.$toString = "Fragments{minuteWallet=" + this.minuteWallet + "}";
                }
                return this.$toString;
            }

            // Holds the nested fragment mapper; reading is done by MinuteWallet.Mapper.
            public static final class Mapper implements FragmentResponseFieldMapper<PastVisitFragment.MinuteWallet.Fragments> {
                public final de.welderex.app.query.fragment.MinuteWallet.Mapper minuteWalletFieldMapper = new de.welderex.app.query.fragment.MinuteWallet.Mapper();

                @Override
                public PastVisitFragment.MinuteWallet.Fragments map(ResponseReader reader, String conditionalType) {
                    de.welderex.app.query.fragment.MinuteWallet minuteWallet = minuteWalletFieldMapper.map(reader);
                    return new PastVisitFragment.MinuteWallet.Fragments(minuteWallet);
                }
            }
        }
    }

    /**
     * One entry in the visit's transaction list, holding a deduction flag, an id, a minute count
     * and an optional wallet. Like the outer class, its reading and writing address five
     * descriptors by index.
     */
    public static class MinuteWalletTransaction {
        /**
         * Index 0 is __typename, 1 is deduction, 2 is the id custom scalar, 3 is minutes and 4 is
         * the nested minuteWallet object; marshaller() and Mapper.map both rely on these
         * positions.
         */
        public static final ResponseField[] $responseFields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forBoolean("deduction", "deduction", null, true, Collections.emptyList()),
                ResponseField.forCustomType("id", "id", null, true, CustomType.UUIDV4, Collections.emptyList()),
                ResponseField.forInt("minutes", "minutes", null, true, Collections.emptyList()),
                ResponseField.forObject("minuteWallet", "minuteWallet", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        /**
         * Kept exactly as received. Nothing in this class uses it to change the sign or meaning of
         * minutes.
         */
        @Nullable
        public final Boolean deduction;

        @Nullable
        public final String id;

        @Nullable
        public final Integer minutes;

        @Nullable
        public final MinuteWallet minuteWallet;

        public transient volatile String $toString;

        public transient volatile int $hashCode;

        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only __typename is enforced. The wallet is stored by reference and may be null.
         */
        public MinuteWalletTransaction(@NotNull String typename, @Nullable Boolean deduction, @Nullable String id, @Nullable Integer minutes, @Nullable MinuteWallet minuteWallet) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.deduction = deduction;
            this.id = id;
            this.minutes = minutes;
            this.minuteWallet = minuteWallet;
        }

        /**
         * Writes the five fields in descriptor order. The cast at index 2 holds because that entry
         * was built with forCustomType.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeString($responseFields[0], PastVisitFragment.MinuteWalletTransaction.this.typename);
                    writer.writeBoolean($responseFields[1], PastVisitFragment.MinuteWalletTransaction.this.deduction);
                    writer.writeCustom((ResponseField.CustomTypeField) $responseFields[2], PastVisitFragment.MinuteWalletTransaction.this.id);
                    writer.writeInt($responseFields[3], PastVisitFragment.MinuteWalletTransaction.this.minutes);
                    // A null wallet is written as a null object instead of calling into
                    // MinuteWallet.
                    writer.writeObject($responseFields[4], PastVisitFragment.MinuteWalletTransaction.this.minuteWallet != null ? PastVisitFragment.MinuteWalletTransaction.this.minuteWallet.marshaller() : null);
                }
            };
        }

        @Override
        public boolean equals(Object o) {
            if (o == this)
                return true;
            if (o instanceof MinuteWalletTransaction) {
                MinuteWalletTransaction that = (MinuteWalletTransaction) o;
                // Compares all five fields, treating two nulls as equal. The wallet is compared
                // through MinuteWallet.equals, which includes its fragment.
                return (this.typename.equals(that.typename)) && ((this.deduction == null) ? (that.deduction == null) : this.deduction.equals(that.deduction)) && ((this.id == null) ? (that.id == null) : this.id.equals(that.id)) && ((this.minutes == null) ? (that.minutes == null) : this.minutes.equals(that.minutes)) && ((this.minuteWallet == null) ? (that.minuteWallet == null) : this.minuteWallet.equals(that.minuteWallet));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Five terms in field order. A null and a false deduction give different terms,
            // because Boolean.FALSE has a non-zero hash.
            if (!this.$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.deduction == null) ? 0 : this.deduction.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.minutes == null) ? 0 : this.minutes.hashCode();
                h *= 1000003;
                h ^= (this.minuteWallet == null) ? 0 : this.minuteWallet.hashCode();
                this.$hashCode = h;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Embeds the wallet's cached string, so building it also triggers
                // MinuteWallet.toString when the wallet is present.
                this.$toString = "MinuteWalletTransaction{__typename=" + this.typename + ", deduction=" + this.deduction + ", id=" + this.id + ", minutes=" + this.minutes + ", minuteWallet=" + this.minuteWallet + "}";
            }
            return this.$toString;
        }

        /**
         * Holds one MinuteWallet.Mapper. PastVisitFragment.Mapper keeps a single instance of this
         * class, so the same wallet mapper serves every transaction in a list.
         */
        public static final class Mapper implements ResponseFieldMapper<PastVisitFragment.MinuteWalletTransaction> {
            public final PastVisitFragment.MinuteWallet.Mapper minuteWalletFieldMapper = new PastVisitFragment.MinuteWallet.Mapper();

            @Override
            public PastVisitFragment.MinuteWalletTransaction map(ResponseReader reader) {
                final String __typename = reader.readString(PastVisitFragment.MinuteWalletTransaction.$responseFields[0]);
                final Boolean deduction = reader.readBoolean(PastVisitFragment.MinuteWalletTransaction.$responseFields[1]);
                final String id = (String) reader.readCustomType((ResponseField.CustomTypeField) PastVisitFragment.MinuteWalletTransaction.$responseFields[2]);
                final Integer minutes = reader.readInt(PastVisitFragment.MinuteWalletTransaction.$responseFields[3]);
                // The nested wallet object is decoded by MinuteWallet.Mapper. What readObject
                // returns for an absent wallet is stored unchanged.
                final PastVisitFragment.MinuteWallet minuteWallet = reader.readObject(PastVisitFragment.MinuteWalletTransaction.$responseFields[4], new ResponseReader.ObjectReader<PastVisitFragment.MinuteWallet>() {
                    @Override
                    public PastVisitFragment.MinuteWallet read(ResponseReader reader) {
                        return PastVisitFragment.MinuteWalletTransaction.Mapper.this.minuteWalletFieldMapper.map(reader);
                    }
                });
                // Throws only when __typename is null; the other four values may each be null.
                return new PastVisitFragment.MinuteWalletTransaction(__typename, deduction, id, minutes, minuteWallet);
            }
        }
    }
}
