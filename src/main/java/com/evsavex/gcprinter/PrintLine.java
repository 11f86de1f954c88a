package com.evsavex.gcprinter;

public class PrintLine {
    private int indent = 0;
    private int line = 0;
    private float width = 0;
    private int height = 0;
    private float baseline = 0;
    private float x = 0;

    /**
     * bottom becomes the height; x stays 0.
     */
    public PrintLine(int bottom, float width, float baseline, int spacingAdd, int index) {
        this.height = bottom;
        this.width = width;
        this.indent = spacingAdd;
        this.line = index;
        this.baseline = baseline;
    }

    /**
     * The int called baseline is stored as height; the baseline field stays 0 until set.
     */
    public PrintLine(float x, int baseline, float width, int spacingAdd, int index) {
        this.height = baseline;
        this.width = width;
        this.indent = spacingAdd;
        this.line = index;
        this.x = x;
    }

    public float getBaseline() {
        return baseline;
    }

    public float getWidth() {
        return width;
    }

    public int getIndent() {
        return indent;
    }

    public void setBaseline(float baseline) {
        this.baseline = baseline;
    }

    public int getHeight() {
        return height;
    }

    public int getLine() {
        return line;
    }

    public float getX() {
        return x;
    }
}
