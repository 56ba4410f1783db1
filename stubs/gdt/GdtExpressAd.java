// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtExpressAd {
    public Function<SparseArray<Object>, Object> callback;

    public void dispatchClick() {
        if (callback == null) return;
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, 60004);
        callback.apply(map);
    }
}
