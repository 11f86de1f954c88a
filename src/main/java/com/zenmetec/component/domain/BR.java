/*
 * Holds binding ids; _all is 0, the only id defined here.
 */
package com.zenmetec.component.domain;

public class BR {
  public static final int _all = 0;
}
