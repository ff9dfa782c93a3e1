// Stand-in for Crashlytics' report coordinator (Firebase is not served): onReportSent(coordinator, task) is the
// step after a report was sent, true when it was.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public class SessionReportingCoordinator {
    public static Object onReportSent(SessionReportingCoordinator coordinator, Task<Object> task) {
        return task.isSuccessful();
    }
}
