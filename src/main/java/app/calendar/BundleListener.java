/*
 * Receives an event as an origin, a name and a parameter Bundle.
 */
package app.calendar;

import android.os.Bundle;

public interface BundleListener {
    void onEvent(String origin, String name, Bundle bundle);
}
