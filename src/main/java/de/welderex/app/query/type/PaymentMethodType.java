/*
 * Maps raw payment method strings to constants. safeValueOf compares each constant's raw string
 * and returns $UNKNOWN for any other input, null included, instead of throwing; for example,
 * "paypal" gives PAYPAL.
 */
package de.welderex.app.query.type;

/**
 * Payment method types.
 */
public enum PaymentMethodType {
  CREDITCARD("creditcard"),
  PAYPAL("paypal"),
  /**
   * Auto generated constant for unknown enum values
   */
  $UNKNOWN("$UNKNOWN");

  private final String rawValue;

  PaymentMethodType(String rawValue) {
    this.rawValue = rawValue;
  }

  public String rawValue() {
    return rawValue;
  }

  public static PaymentMethodType safeValueOf(String rawValue) {
    for (PaymentMethodType enumValue : values()) {
      if (enumValue.rawValue.equals(rawValue)) {
        return enumValue;
      }
    }
    return $UNKNOWN;
  }
}
