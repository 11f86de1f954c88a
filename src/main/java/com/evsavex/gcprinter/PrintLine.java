/*
 * Holds the measured geometry of one line of laid-out content: height, width, indent, line number,
 * and either a baseline or an x position, depending on which constructor is used. Only the
 * baseline can change after construction, through setBaseline.
 */
package com.evsavex.gcprinter;

public class PrintLine {
    /**
     * Each field defaults to 0; each constructor overwrites all but one of them.
     */
    private int indent = 0;
    private int line = 0;
    private float width = 0;
    private int height = 0;
    private float baseline = 0;
    private float x = 0;

    /**
     * x stays 0.
     */
    public PrintLine(int height, float width, float baseline, int indent, int line) {
        this.height = height;
        this.width = width;
        this.indent = indent;
        this.line = line;
        this.baseline = baseline;
    }

    /**
     * The baseline field stays 0 until set.
     */
    public PrintLine(float x, int height, float width, int indent, int line) {
        this.height = height;
        this.width = width;
        this.indent = indent;
        this.line = line;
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
