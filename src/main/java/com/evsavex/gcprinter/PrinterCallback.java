/*
 * Receives the print service's callbacks and stores their results on the connection's printer,
 * where callers read them.
 */
package com.evsavex.gcprinter;

import com.evsavex.administrator.generalprinter.CallbackStub;

class PrinterCallback extends CallbackStub {
    final PrinterServiceConnection connection;

    PrinterCallback(PrinterServiceConnection conn) {
        this.connection = conn;
    }

    /**
     * 异常回调
     */
    @Override
    public void onPrintException(int errorCode, String errorMsg) {
        // Only the code is forwarded; errorMsg is dropped.
        this.connection.printer.postMessage(errorCode);
    }

    /**
     * 打印结果回调
     */
    @Override
    public void onPrintResult(int resultType, int value, String ext) {
        // Result type 0 carries a temperature value and 1 a paper status value; other types are
        // ignored, and ext is never read.
        switch (resultType) {
        case 0:
            this.connection.printer.temperature = value;
            break;
        case 1:
            this.connection.printer.missPaperStatus = value;
            break;
        default:

        }
    }

    /**
     * 实时结果回调
     */
    @Override
    public void onRealTimeResult(int resultType, int value) {
        if (resultType == 0) {
            this.connection.printer.temperature = value;
        }else if (resultType == 1) {
            this.connection.printer.missPaperStatus = value;
        }
    }
}
