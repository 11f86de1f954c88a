package com.zenmetec.search.data;

/**
 * A generated class to hold constants.
 */
public class BR {
    /**
     * Id 0 is the shared "_all" entry that signals every bindable property changed.
     */
    public static final int _all = 0;

    public BR() {
    }
}
