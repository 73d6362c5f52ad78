/*
 * Immutable model of a GraphQL fragment on the "Reservable" type. It holds a nested Space object
 * and a nested ReservableCategory object, and it is read from and written back to Apollo
 * responses. Each Mapper reads its fields in the order of its class's FIELDS array and passes
 * nested objects to the nested class's own Mapper. Each marshaller writes the same fields in the
 * same order. Space carries only __typename itself; its data comes from the AccessSpace fragment,
 * which is read through readConditional. Every class caches hashCode and toString lazily, which
 * depends on all data fields being final and assigned only in the constructor.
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

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class AccessReservable implements GraphqlFragment {
    /**
     * Mapper and marshaller refer to these entries by index, so reordering this array changes
     * which field each index reads or writes. Only __typename is declared non-optional (the false
     * flag); the other four may be null in a response.
     */
    public static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
            ResponseField.forString("name", "name", null, true, Collections.emptyList()),
            ResponseField.forInt("vatPercent", "vatPercent", null, true, Collections.emptyList()),
            ResponseField.forObject("space", "space", null, true, Collections.emptyList()),
            ResponseField.forObject("reservableCategory", "reservableCategory", null, true, Collections.emptyList())
    };

    /**
     * Concrete GraphQL type names this fragment can match; here there is just one, "Reservable".
     */
    public static final List<String> POSSIBLE_TYPES =  Collections.unmodifiableList(Arrays.asList("Reservable"));

    @NotNull
    public final String typename;

    @Nullable
    public final String name;

    @Nullable
    public final Integer vatPercent;

    @Nullable
    public final Space space;

    @Nullable
    public final ReservableCategory reservableCategory;

    /**
     * Lazy caches for toString and hashCode. Transient keeps them out of Java serialization, and
     * volatile makes a cached value written by one thread visible to others. A race only makes two
     * threads compute the same value.
     */
    public transient volatile String toStringCache;
    public transient volatile int hashCodeValue;
    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is null-checked; Utils.checkNotNull fails with the given message, and the
     * other four fields accept null.
     */
    public AccessReservable(@NotNull String typename, @Nullable String name, @Nullable Integer vatPercent, @Nullable Space space, @Nullable ReservableCategory reservableCategory) {
        Utils.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.name = name;
        this.vatPercent = vatPercent;
        this.space = space;
        this.reservableCategory = reservableCategory;
    }

    public @Nullable String name() {
        return this.name;
    }

    public @Nullable Space space() {
        return this.space;
    }

    public @Nullable ReservableCategory reservableCategory() {
        return this.reservableCategory;
    }

    /**
     * A new marshaller is created on each call and reads this instance's final fields when marshal
     * runs. The writing order matches FIELDS indices 0 to 4.
     */
    public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
            public void marshal(ResponseWriter writer) {
                writer.writeString(AccessReservable.FIELDS[0], AccessReservable.this.typename);
                writer.writeString(AccessReservable.FIELDS[1], AccessReservable.this.name);
                writer.writeInt(AccessReservable.FIELDS[2], AccessReservable.this.vatPercent);
                // writeObject takes a marshaller rather than the object, so an absent nested
                // object is written as a null marshaller instead of being dereferenced.
                writer.writeObject(AccessReservable.FIELDS[3], AccessReservable.this.space != null? AccessReservable.this.space.marshaller() : null);
                writer.writeObject(AccessReservable.FIELDS[4], AccessReservable.this.reservableCategory != null? AccessReservable.this.reservableCategory.marshaller() : null);
            }
        };
    }

    public boolean equals(Object o) {
        if(o == this) {
            return true;
        } else if(!(o instanceof AccessReservable)) {
            return false;
        } else {
            AccessReservable that = (AccessReservable)o;
            // Compares field by field with null-aware checks, so two instances built from equal
            // values are equal. Nested objects are compared through their own equals methods,
            // which in turn compare typename and data.
            return this.typename.equals(that.typename) && (this.name == null? that.name == null : this.name.equals(that.name)) && (this.vatPercent == null? that.vatPercent == null : this.vatPercent.equals(that.vatPercent)) && (this.space == null? that.space == null : this.space.equals(that.space)) && (this.reservableCategory == null? that.reservableCategory == null : this.reservableCategory.equals(that.reservableCategory));
        }
    }

    /**
     * Starts at 1, and for each field in FIELDS order multiplies by 1000003 and XORs in the
     * field's hash; a null field contributes 0. The result agrees with equals because it uses
     * exactly the same five fields.
     */
    public int hashCode() {
        if(!this.hashCodeComputed) {
            int hash = 1;
            hash *= 1000003;
            hash ^= this.typename.hashCode();
            hash *= 1000003;
            hash ^= (this.name == null? 0 : this.name.hashCode());
            hash *= 1000003;
            hash ^= (this.vatPercent == null? 0 : this.vatPercent.hashCode());
            hash *= 1000003;
            hash ^= (this.space == null? 0 : this.space.hashCode());
            hash *= 1000003;
            hash ^= (this.reservableCategory == null? 0 : this.reservableCategory.hashCode());
            // The value is stored before the flag. A thread that reads hashCodeComputed as true
            // through the volatile field therefore also sees the finished hashCodeValue.
            this.hashCodeValue = hash;
            this.hashCodeComputed = true;
        }

        return this.hashCodeValue;
    }

    public String toString() {
        // A null cache means not yet built; concurrent callers may each build an identical string,
        // and the last one stored wins.
        if(this.toStringCache == null) {
            StringBuilder builder = new StringBuilder("AccessReservable{");
            builder.append("__typename=").append(this.typename).append(", ");
            builder.append("name=").append(this.name).append(", ");
            builder.append("vatPercent=").append(this.vatPercent).append(", ");
            builder.append("space=").append(this.space).append(", ");
            builder.append("reservableCategory=").append(this.reservableCategory).append("}");
            this.toStringCache = builder.toString();
        }

        return this.toStringCache;
    }

    /**
     * The nested mappers are created once per Mapper and reused by every map call.
     */
    public static final class Mapper implements ResponseFieldMapper<AccessReservable> {
        public final AccessReservable.Space.Mapper spaceFieldMapper = new AccessReservable.Space.Mapper();
        public final AccessReservable.ReservableCategory.Mapper reservableCategoryFieldMapper = new AccessReservable.ReservableCategory.Mapper();

        public Mapper() {
        }

        /**
         * Reads happen in FIELDS order; a null __typename makes the constructor at the end fail.
         */
        public AccessReservable map(ResponseReader reader) {
            final String typename = reader.readString(AccessReservable.FIELDS[0]);
            final String name = reader.readString(AccessReservable.FIELDS[1]);
            final Integer vatPercent = reader.readInt(AccessReservable.FIELDS[2]);
            // The reader for the space object is handed to Space.Mapper, which reads __typename
            // and then the AccessSpace fragment from it.
            final AccessReservable.Space space = reader.readObject(AccessReservable.FIELDS[3], new ResponseReader.ObjectReader<Space>() {
                public AccessReservable.Space read(ResponseReader reader) {
                    return Mapper.this.spaceFieldMapper.map(reader);
                }
            });
            // Same pattern as space: the nested reader goes to ReservableCategory.Mapper, which
            // reads typename, capacity and price.
            final AccessReservable.ReservableCategory reservableCategory = reader.readObject(AccessReservable.FIELDS[4], new ResponseReader.ObjectReader<ReservableCategory>() {
                public AccessReservable.ReservableCategory read(ResponseReader reader) {
                    return Mapper.this.reservableCategoryFieldMapper.map(reader);
                }
            });
            return new AccessReservable(typename, name, vatPercent, space, reservableCategory);
        }
    }

    /**
     * Wrapper for the reservable's space: only __typename is stored directly, and everything else
     * is in fragments.
     */
    public static class Space {
        /**
         * Entry 1 is a fragment field keyed on __typename with type condition "Space". It tells
         * the reader to read the AccessSpace fragment from the same object level instead of from a
         * sub-object.
         */
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forFragment("__typename", "__typename", Arrays.asList("Space"))
        };

        @NotNull
        public final String typename;

        @NotNull
        public final AccessReservable.Space.Fragments fragments;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Both arguments are required; a Space without fragments cannot be built.
         */
        public Space(@NotNull String typename, @NotNull AccessReservable.Space.Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        public @NotNull AccessReservable.Space.Fragments fragments() {
            return this.fragments;
        }

        /**
         * The typename is written first, then AccessSpace's own marshaller writes its fields into
         * the same writer. That keeps the fragment's fields at the same level as __typename,
         * mirroring how they were read.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AccessReservable.Space.FIELDS[0], AccessReservable.Space.this.typename);
                    final AccessSpace accessSpace = AccessReservable.Space.this.fragments.accessSpace;
                    if (accessSpace != null) {
                        accessSpace.marshaller().marshal(writer);
                    }
                }
            };
        }

        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof AccessReservable.Space)) {
                return false;
            } else {
                AccessReservable.Space that = (AccessReservable.Space)o;
                // Equality rests on typename and on Fragments.equals, which compares the
                // AccessSpace values.
                return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
            }
        }

        /**
         * Same scheme as the outer class with two fields: ((1*1000003) ^ typenameHash) * 1000003 ^
         * fragmentsHash.
         */
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= this.fragments.hashCode();
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        public String toString() {
            if(this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("Space{");
                builder.append("__typename=").append(this.typename).append(", ");
                builder.append("fragments=").append(this.fragments).append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<AccessReservable.Space> {
            public final AccessReservable.Space.Fragments.Mapper fragmentsFieldMapper = new AccessReservable.Space.Fragments.Mapper();

            public Mapper() {
            }

            public AccessReservable.Space map(ResponseReader reader) {
                final String typename = reader.readString(AccessReservable.Space.FIELDS[0]);
                // readConditional handles the fragment field in FIELDS[1]. The callback receives
                // the matched type name but ignores it, since only one fragment is possible here.
                final AccessReservable.Space.Fragments fragments = reader.readConditional(AccessReservable.Space.FIELDS[1], new ResponseReader.ConditionalTypeReader<Fragments>() {
                    public AccessReservable.Space.Fragments read(String conditionalType, ResponseReader reader) {
                        // The AccessSpace mapper is reached through fragmentsFieldMapper and
                        // called directly, reading from the same reader the Space fields came
                        // from.
                        AccessSpace accessSpace = Mapper.this.fragmentsFieldMapper.accessSpaceFieldMapper.map(reader);
                        // Fails with this message if the fragment mapper returns null, before
                        // Fragments' constructor runs its own check.
                        Utils.checkNotNull(accessSpace, "accessSpace == null");

                        return new AccessReservable.Space.Fragments(accessSpace);
                    }
                });
                return new AccessReservable.Space(typename, fragments);
            }
        }

        /**
         * Holds the fragments spread into Space; currently just the required AccessSpace.
         */
        public static class Fragments {
            @NotNull
            public final AccessSpace accessSpace;
            public transient volatile String toStringCache;
            public transient volatile int hashCodeValue;
            public transient volatile boolean hashCodeComputed;

            public Fragments(@NotNull AccessSpace accessSpace) {
                Utils.checkNotNull(accessSpace, "accessSpace == null");
                this.accessSpace = accessSpace;
            }

            public @NotNull AccessSpace accessSpace() {
                return this.accessSpace;
            }

            public boolean equals(Object o) {
                if(o == this) {
                    return true;
                } else if(!(o instanceof AccessReservable.Space.Fragments)) {
                    return false;
                } else {
                    AccessReservable.Space.Fragments that = (AccessReservable.Space.Fragments)o;
                    return this.accessSpace.equals(that.accessSpace);
                }
            }

            /**
             * Worked value: with accessSpace.hashCode() equal to h, the result is 1000003 ^ h,
             * computed once and then served from hashCodeValue.
             */
            public int hashCode() {
                if(!this.hashCodeComputed) {
                    int hash = 1;
                    hash *= 1000003;
                    hash ^= this.accessSpace.hashCode();
                    this.hashCodeValue = hash;
                    this.hashCodeComputed = true;
                }

                return this.hashCodeValue;
            }

            public String toString() {
                if(this.toStringCache == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("accessSpace=").append(this.accessSpace);
                    builder.append("}");
                    this.toStringCache = builder.toString();
                }

                return this.toStringCache;
            }

            /**
             * Fragment-style mapper taking the matched type name as well; that name is unused
             * because AccessSpace is the only fragment. A null from the AccessSpace mapper is
             * caught by the Fragments constructor.
             */
            public static final class Mapper implements FragmentResponseFieldMapper<Fragments> {
                public final AccessSpace.Mapper accessSpaceFieldMapper = new AccessSpace.Mapper();

                public Mapper() {
                }

                @Override
                public Fragments map(ResponseReader reader, String conditionalType) {
                    AccessSpace accessSpace = accessSpaceFieldMapper.map(reader);
                    return new Fragments(accessSpace);
                }
            }
        }
    }

    /**
     * Category data of the reservable, with nullable capacity and a nullable price stored as whole
     * cents.
     */
    public static class ReservableCategory {
        public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forInt("capacity", "capacity", null, true, Collections.emptyList()),
                ResponseField.forInt("pricePerSlotInCents", "pricePerSlotInCents", null, true, Collections.emptyList())
        };

        @NotNull
        public final String typename;

        @Nullable
        public final Integer capacity;

        @Nullable
        public final Integer pricePerSlotInCents;

        public transient volatile String toStringCache;
        public transient volatile int hashCodeValue;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only typename is required; capacity and pricePerSlotInCents may each be null.
         */
        public ReservableCategory(@NotNull String typename, @Nullable Integer capacity, @Nullable Integer pricePerSlotInCents) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.capacity = capacity;
            this.pricePerSlotInCents = pricePerSlotInCents;
        }

        public @Nullable Integer capacity() {
            return this.capacity;
        }

        public @Nullable Integer pricePerSlotInCents() {
            return this.pricePerSlotInCents;
        }

        /**
         * Writes the three fields in FIELDS order 0 to 2, passing nulls straight to writeInt.
         */
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                public void marshal(ResponseWriter writer) {
                    writer.writeString(AccessReservable.ReservableCategory.FIELDS[0], AccessReservable.ReservableCategory.this.typename);
                    writer.writeInt(AccessReservable.ReservableCategory.FIELDS[1], AccessReservable.ReservableCategory.this.capacity);
                    writer.writeInt(AccessReservable.ReservableCategory.FIELDS[2], AccessReservable.ReservableCategory.this.pricePerSlotInCents);
                }
            };
        }

        /**
         * The simple name ReservableCategory resolves to this nested class, so the instanceof
         * check matches only AccessReservable.ReservableCategory.
         */
        public boolean equals(Object o) {
            if(o == this) {
                return true;
            } else if(!(o instanceof ReservableCategory)) {
                return false;
            } else {
                ReservableCategory that = (ReservableCategory)o;
                // Null-aware comparison of capacity and price alongside typename, matching the
                // fields used in hashCode.
                return this.typename.equals(that.typename) && (this.capacity == null? that.capacity == null : this.capacity.equals(that.capacity)) && (this.pricePerSlotInCents == null? that.pricePerSlotInCents == null : this.pricePerSlotInCents.equals(that.pricePerSlotInCents));
            }
        }

        /**
         * Three-field version of the same multiply-then-XOR scheme; a null capacity or price adds
         * 0 after its multiply step.
         */
        public int hashCode() {
            if(!this.hashCodeComputed) {
                int hash = 1;
                hash *= 1000003;
                hash ^= this.typename.hashCode();
                hash *= 1000003;
                hash ^= (this.capacity == null? 0 : this.capacity.hashCode());
                hash *= 1000003;
                hash ^= (this.pricePerSlotInCents == null? 0 : this.pricePerSlotInCents.hashCode());
                this.hashCodeValue = hash;
                this.hashCodeComputed = true;
            }

            return this.hashCodeValue;
        }

        public String toString() {
            if(this.toStringCache == null) {
                StringBuilder builder = new StringBuilder("ReservableCategory{");
                builder.append("__typename=").append(this.typename).append(", ");
                builder.append("capacity=").append(this.capacity).append(", ");
                builder.append("pricePerSlotInCents=").append(this.pricePerSlotInCents).append("}");
                this.toStringCache = builder.toString();
            }

            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<AccessReservable.ReservableCategory> {
            public Mapper() {
            }

            /**
             * Java evaluates the arguments left to right, so the three reads still follow FIELDS
             * order 0, 1, 2. A missing __typename makes the constructor fail.
             */
            public AccessReservable.ReservableCategory map(ResponseReader reader) {
                return new AccessReservable.ReservableCategory(reader.readString(AccessReservable.ReservableCategory.FIELDS[0]), reader.readInt(AccessReservable.ReservableCategory.FIELDS[1]), reader.readInt(AccessReservable.ReservableCategory.FIELDS[2]));
            }
        }
    }
}
