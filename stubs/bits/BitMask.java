// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package bits;

public class BitMask {
    public int offset;
    public int length;
    public int operation;

    public WordBitSet read(int at, byte[] bytes) {
        WordBitSet set = new WordBitSet(length);
        for (int i = 0; i < length && at + (i >> 3) < bytes.length; i++) {
            if ((bytes[at + (i >> 3)] & (1 << (i & 7))) != 0) {
                set.words[i >> 6] |= 1L << i;
                set.wordsInUse = (i >> 6) + 1;
            }
        }
        return set;
    }
}
