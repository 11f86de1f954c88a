/*
 * Callback contract through which a connection reports success, errors and closing.
 */
package com.zenvavia.io;

public interface OnConnectListener {
    void OnPrnConnect(boolean bConnect);
    void OnPrnError();
    void OnPrnClose();
}
