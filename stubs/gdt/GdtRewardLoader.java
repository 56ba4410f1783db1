// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import android.util.SparseArray;
import java.util.function.Function;

public class GdtRewardLoader {
    public Function<SparseArray<Object>, Object> loadCallback;
    public GdtBannerAd rewardAd;

    public void createAd() {
        rewardAd = new GdtBannerAd();
    }
}
