// Stand-in for the error type of the Custom printer SDK (it.custom.printer.api.android), part of the SDK the tree
// vendors and no registry serves. It carries the SDK's numeric error code.
package it.custom.printer.api.android;

public class CustomException extends Exception {
    private final long errorCode;

    public CustomException(long errorCode) {
        this(errorCode, "Custom printer error " + errorCode);
    }

    public CustomException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long GetErrorCode() {
        return errorCode;
    }
}
