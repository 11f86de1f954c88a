package com.zenmetec.search.domain;

/**
 * A generated class to hold constants.
 */
public class BR {
    /**
     * Id 0 is the "_all" entry meaning every bindable property changed.
     */
    public static final int _all = 0;

    public BR() {
    }
}
