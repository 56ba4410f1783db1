// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package com.hnyyac.ad.mds.utils;

import bits.WordBitSet;

public class BitBuffer {
    public Object bits;

    public BitBuffer(int size, boolean flag) {
    }

    public byte[] toBytes() {
        long[] w = ((WordBitSet) bits).words;
        byte[] out = new byte[w.length * 8];
        for (int i = 0; i < out.length; i++) out[i] = (byte) (w[i >> 3] >>> ((i & 7) * 8));
        return out;
    }
}
