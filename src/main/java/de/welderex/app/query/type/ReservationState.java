/*
 * Maps raw reservation state strings to constants. safeValueOf returns the constant whose raw
 * string equals the input and $UNKNOWN otherwise, null included; for example, "confirmed" gives
 * CONFIRMED and "pending" gives $UNKNOWN.
 */
package de.welderex.app.query.type;

/**
 * List of reservation states.
 */
public enum ReservationState {
  CANCELLED("cancelled"),
  CONFIRMED("confirmed"),
  UNCONFIRMED("unconfirmed"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  ReservationState(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static ReservationState safeValueOf(String rawValue) {
    for (ReservationState enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
