/*
 * Draws a centred horizontal row of round dots for PIN entry. setPinLength rebuilds the row with
 * one dot per digit, sized from density-independent units, then calls updateDot(0) so every dot
 * starts as an outline. updateDot repaints every child with a new oval drawable, filled for
 * indexes below the typed length; PinLockView calls it after each key press or reset.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A row of dots, one per PIN digit; the dots of the digits typed so far are filled.
 */
public class IndicatorDots extends LinearLayout {
    private static final int DOT_SIZE_DP = 14;
    private static final int DOT_SPACING_DP = 8;
    private static final int DOT_COLOR = Color.DKGRAY;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorDots(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /**
     * Shows one empty dot per PIN digit.
     */
    void setPinLength(int pinLength) {
        removeAllViews();
        float density = getResources().getDisplayMetrics().density;
        // Converts dp to whole pixels: at a density of 2.0 a dot is 28 px and each side margin 8
        // px, so neighbouring dots sit 16 px apart.
        int size = (int) (DOT_SIZE_DP * density);
        int margin = (int) (DOT_SPACING_DP * density / 2);
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(margin, 0, margin, 0);
            addView(dot, params);
        }
        // New views have no background, so without this call the row would draw nothing until the
        // first key press.
        updateDot(0);
    }

    /**
     * Fills the first length dots and empties the rest.
     */
    void updateDot(int length) {
        // At a density of 0.25, 2 dp truncates to 0 px, and the floor keeps the outline at 1 px.
        int stroke = Math.max(1, (int) (2 * getResources().getDisplayMetrics().density));
        for (int i = 0; i < getChildCount(); i++) {
            // A fresh drawable per dot and per call keeps each dot's fill independent of the
            // others.
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setStroke(stroke, DOT_COLOR);
            // A length past the child count fills every dot; zero or a negative length leaves all
            // of them empty.
            shape.setColor(i < length ? DOT_COLOR : Color.TRANSPARENT);
            getChildAt(i).setBackground(shape);
        }
    }
}
