/*
 * Wraps a copied block of compressed bytes and sets the inherited flag marking it compressed.
 */
package com.zenvavia.deflate;

public class Lz77Data extends DeflateData {

    public Lz77Data(byte[] data, int offset, int count) {
        super(data, offset, count);
        deflated = true;
    }

    public Lz77Data(byte[] data) {
        this(data, 0, data.length);
    }
}
