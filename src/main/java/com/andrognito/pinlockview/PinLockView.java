/*
 * Turns keypad taps into a PIN string of at most four digits and publishes each change. The
 * constructor installs PinLockAdapter with callbacks routed to onKeyNumber and onKeyDelete, lays
 * the keys out in a three-column grid and spaces them. Both handlers edit mPin, refresh the
 * attached IndicatorDots through updateDots, then notify the listener. Dots and listener are both
 * optional and may be attached in any order.
 */
package com.andrognito.pinlockview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A numeric keypad that collects a PIN of a fixed length, reports it to its
 * {@link PinLockListener} and fills the attached {@link IndicatorDots}.
 */
public class PinLockView extends RecyclerView {
    private static final int PIN_LENGTH = 4;
    private static final int KEY_SPACING_DP = 16;

    /**
     * Holds only digit characters, from zero up to PIN_LENGTH of them.
     */
    private String mPin = "";
    private PinLockListener mPinLockListener;
    private IndicatorDots mIndicatorDots;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PinLockView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setAdapter(new PinLockAdapter(new PinLockAdapter.OnKeyClickListener() {
            @Override
            public void onNumberClicked(int number) {
                onKeyNumber(number);
            }

            @Override
            public void onDeleteClicked() {
                onKeyDelete();
            }
        }));
        int spacing = (int) (KEY_SPACING_DP * getResources().getDisplayMetrics().density);
        setLayoutManager(new GridLayoutManager(context, 3));
        // Edges are off, so the 16 dp spacing sits only between keys and not around the keypad.
        addItemDecoration(new ItemSpaceDecoration(spacing, spacing, 3, false));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        this.mPinLockListener = pinLockListener;
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        this.mIndicatorDots = indicatorDots;
        indicatorDots.setPinLength(PIN_LENGTH);
        // Fills dots for any digits typed before the dots were attached.
        indicatorDots.updateDot(mPin.length());
    }

    /**
     * Clears the digits typed so far.
     */
    public void resetPinLockView() {
        // Only the dots are refreshed; the listener hears nothing of a reset.
        mPin = "";
        updateDots();
    }

    private void onKeyNumber(int number) {
        // Taps after the fourth digit are ignored until a delete or reset, so onComplete fires
        // only when the length reaches four.
        if (mPin.length() >= PIN_LENGTH) {
            return;
        }
        mPin = mPin + number;
        updateDots();
        if (mPinLockListener == null) {
            return;
        }
        // Typing 1, 2, 3 gives onPinChange(1, "1"), (2, "12") and (3, "123"); then 4 gives
        // onComplete("1234") with no onPinChange.
        if (mPin.length() == PIN_LENGTH) {
            mPinLockListener.onComplete(mPin);
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }

    private void onKeyDelete() {
        // Delete on an empty PIN changes nothing and sends no callback.
        if (mPin.isEmpty()) {
            return;
        }
        mPin = mPin.substring(0, mPin.length() - 1);
        updateDots();
        if (mPinLockListener == null) {
            return;
        }
        // Removing the last digit reports onEmpty instead of onPinChange(0, "").
        if (mPin.isEmpty()) {
            mPinLockListener.onEmpty();
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }

    private void updateDots() {
        if (mIndicatorDots != null) {
            mIndicatorDots.updateDot(mPin.length());
        }
    }
}
