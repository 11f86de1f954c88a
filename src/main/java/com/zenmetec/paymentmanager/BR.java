/*
 * Id constants with one entry, _all equal to 0, the id that DataBinderMapperImpl maps back to the
 * name "_all".
 */
package com.zenmetec.paymentmanager;

public class BR {
  public static final int _all = 0;
}
