// Stand-in for datatransport's WorkInitializer (Firebase transport, not served): the event store and
// the scheduler that re-schedules the upload of each transport context with events.
package uploads;

import runtime.SendContext;

public class RescheduleTask {

    public interface Scheduler {
        void schedule(SendContext context, int attempt, boolean force);
    }

    public final Object store;
    public final Scheduler scheduler;

    public RescheduleTask(Object store, Scheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }
}
