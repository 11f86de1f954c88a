/*
 * Rebuilds a block's bytes from a leading run followed by literal and back-reference tokens, and
 * reports failure as null.
 */
package com.zenvavia.deflate;

import java.util.Arrays;

public class Sam4sInflate {

    /**
     * Returns null unless decoding yields exactly data_length bytes. The deflated flag is not
     * checked, so the caller chooses which blocks to pass.
     */
    public static byte[] Decompress(DeflateData compress_data, int data_length ){
        byte[] compressData = compress_data.getData();
        byte[] decompressData = new byte[data_length];
        if ( data_length != lz77_decoding(compressData, decompressData, data_length)){
            decompressData = null;
        }

        return decompressData;
    }

    private static int lz77_decoding(byte [] Input, byte [] Output, int outputsize)
    {
        int match_pos;
        int match_len;
        int literal_count;
        int j;

        int output;
        int v;
        int idx;
        int el;

        el = Input.length;
        output = Input[0] & 0xFF;
        if (output > 128) {
            idx = 2;
            output = (output & 0x007F) + (Input[1] & 0xFF) * 128;
        } else {
            idx = 1;
        }

        Arrays.fill(Output, 0, output, Input[idx]);
        idx++;
        while ( output < outputsize )
        {
            v = idx + 1;
            match_len = (Input[idx] & 0xFF);
            if ( match_len > 128){
                match_len = (match_len & 0x007F) + (Input[v] & 0xFF) * 128;
                v++;
            }
            // the byte following the length is skipped
            v++;

            // Token 1 copies one byte, token 0 reads a count and copies that many literals, and
            // any other value is a match length whose distance follows.
            if (match_len == 1) {
                idx = v + 1;
                Output[output] = Input[v];
                output++;
            }
            else if (match_len == 0) {
                idx = v + 1;
                literal_count = (Input[v] & 0xFF);
                for (j = 0; j < literal_count; j++) {
                    Output[output] = Input[idx];
                    output++;
                    idx++;
                }
            }
            else {
                idx = v + 1;
                match_pos = (Input[v] & 0xFF);
                if (match_pos > 128) {
                    match_pos = (Input[idx] & 0xFF) * 128 + (match_pos & 0x007F);
                    idx++;
                }
                // A distance reaching before the start of the output fails the block with -1.
                if (output < match_pos)
                    return -1;

                // Copying byte by byte lets a match overlap itself, so distance 1 and length 4
                // after 'A' yields four more 'A's.
                for (j = 0; j < match_len; j++) {
                    Output[output] = Output[output - match_pos];
                    output++;
                }
            }
            // Decoding also stops when the input is used up, so a short result returns a count
            // below outputsize.
            if (idx >= el)
                break;

        }
        return output;
    }
}
