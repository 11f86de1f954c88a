// Stand-in for the callback binder of the GT90's external printer app (com.evsavex.administrator.generalprinter),
// which no registry serves: the service reports its results through it.
package com.evsavex.administrator.generalprinter;

import android.os.Binder;

public abstract class CallbackStub extends Binder {
    public abstract void onPrintException(int errorCode, String errorMsg);

    public abstract void onPrintResult(int resultType, int value, String ext);

    public abstract void onRealTimeResult(int resultType, int value);
}
