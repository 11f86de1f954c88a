// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: supplies the commands to
// write when the write runs.
package net.posprinter.posprinterface;

import java.util.List;

public interface ProcessData {
    List<byte[]> processDataBeforeSend();
}
