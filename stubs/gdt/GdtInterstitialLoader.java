// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtInterstitialLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public GdtBannerAd interstitialAd;

    public void createAd() {
        interstitialAd = new GdtBannerAd();
    }
}
