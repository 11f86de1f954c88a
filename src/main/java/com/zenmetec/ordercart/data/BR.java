/*
 * Declares the one binding-resource id constant, zero, named _all.
 */
package com.zenmetec.ordercart.data;

public class BR {
  public static final int _all = 0;
}
