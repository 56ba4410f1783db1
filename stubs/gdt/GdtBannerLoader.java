// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import android.util.SparseArray;
import android.view.View;
import com.qq.e.comm.util.AdError;
import java.util.function.Function;

public class GdtBannerLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public View bannerView;
    public GdtBannerAd bannerAd;

    public static void onNoAd(GdtBannerLoader loader, AdError error) {
        if (loader.loadCallback == null) return;
        SparseArray<Object> map = new SparseArray<>();
        map.put(-99999987, 60001);
        map.put(50006, new GdtAdError(error));
        loader.loadCallback.apply(map);
    }
}
