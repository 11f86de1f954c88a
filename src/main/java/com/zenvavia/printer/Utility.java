/*
 * Static bitmap helpers that each read a bitmap's ARGB pixels into an int array with getPixels,
 * compute a new array and wrap it in a fresh ARGB_8888 bitmap. The first method turns an image
 * into a 1-bit black-and-white picture by brightness-adjusted luminance and error diffusion, then
 * doubles it in both directions. The others resample to a new size with cubic interpolation,
 * sharpen with one of two 3x3 kernels, or rotate by a quarter or half turn. Because each method
 * works only on its own local arrays, they can be called in any order or chained.
 */
package com.zenvavia.printer;

import android.graphics.Bitmap;
import android.graphics.Color;

/**
 * Holds no fields, so no state is shared between calls.
 */
public class Utility {

    /**
     * Returns a bitmap of width*2 by height*2 in opaque black and white. width and height must
     * match the source bitmap, because they set the array size and the row stride of both passes.
     */
    public static Bitmap convertArgbToGrayscale(Bitmap bmpOriginal, int width, int height, int menuState) {
        int level = menuState;
        // getPixels needs room for the bitmap's full width times height; if size is smaller the
        // call throws and the catch below handles it.
        int size = width * height;
        int[] pixels = new int[size];
        try {
            bmpOriginal.getPixels(pixels, 0, bmpOriginal.getWidth(), 0, 0, bmpOriginal.getWidth(), bmpOriginal.getHeight());

            // Grayscale conversion with brightness adjusted by level (128 keeps the luminance)
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int index = (i * width) + j;
                    int pixel = pixels[index];
                    // The weights sum to 1, so value stays in 0..255 for any pixel; alpha is
                    // ignored.
                    float value = Color.red(pixel) * 0.299f + Color.green(pixel) * 0.587f + Color.blue(pixel) * 0.114f;
                    // At level 128 both branches give value unchanged. Below 128 the image
                    // brightens: level 64 gives a factor of 1.5 and level 0 doubles it. Above 128
                    // it scales up and then shifts down: at level 192, value 200 becomes 200*1.5 -
                    // 128 = 172.
                    int gValue = (int) (level <= 128
                            ? value * ((128.0f - level) / 128.0f + 1.0f)
                            : value * level / 128.0f - (level - 128) * 2);
                    // Clamping to 0..255 keeps the threshold and error below in range for the
                    // first visit to each pixel.
                    if (gValue < 0) {
                        gValue = 0;
                    }
                    if (gValue > 255) {
                        gValue = 255;
                    }
                    // The ARGB word is replaced by a plain gray level, so from here on the array
                    // holds intensities rather than colors.
                    pixels[index] = gValue;
                }
            }

            // Error-diffusion dithering to one bit per pixel: 1 = black, 0 = white
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    int index = (i * width) + j;
                    int gValue2 = pixels[index];
                    // A value above 127 prints white and carries value minus 255, a negative
                    // error. At most 127 prints black and carries value itself. Any error pushed
                    // past the 0..255 range by earlier diffusion is cut to zero, so no overshoot
                    // spreads further.
                    if (gValue2 > 127) {
                        pixels[index] = 0;
                        gValue2 -= 255;
                        if (gValue2 > 0) {
                            gValue2 = 0;
                        }
                    } else {
                        pixels[index] = 1;
                        if (gValue2 < 0) {
                            gValue2 = 0;
                        }
                    }
                    // Error is spread with weights 5 and 3 on this row; 2 4 5 4 2 on the next row;
                    // 2 3 2 on the row after. The ten weights sum to 32, hence the shift by 5.
                    // Adding 16 rounds, since shift binds looser than addition. For an error of
                    // 100, the right neighbour gets (500+16)>>5 = 16. For an error of -55 it gets
                    // -259>>5 = -9, because the arithmetic shift floors.
                    if (j < width - 1) {
                        pixels[index + 1] += gValue2 * 5 + 16 >> 5;
                        if (j < width - 2) {
                            pixels[index + 2] += gValue2 * 3 + 16 >> 5;
                        }
                    }
                    // Every target lies to the right or on a later row, so pixels already turned
                    // into 0 or 1 are never disturbed. The j and row checks drop any share that
                    // would fall off the image.
                    if (i < height - 1) {
                        if (j > 0) {
                            if (j > 1) {
                                pixels[((i + 1) * width) + j - 2] += gValue2 * 2 + 16 >> 5;
                            }
                            pixels[((i + 1) * width) + j - 1] += gValue2 * 4 + 16 >> 5;
                        }
                        int k1 = ((i + 1) * width) + j;
                        pixels[k1] += gValue2 * 5 + 16 >> 5;
                        if (j < width - 1) {
                            pixels[k1 + 1] += gValue2 * 4 + 16 >> 5;
                            if (j < width - 2) {
                                pixels[k1 + 2] += gValue2 * 2 + 16 >> 5;
                            }
                        }
                        if (i < height - 2) {
                            if (j != 0) {
                                pixels[((i + 2) * width) + j - 1] += gValue2 * 2 + 16 >> 5;
                            }
                            int k2 = ((i + 2) * width) + j;
                            pixels[k2] += gValue2 * 3 + 16 >> 5;
                            if (j < width - 1) {
                                pixels[k2 + 1] += gValue2 * 2 + 16 >> 5;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // After a failure the expansion below still runs on whatever the array holds. Any
            // entry other than exactly 1 comes out white, so an array never filled gives an
            // all-white result.
            System.out.println("convertArgbToGrayscale exception : " + e.getLocalizedMessage());
        }

        // Each dithered pixel becomes a 2x2 block of opaque black or white
        int[] dataOut = new int[size * 4];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                // Only the value 1 means black; every other value, including an undithered gray
                // level, maps to white.
                int color = pixels[(i * width) + j] == 1 ? 0xff000000 : 0xffffffff;
                // The output row stride is 2*width. For width 10, pixel (i=1, j=3) fills indexes
                // 46 and 47 on output row 2, and 66 and 67 on output row 3.
                int out = (i * 2) * 2 * width + (j * 2);
                dataOut[out] = color;
                dataOut[out + 1] = color;
                int out2 = ((i * 2) + 1) * 2 * width + (j * 2);
                dataOut[out2] = color;
                dataOut[out2 + 1] = color;
            }
        }
        return Bitmap.createBitmap(dataOut, width * 2, height * 2, Bitmap.Config.ARGB_8888);
    }


    /**
     * Resamples bitmap to width by height, interpolating blue, green and red separately over a 4x4
     * neighbourhood. The output is always fully opaque, whatever the source alpha.
     */
    public static Bitmap createBicubicResized(Bitmap bitmap, int width, int height) {
        int w1 = bitmap.getWidth();
        int h2 = bitmap.getHeight();
        // These are source pixels per output pixel on each axis; values above 1 shrink the image
        // and values below 1 enlarge it.
        float xRato = (float) w1 / width;
        float yRato = (float) h2 / height;
        int[] ppixels = new int[12];
        int[] pixels = new int[(w1 * h2)];
        int[] newPixels1 = new int[(width * height)];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int j = 0; j < height; j++) {
            for (int i = 0; i < width; i++) {
                // Integer division gives the source cell at or before the output pixel. For a
                // source 100 wide resized to 40 wide, i = 3 gives col = 300/40 = 7.
                int row = (h2 * j) / height;
                int col = (w1 * i) / width;
                // This is the fractional position inside the cell, 0 up to nearly 1. In the
                // example above it is 3*2.5 - 7 = 0.5.
                float x2 = (i * xRato) - col;
                float v2 = x2 * x2;
                float v3 = v2 * x2;
                float y2 = (j * yRato) - row;
                float ySq = y2 * y2;
                float y3 = ySq * y2;
                // Neighbours one before and up to two after are clamped to the image edges, so
                // border pixels repeat instead of indexing outside the array. col and row
                // themselves are always in range, since i < width and j < height.
                int col0 = col < 1 ? 0 : col - 1;
                int col1 = col + 1;
                int col2 = col1 >= w1 ? w1 - 1 : col1;
                int col3 = col + 2;
                if (col3 >= w1) {
                    col3 = w1 - 1;
                }
                int row0 = row < 1 ? 0 : row - 1;
                int row1 = row + 1;
                if (row1 >= h2) {
                    row1 = h2 - 1;
                }
                int row2 = row + 2;
                if (row2 >= h2) {
                    row2 = h2 - 1;
                }
                // value0..value15 cover rows row0, row, row1 and row2 in groups of four, each
                // across columns col0, col, col2 and col3.
                int value0 = pixels[(row0 * w1) + col0];
                int value1 = pixels[(row0 * w1) + col];
                int value2 = pixels[(row0 * w1) + col2];
                int value3 = pixels[(row0 * w1) + col3];
                int value4 = pixels[(row * w1) + col0];
                int value5 = pixels[(row * w1) + col];
                int value6 = pixels[(row * w1) + col2];
                int value7 = pixels[(row * w1) + col3];
                int value8 = pixels[(row1 * w1) + col0];
                int value9 = pixels[(row1 * w1) + col];
                int value10 = pixels[(row1 * w1) + col2];
                int value11 = pixels[(row1 * w1) + col3];
                int value12 = pixels[(row2 * w1) + col0];
                int value13 = pixels[(row2 * w1) + col];
                int value14 = pixels[(row2 * w1) + col2];
                int value15 = pixels[(row2 * w1) + col3];

                // Blue, green and red channels of the 4x4 neighbourhood
                int b0 = value0 & 0xff, g0 = (value0 >> 8) & 0xff, r0 = (value0 >> 16) & 0xff;
                int b1 = value1 & 0xff, g1 = (value1 >> 8) & 0xff, r1 = (value1 >> 16) & 0xff;
                int b2 = value2 & 0xff, g2 = (value2 >> 8) & 0xff, r2 = (value2 >> 16) & 0xff;
                int b3 = value3 & 0xff, g3 = (value3 >> 8) & 0xff, r3 = (value3 >> 16) & 0xff;
                int b4 = value4 & 0xff, g4 = (value4 >> 8) & 0xff, r4 = (value4 >> 16) & 0xff;
                int b5 = value5 & 0xff, g5 = (value5 >> 8) & 0xff, r5 = (value5 >> 16) & 0xff;
                int b6 = value6 & 0xff, g6 = (value6 >> 8) & 0xff, r6 = (value6 >> 16) & 0xff;
                int b7 = value7 & 0xff, g7 = (value7 >> 8) & 0xff, r7 = (value7 >> 16) & 0xff;
                int b8 = value8 & 0xff, g8 = (value8 >> 8) & 0xff, r8 = (value8 >> 16) & 0xff;
                int b9 = value9 & 0xff, g9 = (value9 >> 8) & 0xff, r9 = (value9 >> 16) & 0xff;
                int b10 = value10 & 0xff, g10 = (value10 >> 8) & 0xff, r10 = (value10 >> 16) & 0xff;
                int b11 = value11 & 0xff, g11 = (value11 >> 8) & 0xff, r11 = (value11 >> 16) & 0xff;
                int b12 = value12 & 0xff, g12 = (value12 >> 8) & 0xff, r12 = (value12 >> 16) & 0xff;
                int b13 = value13 & 0xff, g13 = (value13 >> 8) & 0xff, r13 = (value13 >> 16) & 0xff;
                int b14 = value14 & 0xff, g14 = (value14 >> 8) & 0xff, r14 = (value14 >> 16) & 0xff;
                int b15 = value15 & 0xff, g15 = (value15 >> 8) & 0xff, r15 = (value15 >> 16) & 0xff;

                // Vertical cubic interpolation for each of the four columns
                ppixels[0] = (int) (b4 + ((b8 * 6 - b4 * 3 - b0 * 2 - b12) * y2 + (b8 - b4 - b4 + b0) * 3 * ySq + ((b4 - b8) * 3 - b0 + b12) * y3) / 6.0f);
                ppixels[1] = (int) (g4 + ((g8 * 6 - g4 * 3 - g0 * 2 - g12) * y2 + (g8 - g4 - g4 + g0) * 3 * ySq + ((g4 - g8) * 3 - g0 + g12) * y3) / 6.0f);
                ppixels[2] = (int) (r4 + ((r8 * 6 - r4 * 3 - r0 * 2 - r12) * y2 + (r8 - r4 - r4 + r0) * 3 * ySq + ((r4 - r8) * 3 - r0 + r12) * y3) / 6.0f);

                // ppixels holds each column's result at 3*column + channel, with channel 0 blue, 1
                // green and 2 red. The horizontal passes below pick red from 2, 5, 8, 11 and so
                // on.
                ppixels[3] = (int) (b5 + ((b9 * 6 - b5 * 3 - b1 * 2 - b13) * y2 + (b9 - b5 - b5 + b1) * 3 * ySq + ((b5 - b9) * 3 - b1 + b13) * y3) / 6.0f);
                ppixels[4] = (int) (g5 + ((g9 * 6 - g5 * 3 - g1 * 2 - g13) * y2 + (g9 - g5 - g5 + g1) * 3 * ySq + ((g5 - g9) * 3 - g1 + g13) * y3) / 6.0f);
                ppixels[5] = (int) (r5 + ((r9 * 6 - r5 * 3 - r1 * 2 - r13) * y2 + (r9 - r5 - r5 + r1) * 3 * ySq + ((r5 - r9) * 3 - r1 + r13) * y3) / 6.0f);

                ppixels[6] = (int) (b6 + ((b10 * 6 - b6 * 3 - b2 * 2 - b14) * y2 + (b10 - b6 - b6 + b2) * 3 * ySq + ((b6 - b10) * 3 - b2 + b14) * y3) / 6.0f);
                ppixels[7] = (int) (g6 + ((g10 * 6 - g6 * 3 - g2 * 2 - g14) * y2 + (g10 - g6 - g6 + g2) * 3 * ySq + ((g6 - g10) * 3 - g2 + g14) * y3) / 6.0f);
                ppixels[8] = (int) (r6 + ((r10 * 6 - r6 * 3 - r2 * 2 - r14) * y2 + (r10 - r6 - r6 + r2) * 3 * ySq + ((r6 - r10) * 3 - r2 + r14) * y3) / 6.0f);

                ppixels[9] = (int) (b7 + ((b11 * 6 - b7 * 3 - b3 * 2 - b15) * y2 + (b11 - b7 - b7 + b3) * 3 * ySq + ((b7 - b11) * 3 - b3 + b15) * y3) / 6.0f);
                ppixels[10] = (int) (g7 + ((g11 * 6 - g7 * 3 - g3 * 2 - g15) * y2 + (g11 - g7 - g7 + g3) * 3 * ySq + ((g7 - g11) * 3 - g3 + g15) * y3) / 6.0f);
                ppixels[11] = (int) (r7 + ((r11 * 6 - r7 * 3 - r3 * 2 - r15) * y2 + (r11 - r7 - r7 + r3) * 3 * ySq + ((r7 - r11) * 3 - r3 + r15) * y3) / 6.0f);

                // Horizontal cubic interpolation of the red channel
                int valueR = (int) (ppixels[5] + ((ppixels[8] * 6 - ppixels[5] * 3 - ppixels[2] * 2 - ppixels[11]) * x2
                        + (ppixels[8] - ppixels[5] - ppixels[5] + ppixels[2]) * 3 * v2
                        + ((ppixels[5] - ppixels[8]) * 3 - ppixels[2] + ppixels[11]) * v3) / 6.0f);

                // Cubic interpolation can overshoot near sharp edges, so only the final channel
                // values are clamped to 0..255.
                if (valueR > 255) {
                    valueR = 255;
                }
                if (valueR < 0) {
                    valueR = 0;
                }

                newPixels1[(j * width) + i] = valueR;

                // Horizontal cubic interpolation of the green channel
                int valueG = (int) (ppixels[4] + ((ppixels[7] * 6 - ppixels[4] * 3 - ppixels[1] * 2 - ppixels[10]) * x2
                        + (ppixels[7] - ppixels[4] - ppixels[4] + ppixels[1]) * 3 * v2
                        + ((ppixels[4] - ppixels[7]) * 3 - ppixels[1] + ppixels[10]) * v3) / 6.0f);

                if (valueG > 255) {
                    valueG = 255;
                }
                if (valueG < 0) {
                    valueG = 0;
                }

                // The pixel word is built up in place: red, then red<<8 plus green, then the whole
                // shifted again plus blue. This yields 0x00RRGGBB before the alpha is ORed in.
                newPixels1[(j * width) + i] = (valueR << 8) + valueG;

                // Horizontal cubic interpolation of the blue channel
                int valueB = (int) (ppixels[3] + ((ppixels[6] * 6 - ppixels[3] * 3 - ppixels[0] * 2 - ppixels[9]) * x2
                        + (ppixels[6] - ppixels[3] - ppixels[3] + ppixels[0]) * 3 * v2
                        + ((ppixels[3] - ppixels[6]) * 3 - ppixels[0] + ppixels[9]) * v3) / 6.0f);

                if (valueB > 255) {
                    valueB = 255;
                }
                if (valueB < 0) {
                    valueB = 0;
                }
                newPixels1[(j * width) + i] = (newPixels1[(j * width) + i] << 8) + valueB;

                // Fully opaque alpha
                newPixels1[(j * width) + i] = 0xff000000 | newPixels1[(j * width) + i];
            }
        }

        return Bitmap.createBitmap(newPixels1, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Sharpens with a 3x3 kernel chosen by i: 2 picks one kernel and any other value picks the
     * second. The outermost ring of pixels is copied unchanged, and each inner pixel keeps its own
     * alpha.
     */
    public static Bitmap createSharpenedImage(Bitmap bitmap, int i) {

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int pix1;
        int pix2;
        int pix3;
        int pix4;
        int pix5;
        int pix6;
        int pix7;
        int pix8;
        int pix9;
        int index = 0;
        int size = width * height;
        int[] pixels = new int[size];
        int[] newPixels = new int[size];

        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());

        // Copies the top and bottom rows and then the left and right columns, since the kernel
        // needs a full 3x3 neighbourhood and is applied only to inner pixels.
        while (index < width) {
            newPixels[index] = pixels[index];
            newPixels[((height - 1) * width) + index] = pixels[((height - 1) * width) + index];
            index++;
        }

        for (index = 1; index < height - 1; index++) {
            newPixels[index * width] = pixels[index * width];
            newPixels[((index + 1) * width) - 1] = pixels[((index + 1) * width) - 1];
        }


        for (index = 1; index < height - 1; index++) {
            for (int j = 1; j < width - 1; j++) {

                // The kernel is 1 -2 1 / -2 8 -2 / 1 -2 1, which sums to 4, and the result is
                // divided by 4. A flat area of 100 gives 400>>2 = 100, so only edges change.
                if (i == 2) {
                    pix1 = pixels[((index - 1) * width) + j - 1];
                    pix2 = pixels[((index - 1) * width) + j];
                    pix3 = pixels[((index - 1) * width) + j + 1];

                    pix4 = pixels[(index * width) + j - 1];
                    pix5 = pixels[(index * width) + j];
                    pix6 = pixels[(index * width) + j + 1];

                    pix7 = pixels[((index + 1) * width) + j - 1];
                    pix8 = pixels[((index + 1) * width) + j];
                    pix9 = pixels[((index + 1) * width) + j + 1];

                    // The shifts and masks fold the kernel weights into channel extraction.
                    // (p>>7)&0x1fe is twice the green byte, and the mask drops the stray top bit
                    // of blue. (p>>5)&0x7f8 is eight times green. Red uses the same trick with 15
                    // and 13.
                    int G = ((pix1 >> 8) & 0xff) - ((pix2 >> 7) & 0x1fe) + ((pix3 >> 8) & 0xff) - ((pix4 >> 7) & 0x1fe) + ((pix5 >> 5) & 0x7f8) - ((pix6 >> 7) & 0x1fe) + ((pix7 >> 8) & 0xff) - ((pix8 >> 7) & 0x1fe) + ((pix9 >> 8) & 0xff);
                    int R = ((pix1 >> 16) & 0xff) - ((pix2 >> 15) & 0x1fe) + ((pix3 >> 16) & 0xff) - ((pix4 >> 15) & 0x1fe) + ((pix5 >> 13) & 0x7f8) - ((pix6 >> 15) & 0x1fe) + ((pix7 >> 16) & 0xff) - ((pix8 >> 15) & 0x1fe) + ((pix9 >> 16) & 0xff);
                    int temp = pixels[(index * width) + j];
                    int B = (pix1 & 0xff) - ((pix2 & 0xff) * 2) + (pix3 & 0xff) - ((pix4 & 0xff) * 2)
                            + ((pix5 & 0xff) * 8) - ((pix6 & 0xff) * 2) + (pix7 & 0xff) - ((pix8 & 0xff) * 2) + (pix9 & 0xff);

                    // The arithmetic shift floors negative sums before they are clamped to zero.
                    B = B >> 2;
                    if (B < 0) {
                        B = 0;
                    }
                    if (B > 255) {
                        B = 255;
                    }

                    G = G >> 2;
                    if (G < 0) {
                        G = 0;
                    }
                    if (G > 255) {
                        G = 255;
                    }

                    R = R >> 2;
                    if (R < 0) {
                        R = 0;
                    }
                    if (R > 255) {
                        R = 255;
                    }

                    // Alpha comes from the center pixel; the clamped channels are packed as
                    // 0xRRGGBB beneath it.
                    newPixels[(index * width) + j] = (temp & 0xff000000) | ((R << 8 | G) << 8 | B);

                } else {
                    pix1 = pixels[((index - 1) * width) + j - 1];
                    pix2 = pixels[((index - 1) * width) + j];
                    pix3 = pixels[((index - 1) * width) + j + 1];

                    pix4 = pixels[(index * width) + j - 1];
                    pix5 = pixels[(index * width) + j];
                    pix6 = pixels[(index * width) + j + 1];

                    pix7 = pixels[((index + 1) * width) + j - 1];
                    pix8 = pixels[((index + 1) * width) + j];
                    pix9 = pixels[((index + 1) * width) + j + 1];

                    // pix5 is the center pixel, so this works out to 13 times the center minus the
                    // eight neighbours. Divided by 5, it becomes a center weight of 13/5 and a
                    // neighbour weight of -1/5. A flat 100 gives (1300-800)/5 = 100.
                    int B = 5 * (pixels[(index * width) + j] & 0xff) - ((pix1 & 0xff) + (pix2 & 0xff) +
                            (pix3 & 0xff) + (pix4 & 0xff) - ((pix5 & 0xff) * 8) + (pix6 & 0xff) +
                            (pix7 & 0xff) + (pix8 & 0xff) + (pix9 & 0xff));

                    // Integer division truncates toward zero, unlike the shift in the other
                    // branch; negative results are then clamped to 0.
                    B /= 5;
                    if (B < 0) {
                        B = 0;
                    }
                    if (B > 255) {
                        B = 255;
                    }
                    int G = 5 * ((pixels[(index * width) + j] >> 8) & 0xff) - (((pix1 >> 8) & 0xff) + ((pix2 >> 8) & 0xff) + ((pix3 >> 8) & 0xff) +
                            ((pix4 >> 8) & 0xff) - ((pix5 >> 5) & 0x7f8) + ((pix6 >> 8) & 0xff) +
                            ((pix7 >> 8) & 0xff) + ((pix8 >> 8) & 0xff) + ((pix9 >> 8) & 0xff));

                    G /= 5;

                    if (G < 0) {
                        G = 0;
                    }
                    if (G > 255) {
                        G = 255;
                    }
                    int R = 5 * ((pixels[(index * width) + j] >> 16) & 0xff) - (((pix1 >> 16) & 0xff) + ((pix2 >> 16) & 0xff) + ((pix3 >> 16) & 0xff) +
                            ((pix4 >> 16) & 0xff) - ((pix5 >> 13) & 0x7f8) + ((pix6 >> 16) & 0xff) +
                            ((pix7 >> 16) & 0xff) + ((pix8 >> 16) & 0xff) + ((pix9 >> 16) & 0xff));
                    R /= 5;
                    if (R < 0) {
                        R = 0;
                    }
                    if (R > 255) {
                        R = 255;
                    }
                    newPixels[(index * width) + j] = (pixels[(index * width) + j] & 0xff000000) | ((R << 8 | G) << 8 | B);
                }
            }
        }
        return Bitmap.createBitmap(newPixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Rotates in quarter-turn steps chosen by value: 6 turns clockwise, 3 turns half way and 8
     * turns counterclockwise. Any other value returns bmpOriginal itself rather than a copy.
     */
    public static Bitmap rotate(Bitmap bmpOriginal, int value) {
        Bitmap bmpNew = null;
        int width = bmpOriginal.getWidth();
        int height = bmpOriginal.getHeight();
        int size = width * height;
        int[] pixels = new int[size];
        int[] newPixels = new int[size];
        int newWidth = width;
        int degree = 0;
        int ypos = 0;
        int xpos = 0;
        int newHeight = 0;
        int index = 0;
        // Source pixel (x, y) lands on destination row x, column height-1-y, with rows height
        // wide. For a 3x2 source, (0,0) goes to index 1, which is the top-right of the 2x3 result.
        if (value == 6) {
            // Rotate 90 degrees clockwise
            xpos = height - 1;
            ypos = -1;
            newHeight = width;
            degree = height;
            newWidth = degree;
        } else if (value == 3) {
            // 180 degree rotation
            xpos = pixels.length - 1;
            // Each source pixel goes to index size-1 minus its own index, which reverses the pixel
            // order.
            ypos = -width;
            newWidth = width;
            newHeight = height;
            degree = -1;
        } else if (value == 8) {
            // Rotate 90 degrees counterclockwise
            xpos = (width - 1) * height;
            // Source pixel (x, y) lands on destination row width-1-x, column y, so the source's
            // top-left corner ends at the bottom-left.
            ypos = 1;
            newHeight = width;
            degree = -height;
            newWidth = height;
        } else {
            return bmpOriginal;
        }

        try {
            bmpOriginal.getPixels(pixels, 0, bmpOriginal.getWidth(), 0 , 0 , bmpOriginal.getWidth(), bmpOriginal.getHeight());
            for (int j = 0; j < height; j++) {
                // k is the destination index of the first pixel in source row j. The per-case
                // start and row step place that row along the right column, the bottom row or the
                // left column of the result.
                int k = xpos + (ypos * j);

                for (index = 0; index < width ; index++) {
                    newPixels[k] = pixels[(j * width) + index];
                    // degree is the destination step between horizontally adjacent source pixels:
                    // a full destination row for the quarter turns, and -1 for the half turn.
                    k += degree;
                }
            }
            bmpNew = Bitmap.createBitmap(newPixels, newWidth, newHeight, Bitmap.Config.ARGB_8888);
        } catch (Exception e) {
            e.printStackTrace();
            // If reading or building the bitmap throws, the trace is printed and the unrotated
            // source is returned.
            bmpNew = bmpOriginal;
        }

        return bmpNew;
    }
}
