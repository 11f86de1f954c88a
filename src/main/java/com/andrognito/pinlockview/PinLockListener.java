/*
 * Callbacks PinLockView fires after each digit or delete changes the typed PIN.
 */
package com.andrognito.pinlockview;

/**
 * Callbacks of {@link PinLockView} as the PIN is typed.
 */
public interface PinLockListener {
    void onComplete(String pin);

    void onEmpty();

    void onPinChange(int pinLength, String intermediatePin);
}
