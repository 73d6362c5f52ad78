/*
 * Maps raw timeslot reservation strings to constants. safeValueOf returns the matching constant
 * and $UNKNOWN for any unmatched input, including null; for example, "own" gives OWN and "booked"
 * gives $UNKNOWN.
 */
package de.welderex.app.query.type;

/**
 * List of timeslot reservation types.
 */
public enum TimeslotReservationType {
  BUSY("busy"),
  FREE("free"),
  OWN("own"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  TimeslotReservationType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static TimeslotReservationType safeValueOf(String rawValue) {
    for (TimeslotReservationType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
