/*
 * Data-binding id constants for this package; only _all, with value 0.
 */
package com.zenmetec.home.data;

public class BR {
  public static final int _all = 0;
}
