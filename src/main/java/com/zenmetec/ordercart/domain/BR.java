/*
 * Holds the single binding-resource id constant, zero, named _all.
 */
package com.zenmetec.ordercart.domain;

public class BR {
  public static final int _all = 0;
}
