package com.zenmetec.home.presentation;

/**
 * A utility class that is used to address generated resources, e.g., the {@code _all} entry.
 */
public class BR {
  /**
   * Id 0 is the catch-all binding id; it matches the "_all" entry registered in the mapper's BR
   * lookup.
   */
  public static final int _all = 0;
}
