/*
 * Hands out a StringBuilder already seeded with a prefix, for callers to extend and finish.
 */
package app.helpers.text.builder;

/**
 * Shared start of the generated toString() texts: a new builder already holding the prefix.
 */
public final class StringBuilders {

  private StringBuilders() {
  }

  /**
   * The builder is returned unfinished so callers can keep appending.
   */
  public static StringBuilder newBuilder(String prefix) {
    return new StringBuilder().append(prefix);
  }
}
