// Stand-in for a part of the printer SDK vendored in print that the tree lacks and no registry serves:
// named query commands.
package print;

public class PrinterCommands {
    /** "bat_ratio" asks for the battery level. */
    public static byte[] getCommand(String name) {
        if ("bat_ratio".equals(name)) return new byte[]{0x1D, 0x49, 0x44};
        return new byte[0];
    }
}
