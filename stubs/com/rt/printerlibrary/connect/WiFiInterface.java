// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: a network port; connect opens a TCP socket to the configured address and writes go to it.
package com.rt.printerlibrary.connect;

import com.rt.printerlibrary.bean.WiFiConfigBean;
import com.rt.printerlibrary.enumerate.ConnectStateEnum;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Holds one socket from connect until disConnect. isClosed reflects only a local close, so a link
 * the printer dropped still reports Connected.
 */
public class WiFiInterface implements PrinterInterface<WiFiConfigBean> {
    private Object configObject;
    private Socket socket;

    @Override public void setConfigObject(Object configObject) { this.configObject = configObject; }

    @Override public Object getConfigObject() { return configObject; }

    @Override
    public void connect(Object config) {
        WiFiConfigBean bean = (WiFiConfigBean) config;
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(bean.ip, bean.port), 10000);
            socket = s;
        } catch (IOException e) {
            throw new IllegalStateException("connect failed: " + e.getMessage(), e);
        }
    }

    @Override
    public void disConnect() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    @Override
    public ConnectStateEnum getConnectState() {
        return socket != null && !socket.isClosed() ? ConnectStateEnum.Connected : ConnectStateEnum.NoConnect;
    }

    @Override
    public void writeMsg(byte[] msg) {
        if (socket == null) throw new IllegalStateException("not connected");
        try {
            socket.getOutputStream().write(msg);
            socket.getOutputStream().flush();
        } catch (IOException e) {
            throw new IllegalStateException("write failed: " + e.getMessage(), e);
        }
    }

    @Override
    public void writeMsgAsync(byte[] msg) {
        writeMsg(msg);
    }

    @Override
    public byte[] readMsg() {
        if (socket == null) return new byte[0];
        try {
            InputStream in = socket.getInputStream();
            // available() counts only bytes already received, so readMsg never waits for a reply.
            byte[] buffer = new byte[in.available()];
            int n = in.read(buffer);
            return n == buffer.length ? buffer : java.util.Arrays.copyOf(buffer, Math.max(n, 0));
        } catch (IOException e) {
            return new byte[0];
        }
    }
}
