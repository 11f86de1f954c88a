package com.evlaren.aspect;

import android.content.Context;

/**
 * AspectRatioLayout represents a Layout capable of locking it's height or width
 * based on the provided aspect ratio.
 *
 * <br>
 *
 * This interface provides the base-line API for any implementing layout.
 *
 * For convenience, <code>Spec</code>, a helper class is defined to encapsulate the
 * dimension specs of a layout.
 *
 */
public interface AspectRatioLayout {
    /**
     * WIDTH keeps the measured width and derives the height. HEIGHT keeps the height and derives
     * the width.
     */
    static final int WIDTH = 0;
    static final int HEIGHT = 1;

    /**
     * Set the dimension to lock based on the provide <code>aspectRatio</code>.
     *
     * You can lock height or width based on the ratio specified. Defaults to <code>WIDTH</code>.
     *
     * @param use   either <code>AspectRatioLayout.WIDTH</code> or <code>AspectRatioLayout.HEIGHT</code>.
     *
     * @return the object itself (for chaining)
     */
    public AspectRatioLayout lock(int use);

    /**
     * Get the set dimension lock.
     *
     * @see #lock(int)
     *
     * @return the set dimension lock
     */
    public int lock();

    /**
     * Set the ratio to lock the layout against.
     *
     * @param aspectRatio   the ratio to lock
     *
     * @return the object itself (for chaining)
     */
    public AspectRatioLayout ratio(float aspectRatio);

    /**
     * Get the set aspect ratio.
     *
     * @see #ratio(float)
     *
     * @return the set aspect ratio
     */
    public float ratio();

    /**
     * A helper class to represent Layout specs.
     *
     */
    public static class Spec {
        /**
         * Package-private. Filled through Spec.of and read by layouts in this package.
         */
        int width;
        int height;

        static Spec of(int width, int height) {
            Spec spec = new Spec();
            spec.width = width;
            spec.height = height;

            return spec;
        }
    }

    /**
     * Declared so LayoutHelper can read sizes and the context from any implementer. A View
     * subclass already supplies these methods.
     */
    int getMeasuredWidth();
    int getMeasuredHeight();
    Context getContext();
}
