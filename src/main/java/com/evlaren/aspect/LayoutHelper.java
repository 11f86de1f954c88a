/*
 * Shared logic for aspect-ratio layouts: reading lock and ratio from XML attributes, and deriving
 * the final measured size from them.
 */
package com.evlaren.aspect;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

class LayoutHelper {
    static void initFromAttributes(AspectRatioLayout layout, AttributeSet attrs) {
        Context context = layout != null ? layout.getContext() : null;
        // Without a context no theme can resolve attributes, so the layout keeps its defaults.
        if (context == null) return;

        TypedArray typedArray = null;
        if (attrs != null) {
            typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.AspectRatioLayout, 0, 0);
        }

        if (typedArray != null) {
            // If lock(int) throws on an invalid value, ratio is not applied; the error is printed
            // and the TypedArray is still recycled.
            try {
                layout.lock(typedArray.getInt(R.styleable.AspectRatioLayout_lock,
                                              AspectRatioLayout.WIDTH));

                layout.ratio(typedArray.getFloat(R.styleable.AspectRatioLayout_ratio, 0));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            } finally {
                typedArray.recycle();
            }
        }
    }

    static AspectRatioLayout.Spec computeSpec(AspectRatioLayout layout) {
        if (layout == null) return null;

        float ratio = layout.ratio();
        int lock = layout.lock();

        // A ratio of 0 or less, including an unset one, disables locking.
        if (ratio <= 0) return null;

        int width = layout.getMeasuredWidth();
        int height = layout.getMeasuredHeight();

        // Example with ratio 1.5: HEIGHT lock and height 200 give width 300; WIDTH lock and width
        // 300 give height 200. Casts truncate toward zero, and any other lock value keeps both
        // sides as measured.
        if (lock == AspectRatioLayout.HEIGHT) {
            width = (int) (height * ratio);
        } else {
            height = lock == AspectRatioLayout.WIDTH ? (int) (width / ratio) : height;
        }

        return AspectRatioLayout.Spec.of(width, height);
    }
}
