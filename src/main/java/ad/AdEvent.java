/*
 * Immutable holder of the slot number an ad event concerns.
 */
package ad;

/** One ad event as the ad helpers report it: the slot it belongs to. */
public class AdEvent {
    public final int slot;

    public AdEvent(int slot) {
        this.slot = slot;
    }
}
