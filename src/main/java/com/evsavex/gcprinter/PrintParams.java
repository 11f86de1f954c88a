/*
 * Holds a payload with copy, page, line, count and index values for an owner.
 */
package com.evsavex.gcprinter;

class PrintParams {

    final GCAndroidPrint owner;

    PrintParams(GCAndroidPrint owner) {
        this.owner = owner;
    }

    Object payload;

    int copies;
    int page;
    int line;
    int count;
    int index;

}
