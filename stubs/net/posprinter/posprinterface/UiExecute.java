// Stand-in for the XPrinter SDK (net.posprinter), which no registry serves: the result of a port or
// write call.
package net.posprinter.posprinterface;

public interface UiExecute {
    void onsucess();

    void onfailed();
}
