// Stand-in for a part of the printer SDK vendored as com.zalvolia that the tree lacks and no registry serves: a network port; OpenPort(ip, port) opens a TCP socket and writes go to it.
package com.zalvolia;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Arrays;

public class WiFiOperator implements IPort {
    private Socket socket;

    public WiFiOperator(Context context, String portAddress) {
    }

    @Override
    public boolean OpenPort(String ip, String port) {
        try {
            Socket s = new Socket();
            s.connect(new InetSocketAddress(ip, Integer.parseInt(port)), 10000);
            socket = s;
            return true;
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    @Override
    public boolean ClosePort() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
        return true;
    }

    @Override
    public int WriteData(byte[] data) {
        if (socket == null) return -1;
        try {
            socket.getOutputStream().write(data);
            socket.getOutputStream().flush();
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }

    @Override
    public byte[] ReadData(int timeout) {
        if (socket == null) return new byte[0];
        try {
            socket.setSoTimeout(timeout);
            InputStream in = socket.getInputStream();
            byte[] buffer = new byte[1024];
            int n = in.read(buffer);
            return n > 0 ? Arrays.copyOf(buffer, n) : new byte[0];
        } catch (IOException e) {
            return new byte[0];
        }
    }

    public Socket getSocket() {
        return socket;
    }

    public void setSocket(Socket socket) {
        this.socket = socket;
    }
}
