/*
 * Declares a single id, _all, equal to zero, used by data binding lookups.
 */
package com.zenmetec.kiosk.migration;

public class BR {
  public static final int _all = 0;
}
