/*
 * Single-method callback that receives the AdEvent of the ad that failed to load.
 */
package adlistener;

import ad.AdEvent;

/** The fallback an ad helper calls when an ad can't be loaded. */
public interface AdLoadListener {
    void onAdLoadFailed(AdEvent event);
}
