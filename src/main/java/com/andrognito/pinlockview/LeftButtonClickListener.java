/*
 * Single-method callback that receives the adapter's left-button view holder when clicked.
 */
package com.andrognito.pinlockview;

public interface LeftButtonClickListener {
    void onLeftButtonClicked(PinLockAdapter.LeftButtonViewHolder holder);
}
