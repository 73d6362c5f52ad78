package de.welderex.app.query.type;

/**
 * Outcome of a past visit.
 */
public enum PastVisitOutcome {
  CANCELLED("cancelled"),
  CHECKED_OUT("checked_out"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PastVisitOutcome(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  /**
   * The match is exact and case-sensitive. A null or unrecognized raw value yields $UNKNOWN
   * instead of throwing.
   */
  public static PastVisitOutcome safeValueOf(String rawValue) {
    for (PastVisitOutcome enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
