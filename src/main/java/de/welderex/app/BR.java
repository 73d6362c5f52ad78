/*
 * Ids of the binding variables used by generated bindings; _all, which is zero, signals that every
 * property changed.
 */
package de.welderex.app;

public class BR {
  public static final int _all = 0;

  public static final int hidden = 3;

  public static final int listener = 1;

  public static final int state = 4;

  public static final int viewModel = 5;

  public static final int visit = 6;
}
