/*
 * Immutable pair of a start and end time; component1 returns the start and component2 the end.
 */
package app.messaging;

public final class TimeWindow {
    public final long endTime;
    public final long startTime;

    public TimeWindow(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public final long component1() {
        return this.startTime;
    }

    public final long component2() {
        return this.endTime;
    }
}
