/*
 * Screen-side listener for the ad lifecycle (trigger, load, show, click, skip, close, success and
 * errors), most callbacks carrying the ad's AdEvent.
 */
package ad;

/** What a screen hears about an ad it asked for. Java, so each screen picks its own nullability. */
public interface AdCallback {
    void onTrigger(AdEvent adView);

    void onSuccess(AdEvent adView);

    void onSkipped();

    void onLoad(AdEvent adView);

    void onLoadError(AdEvent adView);

    void onError(String error);

    void onAdShow(AdEvent adView);

    void onAdClick(AdEvent adView);

    void onAdClose(AdEvent adView);
}
