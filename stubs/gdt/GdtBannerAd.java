// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import android.util.SparseArray;
import android.view.View;
import java.util.function.Function;

public class GdtBannerAd {
    public View view;
    public Function<SparseArray<Object>, Object> callback;
}
