// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package binary;

public class ByteWriter {
    public static void write(byte[] target, int offset, byte[] source) {
        System.arraycopy(source, 0, target, offset, Math.min(source.length, target.length - offset));
    }
}
