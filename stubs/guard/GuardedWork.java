// Stand-in for datatransport's SynchronizationGuard.CriticalSection (Firebase transport, not served): one
// unit of database work run under the guard.
package guard;

public interface GuardedWork {
    Object runDatabaseTask();
}
