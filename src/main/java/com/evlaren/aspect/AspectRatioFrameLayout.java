/*
 * Frame layout that, after the normal measure pass, replaces one measured side so the box matches
 * a stored width-to-height ratio. The constructors set lock to WIDTH and ratio to 0, then read XML
 * attributes through LayoutHelper.initFromAttributes, which calls back into lock(int) and
 * ratio(float). onMeasure asks LayoutHelper.computeSpec for the adjusted size. Both setters call
 * requestLayout only when the value changes, and a ratio of 0 leaves sizing to FrameLayout.
 */
package com.evlaren.aspect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout capable of locking it's height or width based on an aspect ratio.
 *
 * @see AspectRatioLayout
 */
public class AspectRatioFrameLayout extends FrameLayout implements AspectRatioLayout {
    private static final String TAG = "AspectRatioFrameLayout";

    private float ratio;
    private int lock;

    public AspectRatioFrameLayout(Context context) {
        super(context);

        lock = AspectRatioLayout.WIDTH;
        ratio = 0;

        init(context, null);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        lock = AspectRatioLayout.WIDTH;
        ratio = 0;

        init(context, attrs);
    }

    public AspectRatioFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        lock = AspectRatioLayout.WIDTH;
        ratio = 0;

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        LayoutHelper.initFromAttributes(this, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent measure must run first because computeSpec reads getMeasuredWidth and
        // getMeasuredHeight, so these must hold FrameLayout's result before one side is
        // overwritten.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        Spec spec = LayoutHelper.computeSpec(this);
        // A null spec means no ratio above 0 is set, so the FrameLayout measurement stands.
        if (spec != null) {
            setMeasuredDimension(spec.width, spec.height);
        }
    }

    @Override
    public AspectRatioLayout lock(int use) {
        // Only WIDTH (0) and HEIGHT (1) are accepted; any other value throws and leaves lock
        // unchanged.
        if (use == AspectRatioLayout.HEIGHT || use == AspectRatioLayout.WIDTH) {
            if (lock != use) {
                lock = use;
                requestLayout();
            }
        } else {
            throw new IllegalArgumentException("Invalid lock measurement");
        }

        return this;
    }

    @Override
    public int lock() {
        return lock;
    }

    @Override
    public AspectRatioLayout ratio(float value) {
        // Exact float compare, so setting the same ratio again skips a relayout.
        if (ratio != value) {
            ratio = value;
            requestLayout();
        }

        return this;
    }

    @Override
    public float ratio() {
        return ratio;
    }
}
