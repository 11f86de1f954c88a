/*
 * Mutable position, size, edge and font values passed to the native text printing call.
 */
package com.evsavex.drv;

public class print$GcRect {
    public int x ;
    public int y ;
    public int width;
    public int height;
    public int bottom;
    public int right;
    public int font_w;
    public int font_h;
}
