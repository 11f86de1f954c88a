/*
 * Holds one block of bytes and a flag saying whether the block is compressed; plain instances are
 * raw, and the subclass sets the flag.
 */
package com.zenvavia.deflate;

import androidx.annotation.NonNull;

public class DeflateData {
    boolean deflated = false;
    byte[] buffer;

    public DeflateData(@NonNull byte[] data) {
        this.buffer = data;
    }

    public DeflateData(@NonNull byte[] data, int offset, int count) {
        int copycount = count;
        // Clamps count to the array end, e.g. length 10, offset 6 and count 8 copies 4 bytes.
        if (data.length < (offset + count)) {
            copycount = data.length - offset;
        }
        buffer = new byte[copycount];
        System.arraycopy(data, offset, buffer, 0, copycount);
    }

    public byte[] getData() {
        return buffer;
    }

    public boolean isbDeplated() {
        return deflated;
    }
}
