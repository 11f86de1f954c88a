/*
 * Packs bits most significant first into a byte array, with length counting the bits written so
 * far.
 */
package com.zenvavia.deflate;

public class HuffmanData  {
    private int [] huffman_tree;
    private byte[] mData;
    private int mhuffman_node;
    private int length;

    private void push_bit(int bit){
        int len = length;
        int offset = len >> 3;
        // Bit 10 lands in byte 1 under mask 0x20; it is set, then cleared again by XOR when bit is
        // 0.
        int mask = 0x80 >> (len & 7);
        mData[offset] |= mask;
        if ( 0 == bit )
            mData[offset] ^= mask;
        len++;
        length = len;
    }

    public byte[] getData(){
        if ( 0 == length )
            return null;
        return mData;
    }

    public int getHuffmanNode(){
        return mhuffman_node;
    }
}
