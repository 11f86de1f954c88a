/*
 * Checked exception for the printer library that passes a message, a cause, or both straight
 * through to the matching Exception constructors.
 */
package com.rt.printerlibrary.exception;

import android.os.Build;

import androidx.annotation.RequiresApi;

public class SdkException extends Exception {

    public SdkException() {
    }
    public SdkException(String message) {
        super(message);
    }

    public SdkException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Needs Android API level 24 (N), because this four-argument Exception constructor exists only
     * from that level; the two flags control suppressed exceptions and stack trace capture.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public SdkException(String message, Throwable cause,
                             boolean enableSuppression,
                             boolean writableStackTrace) {
        super(message, cause, enableSuppression, writableStackTrace);
    }

    public SdkException(Throwable cause) {
        super(cause);
    }
}
