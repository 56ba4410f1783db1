// Stand-in (plain): used only by AdEventHandler kinds that nothing in the app constructs.
package gdt;

import com.qq.e.comm.util.AdError;

public class GdtAdError {
    public final AdError error;

    public GdtAdError(AdError error) {
        this.error = error;
    }
}
