// Stand-in for datatransport's SynchronizationGuard (Firebase transport, not served): runs one unit of
// guarded work and returns its result.
package guard;

public interface SynchronizationGuard {
    Object execute(GuardedWork work);
}
