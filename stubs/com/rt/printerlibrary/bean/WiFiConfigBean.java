// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: where a network printer is.
package com.rt.printerlibrary.bean;

public class WiFiConfigBean {
    public String ip;
    public int port;

    public WiFiConfigBean(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}
