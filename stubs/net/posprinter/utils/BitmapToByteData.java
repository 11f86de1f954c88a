// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: how a bitmap is turned
// into dots.
package net.posprinter.utils;

public class BitmapToByteData {
    public enum BmpType { Threshold, Dithering }

    public enum AlignType { Left, Center, Right }
}
