/*
 * Declares one int constant, _all, with value 0, which the module's mapper turns back into the
 * string "_all".
 */
package com.zenmetec.intro.presentation;

public class BR {
  public static final int _all = 0;
}
