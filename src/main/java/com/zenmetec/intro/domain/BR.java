/*
 * Holds the binding-resource ids for this package, and the only one defined is the catch-all id 0.
 */
package com.zenmetec.intro.domain;

public class BR {
  public static final int _all = 0;
}
