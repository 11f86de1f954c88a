/*
 * Data binding property ids for this module; only _all, id 0, exists.
 */
package com.zenmetec.promotion.domain;

public class BR {
  public static final int _all = 0;
}
