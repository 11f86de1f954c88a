// Stand-in for the TSC label printer SDK (com.example.tscdll), which no registry serves: the TSPL
// commands its port classes write, shared by the network, Bluetooth and USB stand-ins.
package com.example.tscdll;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

abstract class TsplPort {
    abstract void write(byte[] bytes) throws IOException;

    abstract boolean isOpen();

    public void sendcommand(String command) throws IOException {
        write(command.getBytes(StandardCharsets.UTF_8));
    }

    public void setup(int width, int height, int speed, int density, int sensor, int vertical, int offset)
            throws IOException {
        sendcommand("SIZE " + width + " mm, " + height + " mm\r\n"
                + "SPEED " + speed + "\r\n"
                + "DENSITY " + density + "\r\n"
                + (sensor == 0 ? "GAP " : "BLINE ") + vertical + " mm, " + offset + " mm\r\n");
    }

    public void clearbuffer() throws IOException {
        sendcommand("CLS\r\n");
    }

    public void printerfont(int x, int y, String font, int rotation, int xMultiplier, int yMultiplier,
                            String text) throws IOException {
        sendcommand("TEXT " + x + "," + y + ",\"" + font + "\"," + rotation + "," + xMultiplier + ","
                + yMultiplier + ",\"" + text + "\"\r\n");
    }

    public void printlabel(int sets, int copies) throws IOException {
        sendcommand("PRINT " + sets + "," + copies + "\r\n");
    }

    /** "00" is ready; the stand-in has no status channel, so an open port reads as ready. */
    public String printerstatus() {
        return isOpen() ? "00" : "-1";
    }
}
