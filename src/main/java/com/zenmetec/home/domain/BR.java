package com.zenmetec.home.domain;

/**
 * Data binding variable ids of this module.
 */
public class BR {
  /**
   * Id 0 stands for every bindable variable; this module declares no others.
   */
  public static final int _all = 0;
}
