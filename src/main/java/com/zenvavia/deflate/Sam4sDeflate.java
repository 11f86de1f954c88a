/*
 * Compresses a byte array block by block with an LZ77-style coder and keeps one result per block
 * in mDeflateData. deflaten cuts SourceData into MaxSize blocks and encodes each into rleBuffer.
 * It repacks that into packedBuffer and copies the packed bytes out as an Lz77Data, or keeps the
 * raw block as a plain DeflateData when packing would be larger. Set the data and width first,
 * then call deflaten, then read getDeflateData, which each deflaten call rebuilds.
 */
package com.zenvavia.deflate;

import java.util.ArrayList;
import java.util.Arrays;

public class Sam4sDeflate {
    private byte[] SourceData = null;
    /**
     * Scratch buffers reused by every Lz77_Coding call; each result is copied out of packedBuffer
     * before the next block overwrites it.
     */
    byte[] rleBuffer = new byte[192*72*2]; // 27648
    byte[] packedBuffer = new byte[14336];
    private int MaxSize = 192*72;
    private int MaxHeight = 192;
    private int mWIdth = 72;

    private ArrayList<DeflateData> mDeflateData = new ArrayList();

    public Sam4sDeflate(){
    }

    public Sam4sDeflate(byte[] src_data){

        SourceData = src_data;
    }

    /**
     * Copies only the part of the range inside the array; if nothing remains, SourceData stays
     * null and deflaten does nothing.
     */
    public Sam4sDeflate(byte[] src_data, int offset, int count){
        int copycount = count;

        if ( src_data.length < (offset + count)){
            copycount = src_data.length - offset;
        }

        if ( 0 < copycount ){
            SourceData = new byte[copycount];
            System.arraycopy(src_data, offset, SourceData, 0, copycount);
        }
    }

    public Lz77Data Lz77_Coding(byte[] data){
        return Lz77_Coding(data, 0, data.length);
    }

    public Lz77Data Lz77_Coding(byte[] data, int offset, int count){
        int i, j, temp, temp2;
        int match_len, match_pos;
        int MaxPos, MaxLen;
        int data_index = count;
        int nextLine;
        int rleBuffer_index = 0;
        byte[] sourceData = new byte[count + 8];
        byte compareData, dataBuffer;

        Arrays.fill(sourceData, (byte)0);
        System.arraycopy(data, offset, sourceData, 0, count);
        // Each block opens with the run of bytes equal to its first byte, written as the run
        // length and then the byte value.
        compareData = sourceData[0];
        nextLine = 1;
        while ( nextLine < data_index && compareData == sourceData[nextLine]) nextLine++;

        // Lengths are written in 7-bit groups, low bits first, with the top bit marking that
        // another byte follows; e.g. a run of 300 gives 0xAC, 0x02.
        if ( 128 <= nextLine ) {
            rleBuffer[rleBuffer_index++] = (byte)((nextLine & 0x07F)| 0x80);
            rleBuffer[rleBuffer_index++] = (byte)((nextLine >> 7) & 0x7F);
        }
        else
            rleBuffer[rleBuffer_index++] = (byte)(nextLine & 0x007F);

        rleBuffer[rleBuffer_index++] = compareData;
        for (; nextLine < count; nextLine += match_len){

            match_len = 0;
            MaxPos = 0;
            MaxLen = 0;
            // Tries distances from the farthest, match_pos equal to nextLine, down to 1, and the
            // inner while skips candidates whose first byte differs. A match may run into the
            // current position, which encodes repeating patterns, and >= makes ties favour the
            // nearer distance.
            for (match_pos = nextLine; match_pos > 0; match_pos--) {
                temp = nextLine - match_pos;
                while (  match_pos > 0 && sourceData[temp] != sourceData[nextLine]){
                    temp++;
                    match_pos--;
                }

                if ( 0 == match_pos)
                    break;

                temp2 = count - nextLine;
                match_len = 0;
                for (j = 0; j < temp2; j++) {
                    if ( sourceData[temp] != sourceData[nextLine+j])
                        break;
                    match_len++;
                    temp++;
                }

                if (match_len >= MaxLen) {
                    MaxPos = match_pos;
                    MaxLen = match_len;
                }
            }
            match_pos = MaxPos;
            match_len = MaxLen;
            // A match of one byte or none becomes a literal: a 0 marker followed by the byte.
            if (match_len <= 1){
                rleBuffer[rleBuffer_index++] = (byte)0;
                match_len = 1;
                rleBuffer[rleBuffer_index++] = sourceData[nextLine];
            }
            else {
                // Otherwise the length and then the distance are written in the same 7-bit groups,
                // e.g. length 5 at distance 3 gives 0x05, 0x03.
                temp = match_len;
                while ( temp >= 128){
                    rleBuffer[rleBuffer_index++] = (byte)((temp & 0x007F)| 0x80);
                    temp >>= 7;
                }
                rleBuffer[rleBuffer_index++] = (byte)(temp & 0x007F);
                temp = match_pos;
                while ( temp >= 128){
                    rleBuffer[rleBuffer_index++] = (byte)((temp & 0x007F)| 0x80);
                    temp >>= 7;
                }
                rleBuffer[rleBuffer_index++] = (byte) (temp & 0x007F);
            }
        }

        // Pack Process
        temp = 0;
        j = 0;
        // Bytes with the top bit set are negative, so this copies the run length's continuation
        // bytes, and the next two copies take its last byte and the run value.
        while (rleBuffer[temp] < 0){
            packedBuffer[j++] = rleBuffer[temp++] ;
        }
        packedBuffer[j++] = rleBuffer[temp++];
        packedBuffer[j++] = rleBuffer[temp++];

        while (true) {
            if ( temp >= rleBuffer_index )
                break;
            data_index = temp;
            dataBuffer = rleBuffer[data_index];
            if ( 0 == dataBuffer ){
                for ( i = 0 ; i < 255; i++ ){
                    if ( ( ( data_index + (i*2)) >= rleBuffer_index ) || ( 0 !=  rleBuffer[data_index + (i*2)]))
                        break;
                }

                // Collects up to 255 consecutive literals. A lone one is repacked as 1 and the
                // byte; a group becomes 0, the count and the bare bytes, e.g. 0,'a',0,'b',0,'c'
                // becomes 0,3,'a','b','c'.
                if ( i <= 1){
                    packedBuffer[j++] = (byte)1;
                    packedBuffer[j++] = rleBuffer[++data_index];
                    data_index++;
                } else {
                    packedBuffer[j++] = (byte) 0;
                    packedBuffer[j++] = (byte) i;
                    temp = 0;
                    while (temp < i){
                        packedBuffer[j++] = rleBuffer[data_index+ (temp*2) +1] ;
                        temp++;
                    }
                    data_index += i*2;
                }
            } else {
                // A match keeps its length and distance, each copied with at most one continuation
                // byte.
                if ( 0 > dataBuffer ){
                    packedBuffer[j++] = rleBuffer[data_index++];
                }
                packedBuffer[j++] = rleBuffer[data_index++];
                dataBuffer = rleBuffer[data_index];
                if ( 0 > dataBuffer ){
                    packedBuffer[j++] = dataBuffer;
                    data_index++;
                }
                packedBuffer[j++] = rleBuffer[data_index++];
            }
            temp = data_index;
            // Once the packed form is longer than the raw block, coding stops and returns null, so
            // deflaten stores the block uncompressed.
            if (j > count) {
                data_index = -1;
                break;
            }
        }
        if ( 0 > data_index ){
            return null;
        } else {
            return new Lz77Data(packedBuffer,0, j);
        }
    }

    public void SetData(byte[] data){
        SourceData = data;
    }

    public void SetData(byte[] data, int offset, int count){
        if ( 0 < count ){
            SourceData = new byte[count];
            System.arraycopy(data, offset, SourceData, 0, count);
        }
    }

    /**
     * A block covers 192 rows of width bytes, and the buffers only grow; e.g. width 100 gives
     * 19200-byte blocks and reallocates both buffers to 38400.
     */
    public void SetWidth(int width){
        mWIdth = width;
        MaxSize = width * 192;
        if (rleBuffer.length < MaxSize * 2) {
            rleBuffer = new byte[MaxSize * 2];
            packedBuffer = new byte[MaxSize * 2];
        }
    }

    public void deflaten( ){

        int counter = 0;
        int block_delflate_count, startPos;
        if ( null == SourceData)
            return;

        mDeflateData.clear();
        int target_size = SourceData.length;
        for( counter = 0 ;counter  < SourceData.length ;){
            // Every block is MaxSize bytes except a shorter last one, e.g. 30000 bytes at the
            // default width gives 13824, 13824 and 2352.
            if ( ( target_size - counter ) > MaxSize){
                block_delflate_count = MaxSize;
            }
            else{
                block_delflate_count = SourceData.length - counter;
            }
            startPos = counter;
            Lz77Data lz77Data = Lz77_Coding(SourceData, startPos, block_delflate_count);
            if ( null != lz77Data) {
               mDeflateData.add(lz77Data);
            }
            else {
                DeflateData buf = new DeflateData(SourceData, startPos, block_delflate_count);
                mDeflateData.add(buf);
            }
            counter += block_delflate_count;

        }
    }

    public ArrayList<DeflateData> getDeflateData(){
        return mDeflateData;
    }

}
