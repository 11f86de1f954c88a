// Stand-in for a part of the printer SDK vendored as com.ralvedex that the tree lacks and no registry
// serves: one printer found by a network search.
package com.ralvedex.sdk.connect.connectImpl;

public class SearchPortInfo {
    private String ipAddress = "";
    private String prtName = "";
    private String macAddress = "";
    private String allInfo = "";

    public void SetIPAddress(String ipAddress) { this.ipAddress = ipAddress; }
    public String GetIPAddress() { return ipAddress; }
    public void SetPrtName(String prtName) { this.prtName = prtName; }
    public String GetPrtName() { return prtName; }
    public void SetMACAddress(String macAddress) { this.macAddress = macAddress; }
    public String GetMACAddress() { return macAddress; }
    public void SetAllinfo(String allInfo) { this.allInfo = allInfo; }
    public String GetAllinfo() { return allInfo; }
}
