// Stand-in (plain) for a library helper under an obfuscated name: puts a status into an ad event map; only never-built AdEventHandler kinds use it.
package io.ktor.utils.io;

import android.util.SparseArray;

public class a_2 {
    public static void h(int status, SparseArray<Object> map, int statusKey, int valueKey, Class<?> valueType) {
        map.put(statusKey, status);
        map.put(valueKey, null);
    }
}
