/*
 * Holds a pair of timeslot indices and sends them as a GraphQL input object. The constructor or
 * Builder sets both ints, and marshaller writes them as fromSlot and toSlot. equals and hashCode
 * use the same two fields, and the hash is computed once and then cached.
 */
package de.welderex.app.query.type;

import com.apollographql.apollo.api.InputFieldMarshaller;
import com.apollographql.apollo.api.InputFieldWriter;
import com.apollographql.apollo.api.InputType;

import java.io.IOException;

/**
 * Range of timeslot indices.
 */
public final class TimeslotRangeInput implements InputType {
  public final int fromSlot;

  public final int toSlot;

  public transient volatile int hashCodeCache;

  public transient volatile boolean hashCodeComputed;

  public TimeslotRangeInput(int fromSlot, int toSlot) {
    this.fromSlot = fromSlot;
    this.toSlot = toSlot;
  }

  @Override
  public InputFieldMarshaller marshaller() {
    return new InputFieldMarshaller() {
      @Override
      public void marshal(InputFieldWriter writer) throws IOException {
        writer.writeInt("fromSlot", fromSlot);
        writer.writeInt("toSlot", toSlot);
      }
    };
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TimeslotRangeInput) {
      TimeslotRangeInput that = (TimeslotRangeInput) o;
      return this.fromSlot == that.fromSlot
       && this.toSlot == that.toSlot;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For example, with fromSlot 2 and toSlot 5: h becomes 1000003, XOR 2 gives 1000001,
    // multiplying by 1000003 overflows int, and XOR 5 gives the final value, which is then stored.
    if (!hashCodeComputed) {
      int h = 1;
      h *= 1000003;
      h ^= fromSlot;
      h *= 1000003;
      h ^= toSlot;
      hashCodeCache = h;
      hashCodeComputed = true;
    }
    return hashCodeCache;
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * Both fields default to 0, so build() with no setters called yields the range 0 to 0.
     */
    public int fromSlot;

    public int toSlot;

    public Builder fromSlot(int fromSlot) {
      this.fromSlot = fromSlot;
      return this;
    }

    public Builder toSlot(int toSlot) {
      this.toSlot = toSlot;
      return this;
    }

    public TimeslotRangeInput build() {
      return new TimeslotRangeInput(fromSlot, toSlot);
    }
  }
}
