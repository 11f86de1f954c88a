// Stand-in for the TSC label printer SDK (com.example.tscdll), which no registry serves: a TSPL
// printer on the network; openport opens a TCP socket and every command is written to it.
package com.example.tscdll;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

public class TscWifiActivity extends TsplPort {
    private Socket socket;

    public void openport(String ipAddress, int port) throws IOException {
        Socket s = new Socket();
        s.connect(new InetSocketAddress(ipAddress, port), 10000);
        socket = s;
    }

    public void closeport() {
        try {
            if (socket != null) socket.close();
        } catch (IOException ignored) {
        }
        socket = null;
    }

    @Override
    void write(byte[] bytes) throws IOException {
        if (socket == null) throw new IOException("port not open");
        OutputStream out = socket.getOutputStream();
        out.write(bytes);
        out.flush();
    }

    @Override
    boolean isOpen() {
        return socket != null && !socket.isClosed();
    }
}
