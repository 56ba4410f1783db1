// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package bits;

public class WordBitSet {
    public long[] words;
    public int wordsInUse;

    public WordBitSet(int nbits) {
        words = new long[Math.max(1, (nbits + 63) >> 6)];
    }

    public static void checkRange(int from, int to) {
        if (from < 0 || to < from) throw new IndexOutOfBoundsException(from + ".." + to);
    }

    public void ensureCapacity(int wordsRequired) {
        if (words.length < wordsRequired) words = java.util.Arrays.copyOf(words, Math.max(2 * words.length, wordsRequired));
    }

    public void recalculateWordsInUse() {
        int i = wordsInUse - 1;
        while (i >= 0 && words[i] == 0) i--;
        wordsInUse = i + 1;
    }

    public void xor(WordBitSet other) {
        ensureCapacity(other.wordsInUse);
        for (int i = 0; i < other.wordsInUse; i++) words[i] ^= other.words[i];
        wordsInUse = Math.max(wordsInUse, other.wordsInUse);
        recalculateWordsInUse();
    }
}
