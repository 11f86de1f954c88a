/*
 * Binding-variable id table for this package; only _all, numbered 0.
 */
package com.zenmetec.search.presentation;

public class BR {
  public static final int _all = 0;
}
