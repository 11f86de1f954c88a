// Stand-in for a part of the printer SDK vendored in print that the tree lacks and no registry serves:
// byte array helpers.
package print;

public class PublicFunction {
    /** Copies len bytes of src from srcPos into dest at destPos, growing dest as needed (null is empty). */
    public byte[] ArrayCopy(byte[] dest, int destPos, byte[] src, int srcPos, int len) {
        int size = Math.max(dest == null ? 0 : dest.length, destPos + len);
        byte[] out = new byte[size];
        if (dest != null) System.arraycopy(dest, 0, out, 0, dest.length);
        System.arraycopy(src, srcPos, out, destPos, len);
        return out;
    }
}
