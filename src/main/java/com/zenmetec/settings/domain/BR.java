/*
 * Holds this module's data-binding ids; only _all, value 0, exists.
 */
package com.zenmetec.settings.domain;

public class BR {
  public static final int _all = 0;
}
