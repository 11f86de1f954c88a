/*
 * Constants for binding ids; the only one, _all, equals 0.
 */
package com.zenmetec.promotion.data;

public class BR {
  public static final int _all = 0;
}
