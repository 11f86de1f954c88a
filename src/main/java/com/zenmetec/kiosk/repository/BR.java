/*
 * Holds binding id constants; only _all, with id 0, is defined.
 */
package com.zenmetec.kiosk.repository;

public class BR {
  public static final int _all = 0;
}
